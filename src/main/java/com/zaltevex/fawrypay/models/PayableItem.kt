package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * One item of a charge, as the launch model and charge requests list them. Quantity and price are
 * sent as strings.
 */
data class PayableItem(
    @SerializedName("itemId")
    var itemId: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("price")
    var price: String? = null
)
