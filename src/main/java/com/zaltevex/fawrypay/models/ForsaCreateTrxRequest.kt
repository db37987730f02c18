/*
 * Request body for creating a Forsa transaction, with each property mapped to a JSON key by Gson's
 * @SerializedName.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class ForsaCreateTrxRequest(
    @SerializedName("chargeRequest") var chargeRequest: ChargeRequest? = null,
    @SerializedName("customerMobileNumber") var customerMobileNumber: String? = null,
    @SerializedName("paymentId") var paymentId: String? = null,
    @SerializedName("downPayment") var downPayment: Double? = null
)
