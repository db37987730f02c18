/*
 * Describes a program parsed by Gson, with English and Arabic names and a nested ProgramType
 * object.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * JSON keys nameEN and nameAR map to nameEn and nameAr.
 */
data class Program(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("nameEN")
    val nameEn: String? = null,
    @SerializedName("nameAR")
    val nameAr: String? = null,
    @SerializedName("minOffer")
    val minOffer: Double? = null,
    @SerializedName("programType")
    val programType: ProgramType? = null,
    @SerializedName("partial")
    val partial: Boolean? = null
)
