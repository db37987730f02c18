/*
 * Gson-mapped area record; @field:SerializedName puts each JSON key on the backing field Gson
 * reads, and region nests a RegionResponse.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class AreaNewResponse(
    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("code")
    var code: String,
    @field:SerializedName("nameAr")
    var nameAr: String,
    @field:SerializedName("nameEn")
    var nameEn: String,
    @field:SerializedName("region")
    var region: RegionResponse
)
