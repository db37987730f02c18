/*
 * Merchant info whose status and payment methods are reached only through getters, while
 * accTypesInfo is public; any of them stays null when the answer leaves it out.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * The merchant's info. Its callers read the status and the payment methods through get functions,
 * so those fields are private; the payment methods list is mutable because callers drop the
 * disabled ones from it in place.
 */
class MerchantResponse {
    @SerializedName("statusCode")
    private var statusCode: Int? = null

    @SerializedName("statusDescription")
    private var statusDescription: String? = null

    @SerializedName("paymentMethods")
    private var paymentMethods: MutableList<PaymentMethod>? = null

    @SerializedName("accTypesInfo")
    var accTypesInfo: AccTypesInfo? = null

    fun getStatusCode() = statusCode

    fun getStatusDescription() = statusDescription

    /**
     * Returns the field itself and not a copy, so a caller removing methods from it changes this
     * response's list.
     */
    fun getPaymentMethods() = paymentMethods

    /**
     * Which card schemes go through 3DS; MC is true when Mastercard does.
     */
    data class AccTypesInfo(
        @SerializedName("MC")
        var MC: Boolean? = null
    )
}
