package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * description   : This class will be used to parse the data for payment status
 */

data class Status(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("nameAR")
    val nameAr: String? = null,
    @SerializedName("nameEN")
    val nameEn: String? = null
)
