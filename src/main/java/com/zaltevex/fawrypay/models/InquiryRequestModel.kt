/*
 * Gson request body pairing a mobile number with a product list. Both fields are mutable and null
 * by default.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

data class InquiryRequestModel(
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("productList")
    var productList: ArrayList<ProductList>? = null,
)
