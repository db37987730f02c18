package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the shared "service/" endpoint: the merchant and the operation it asks for, for example
 * "GetMerchantInfoRq".
 */
data class BaseRequest(
    @SerializedName("merchantCode")
    var merchantCode: String,
    @SerializedName("requestType")
    var requestType: String
)
