/*
 * Gson model of a loyalty program, mapping the JSON keys nameEN and nameAR onto nameEn and nameAr.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

    data class LoyaltyProgram(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("nameEN")
        val nameEn: String? = null,
        @SerializedName("nameAR")
        val nameAr: String? = null)
