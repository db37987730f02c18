/*
 * Adds an OTP validity flag, a response code and a description to whatever BaseResponse already
 * supplies.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the key oTPisValid exactly as written, casing included.
 */
data class ValidateOTPResponse(@SerializedName("oTPisValid")
                               var oTPisValid: Boolean? = null,
                               @SerializedName("responseCode")
                               var responseCode: String? = null,
                               @SerializedName("responseDesc")
                               var responseDesc: String? = null) : BaseResponse()
