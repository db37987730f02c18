/*
 * Nests a ChargeRequest and a ValUOtpValidationRequest as two JSON objects inside one request
 * body.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class ValidateOTPRequest(@SerializedName("chargeRequest")
                              var chargeRequest: ChargeRequest? = null,
                              @SerializedName("valUOtpValidationRequest")
                              var valUOtpValidationRequest: ValUOtpValidationRequest? = null)
