package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * A voucher offer of the loyalty program, with the gift it buys.
 */
data class LoyaltyFindVouchersResponse(
    @SerializedName("gift")
    var gift: Gift? = null
)
