/*
 * Gson model for one voucher or coupon in a loyalty vouchers history, with its codes, discount,
 * the points balance before and after, expiry, gift details and product list.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

    /**
     * All properties are nullable vars defaulting to null, so Gson leaves missing keys null.
     * Unlike LoyaltyProgram, the names here match the JSON keys nameAr and nameEn exactly. The
     * points value arrives under the singular key point.
     */
    data class LoyaltyVouchersHistoryItem(
        @SerializedName("couponCode")
        var couponCode: String? = null,
        @SerializedName("discountAmount")
        var discountAmount: Double? = null,
        @SerializedName("giftDescription")
        var giftDescription: String? = null,
        @SerializedName("couponId")
        var couponId: Int? = null,
        @SerializedName("maskedCode")
        var maskedCode: String? = null,
        @SerializedName("couponExpiry")
        var couponExpiry: Long? = null,
        @SerializedName("balanceBefore")
        var balanceBefore: Double? = null,
        @SerializedName("balanceAfter")
        var balanceAfter: Double? = null,
        @SerializedName("point")
        var point: Double? = null,
        @SerializedName("creationDate")
        var creationDate: Long? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("discountType")
        var discountType: String? = null,
        @SerializedName("giftType")
        var giftType: GiftType? = null,
        @SerializedName("products")
        var products: List<String>? = null,
        @SerializedName("nameAr")
        var nameAr: String? = null,
        @SerializedName("nameEn")
        var nameEn: String? = null)
