/*
 * Binds a region's id, code and Arabic and English names to JSON keys of the same name.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class RegionResponse(
    @SerializedName("id") var id: Int,
    @SerializedName("code") var code: String,
    @SerializedName("nameAr") var nameAr: String,
    @SerializedName("nameEn") var nameEn: String
)
