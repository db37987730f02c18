/*
 * Pairs a mobile number and an order id with the OTP being checked, as one Gson request body.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class ValUOtpValidationRequest(@SerializedName("mobileNumber")
                                    var mobileNumber: String? = null,
                                    @SerializedName("orderId")
                                    var orderId: String? = null,
                                    @SerializedName("otp")
                                    var otp: String? = null)
