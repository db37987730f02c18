/*
 * Gson-mapped loan-creation reply with detail text and loan_id, both null when absent, extending
 * BaseResponse.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class ForsaCreateLoanResponse (
    @SerializedName("detail")
    var detail: String? = null,

    @SerializedName("loan_id")
    var loanId: Long? = null,
):BaseResponse()
