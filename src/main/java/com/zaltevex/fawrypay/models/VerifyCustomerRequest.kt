/*
 * Gson request body for customer verification. The charge request starts as an empty instance, so
 * it is serialized even when never set; the verification part starts null.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class VerifyCustomerRequest(
    @SerializedName("chargeRequest")
    var chargeRequest: ChargeRequest? = ChargeRequest(),
    @SerializedName("valUCustomerVerificationRequest")
    var valUCustomerVerificationRequest: ValUCustomerVerificationRequest? = null
)
