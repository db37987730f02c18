package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * description : This class will be used to store the data of the sohola installment plans request
 *
 */
data class SoholaInstallmentPlansRequest(

        @SerializedName("chargeRequest")
        var chargeRequest: ChargeRequest? = null,

        @SerializedName("customerMobileNumber")
        var customerMobileNumber: String? = null,

        @SerializedName("customerPassword")
        var customerPassword: String? = null,

)
