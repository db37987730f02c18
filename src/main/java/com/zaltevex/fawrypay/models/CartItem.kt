package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * A cart row; quantity is a var because the cart adapter changes it in place.
 */
data class CartItem(
    @SerializedName("productTitle")
    var productTitle: String? = null,
    @SerializedName("productDescription")
    var productDescription: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("price")
    var price: Double? = null
)
