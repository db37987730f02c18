/*
 * Carries installment financing figures and OTP counters as a Gson-mapped record that only stores
 * values and computes nothing between them.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * Similar fields, such as loanAmount and financedAmount or noOfMonths and tenureNumber, are
 * separate JSON keys with no enforced link. Both dates stay raw strings, so the caller must do any
 * parsing or range checks.
 */
data class SoholaData(

    @SerializedName("loanAmount")
    var loanAmount: Double? = null,

    @SerializedName("noOfMonths")
    var noOfMonths: Int? = null,

    @SerializedName("installmentValue")
    var installmentValue: Double? = null,

    @SerializedName("financedAmount")
    var financedAmount: Double? = null,

    @SerializedName("tenureNumber")
    var tenureNumber: Int? = null,

    @SerializedName("installmentAmount")
    var installmentAmount: Double? = null,

    @SerializedName("downpayment")
    var downpayment: Double? = null,

    @SerializedName("adminFees")
    var adminFees: Double? = null,

    @SerializedName("firstInstallmentDate")
    var firstInstallmentDate: String? = null,

    @SerializedName("lastInstallmentDate")
    var lastInstallmentDate: String? = null,

    @SerializedName("otpTimesCount")
    var otpTimesCount: Int? = null,

    @SerializedName("otpTrials")
    var otpTrials: Int? = null,

    @SerializedName("interestAmount")
    var interestAmount: Double? = null

)
