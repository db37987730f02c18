/*
 * Holds a coupon or gift record that Gson reads from JSON, filling each private field by
 * reflection from the key named in its annotation.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

class CouponGiftModel {
    /**
     * Numeric fields start at zero, so JSON without amountBeforeDiscount, discountAmount, fees or
     * transactionId leaves them at zero rather than null.
     */
    @SerializedName("amountBeforeDiscount")
    private var amountBeforeDiscount: Double = 0.toDouble()

    @SerializedName("couponCode")
    private var couponCode: String? = null

    @SerializedName("couponExpiry")
    private var couponExpiry: String? = null

    @SerializedName("discountAmount")
    private var discountAmount: Double = 0.toDouble()

    @SerializedName("fees")
    private var fees: Double = 0.toDouble()

    @SerializedName("giftDescription")
    private var giftDescription: String? = null

    @SerializedName("transactionId")
    private var transactionId: Int = 0

    @SerializedName("type")
    private var type: String? = null
}
