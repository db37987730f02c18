/*
 * Holds a product's price breakdown as parsed by Gson, each property tied to its JSON key by
 * SerializedName.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so absent keys stay null.
 */
data class ProductList(
    @SerializedName("cashbackAmount")
    var cashbackAmount: Double? = null,
    @SerializedName("downPayment")
    var downPayment: Double? = null,
    @SerializedName("toUAmount")
    var toUAmount: Double? = null,
    @SerializedName("productPrice")
    var productPrice: Double? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("financedAmount")
    var financedAmount: Double? = null,
    @SerializedName("tenureList")
    var tenureList: ArrayList<TenureList>? = null
)
