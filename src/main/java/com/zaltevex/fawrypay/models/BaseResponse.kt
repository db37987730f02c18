/*
 * Root of the payment API's response types; a subclass that adds no fields, such as
 * CardPaymentResponse, is read only through these three status fields.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * The status every response of the payment API carries. The fields are vals that Gson fills by
 * reflection, so a caller that has checked statusCode for null can use it as an Int.
 */
open class BaseResponse {
    @SerializedName("statusCode")
    val statusCode: Int? = null

    @SerializedName("statusDescription")
    val statusDescription: String? = null

    @SerializedName("description")
    val description: String? = null
}
