package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * description   : This class will be used to store the installment plans
 *
 */
data class SoholaInstallmentPlans(

    @SerializedName("tenure")
    var tenure: Int? = null,

    @SerializedName("installment")
    var installment: Double? = null,

    @SerializedName("isSelected")
    var isPlanSelected: Boolean? = null,

    @SerializedName("tenureNo")
    var tenureNo: Int? = null,

    @SerializedName("installmentAmount")
    var installmentAmount: Double? = null,

    @SerializedName("adminFees")
    var adminFees: Double? = null,

    @SerializedName("offerCode")
    var offerCode: String? = null,

    @SerializedName("offerDescription")
    var offerDescription: String? = null,

    @SerializedName(value = "selected")
    var selected: Boolean? = null,


    ) : Serializable
