/*
 * Saved-card record keyed by token, holding just the first six and last four digits, brand, holder
 * name and account type instead of a full card number; all properties are nullable and default to
 * null.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class CardDetail(
    @field:SerializedName("token")
    var token: String? = null,
    @field:SerializedName("creationDate")
    var creationDate: Long? = null,
    @field:SerializedName("lastFourDigits")
    var lastFourDigits: String? = null,
    @field:SerializedName("brand")
    var brand: String? = null,
    @field:SerializedName("firstSixDigits")
    var firstSixDigits: String? = null,
    @SerializedName("cardHolderName")
    var cardHolderName: String? = null,

    @SerializedName("accountTypeCode")
    var accountTypeCode: String? = null
)
