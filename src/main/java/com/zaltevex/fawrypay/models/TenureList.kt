package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One ValU tenure: months, admin fees and the monthly installment (emi). Serializable so it can
 * travel as a navigation argument.
 */
data class TenureList(
    @SerializedName("tenorMonth")
    var tenorMonth: Int? = null,
    @SerializedName("adminFees")
    var adminFees: Double? = null,
    @SerializedName("emi")
    var emi: Double? = null
) : Serializable
