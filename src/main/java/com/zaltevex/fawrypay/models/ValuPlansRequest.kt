/*
 * Gson request body that pairs a charge request with an inquiry model; both start null.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class ValuPlansRequest(
    @SerializedName("chargeRequest")
    var chargeRequest: ChargeRequest? = null,
    @SerializedName("inquiryRequestModel")
    var inquiryRequestModel: InquiryRequestModel? = null
)
