package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * A courier and the delivery types it offers.
 */
data class CourierResponse(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("deliveryDataModels")
    var deliveryDataModels: ArrayList<DeliveryDataModel>? = null
)
