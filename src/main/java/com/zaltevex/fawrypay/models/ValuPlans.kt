/*
 * Models a reply listing products for an order and mobile number, with a minimum down payment, a
 * response code and a description.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson can use it, and
 * productList then stays an empty list when the key is absent.
 */
data class ValuPlans(@SerializedName("minimumDownPayment")
                     var minimumDownPayment: Double? = null,
                     @SerializedName("mobileNumber")
                     var mobileNumber: String? = null,
                     @SerializedName("orderId")
                     var orderId: String? = null,
                     @SerializedName("productList")
                     var productList: ArrayList<ProductList> = arrayListOf(),
                     @SerializedName("responseCode")
                     var responseCode: String? = null,
                     @SerializedName("responseDesc")
                     var responseDesc: String? = null) : BaseResponse()
