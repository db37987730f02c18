/*
 * Bill payload whose private fields have no accessors, so values are reached through Gson
 * reflection rather than Kotlin code outside the class.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

class BillInfo {
    @SerializedName("billAmount")
    private var billAmount = 0.0

    /**
     * Kotlin name btc maps to the JSON key billTypeCode.
     */
    @SerializedName("billTypeCode")
    private var btc = 0

    @SerializedName("billingAcct")
    private var billingAccount: String? = null

    @SerializedName("merchantRefNum")
    private var merchantRefNum: String? = null

    @SerializedName("expiryDate")
    private var expiryDate: Long = 0
}
