/*
 * Gson-mapped reply to a Forsa transaction-create request, which carries the BaseResponse fields
 * and implements Serializable for Java serialization.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForsaCreateTrxResponse(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("forsaInstallmentPlanModels") var forsaInstallmentPlanModels: ArrayList<ForsaInstallmentPlanModels>? = null,
    @SerializedName("downPaymentEnabled") var downPaymentEnabled: Boolean? = null,
    @SerializedName("orderRefNumber") var orderRefNumber: String? = null
) : BaseResponse(), Serializable
