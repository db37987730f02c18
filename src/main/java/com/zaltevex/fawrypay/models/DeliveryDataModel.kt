package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * A delivery type of a courier. courierName is stamped on it when the user picks it; a missing fee
 * reads as 0.
 */
data class DeliveryDataModel(
    @SerializedName("courierName")
    var courierName: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("shippingFees")
    var shippingFees: Double = 0.0
)
