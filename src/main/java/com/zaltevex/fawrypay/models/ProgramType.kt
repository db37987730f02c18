/*
 * Holds a program type parsed by Gson, including the list of gift types it supports.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, defaulting to null when absent.
 */
data class ProgramType (

	@SerializedName("id") val id : Int? = null,
	@SerializedName("nameEN") val nameEn : String? = null,
	@SerializedName("nameAR") val nameAr : String? = null,
	@SerializedName("code") val code : String? = null,
	@SerializedName("supportedGiftTypes") val supportedGiftTypes : List<SupportedGiftTypes>? = null,
	@SerializedName("generate") val generate : Boolean? = null
)
