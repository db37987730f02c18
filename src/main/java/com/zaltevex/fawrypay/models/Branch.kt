/*
 * Branch code and names; every property defaults to null, so keys missing from JSON stay null.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class Branch(
    @field:SerializedName("code")
    var code: String? = null,
    @field:SerializedName("nameAr")
    var nameAr: String? = null,
    @field:SerializedName("nameEn")
    var nameEn: String? = null
)
