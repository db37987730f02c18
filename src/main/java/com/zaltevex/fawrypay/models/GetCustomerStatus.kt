package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * A ValU customer's status; responseCode "0" means the customer may use ValU.
 */
data class GetCustomerStatus(
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @SerializedName("responseDesc")
    var responseDesc: String? = null
) : BaseResponse()
