/*
 * Maps a payment response JSON object onto private fields that Gson sets by reflection. The
 * implicit no-argument constructor runs the initializers, so keys missing from the JSON leave 0,
 * 0.0 or null.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

class PaymentResponseInfo {
    /**
     * The JSON key differs from the property name, and as a Long a missing value reads as 0, not
     * null.
     */
    @SerializedName("transactionCreationDate")
    private var trxCreationDate: Long = 0

    @SerializedName("fCRN")
    private var fcrn: String? = null

    @SerializedName("zaltevexPaymentId")
    private var zaltevexPaymentId: String? = null

    @SerializedName("gatewayPaymentId")
    private var gatewayPaymentId: String? = null

    @SerializedName("paymentMethodCode")
    private var paymentMethodCode: String? = null

    @SerializedName("amount")
    private var amount = 0.0

    @SerializedName("bankPaymentId")
    private var bankPaymentId: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("customerProperties")
    private var customerProperties: CustomerProperties? = null

    /**
     * Gson matches the annotated key exactly, so "authId" must keep this case.
     */
    @SerializedName("authId")
    private var authID: String? = null

    @SerializedName("billingAcct")
    private var billingAccount: String? = null

    @SerializedName("migsTransactionNumber")
    private var migsTransactionNumber: String? = null
}
