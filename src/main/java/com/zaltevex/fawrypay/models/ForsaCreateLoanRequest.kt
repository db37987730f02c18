/*
 * Carries a loan-creation request whose nullable fields, all defaulting to null, Gson maps to the
 * JSON names in each @SerializedName.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class ForsaCreateLoanRequest (
    @SerializedName("customerMobileNumber")
    var customerMobileNumber: String? = null,

    @SerializedName("forsaInstallmentPlan")
    var forsaInstallmentPlan: ForsaInstallmentPlanModels? = null,

    @SerializedName("downPayment")
    var downPayment: String? = null,

    @SerializedName("orderRefNumber")
    var orderRefNumber: String? = null,
)
