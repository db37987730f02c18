/*
 * Holds a payment method's enable flag and numeric type; Gson fills the private fields, which stay
 * null when absent.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * One of the merchant's payment methods; callers read it through get functions.
 */
class PaymentMethod {
    @SerializedName("enable")
    private var enable: Boolean? = null

    @SerializedName("type")
    private var type: Int? = null

    fun getEnable() = enable

    fun getType() = type
}
