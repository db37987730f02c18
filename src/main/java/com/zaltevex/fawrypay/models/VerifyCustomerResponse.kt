/*
 * Gson-mapped response with a mobile number, an order ID, and a response code and description,
 * added to whatever BaseResponse declares.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class VerifyCustomerResponse(
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @SerializedName("responseDesc")
    var responseDesc: String? = null
) : BaseResponse()
