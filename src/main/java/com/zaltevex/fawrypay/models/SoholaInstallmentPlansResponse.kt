package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * description   : This class will be used to store the response of sohola request
 */

data class SoholaInstallmentPlansResponse(
    @SerializedName("zaltevexReferenceNumber")
    var zaltevexReferenceNumber: String? = null,

    @SerializedName("installmentPlans")
    var installmentPlans: ArrayList<SoholaInstallmentPlans>? = null,

    @SerializedName("downPaymentEnabled")
    var downPaymentEnabled: Boolean? = null,


    ) : BaseResponse(), Serializable
