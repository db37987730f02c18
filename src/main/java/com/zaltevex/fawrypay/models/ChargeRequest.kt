package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Request body serialized by Gson under the names in each SerializedName, so renaming a property
 * is safe but changing an annotation value changes the wire field. Every field is nullable and
 * defaults to null, so any subset can be set; a null field is left out by a default Gson instance,
 * since it does not serialize nulls unless told to. Flags are Boolean? rather than Boolean so that
 * "not set" stays distinct from false and can be omitted. chargeItems is a concrete
 * java.util.ArrayList, not a Kotlin List, and as a data class property it takes part in equals,
 * hashCode and copy, which copy only shallowly.
 */
data class ChargeRequest(
    /**
     * The merchant code.
     */
    @SerializedName("merchantCode")
    var merchantCode: String? = null,
    /**
     * An ID you identify your Transactions with.
     */
    @SerializedName("merchantRefNum")
    var merchantRefNum: String? = null,
    /**
     * The ID identify with the Customer you triggered the payment for.
     */
    @SerializedName("customerProfileId")
    var customerProfileId: String? = null,
    /**
     * The mobile number of your customer.
     */
    @SerializedName("customerMobile")
    var customerMobile: String? = null,
    /**
     * The email address of the customer.
     */
    @SerializedName("customerEmail")
    var customerEmail: String? = null,
    /**
     * The name of the customer.
     */
    @SerializedName("customerName")
    var customerName: String? = null,
    /**
     * The items that this charge is for.
     */
    @SerializedName("chargeItems")
    var chargeItems: ArrayList<PayableItem>? = null,
    /**
     * A key to authenticate all the data.
     */
    @SerializedName("signature")
    var signature: String? = null,
    /**
     * To define if it will use capture or auth mode.
     */
    @SerializedName("authCaptureModePayment")
    var authCaptureModePayment: Boolean? = null,
    /**
     * To use the 3Ds auth
     */
    @SerializedName("enable3DS")
    var enable3DS: Boolean? = null,
    /**
     * If using 3DS it will redirect the user to this url.
     */
    @SerializedName("returnUrl")
    var returnUrl: String? = null,
    /**
     * The source of the payment.
     */
    @SerializedName("paymentSource")
    var paymentSource: String? = null,
    /**
     * To tell if we'll save the card for the customer or not.
     */
    @SerializedName("saveCardInfo")
    var saveCardInfo: Boolean? = null,
    /**
     * To use the OTP Auth in payment
     */
    @SerializedName("authenticationInitiated")
    var authenticationInitiated: Boolean? = null,
    /**
     * For ValU inquiry
     */
    @SerializedName("valuInquiryRq")
    var valuInquiryRq: Boolean? = null,
    /**
     * For Forsa inquiry
     */
    @SerializedName("forsaInquiryRq")
    var forsaInquiryRq: Boolean? = null,
    /**
     * For Souhoola Inquiry
     */
    @SerializedName("souhoolaInquiryRq")
    var souhoolaInquiryRq: Boolean? = null,
    /**
     * To tell the BE that we'll request OTP using Nbe
     */
    @SerializedName("nbeOtpRequest")
    var nbeOtpRequest: Boolean? = null,
    /**
     * To skip the mail and mobile input
     */
    @SerializedName("skipMailAndMobile")
    var skipMailAndMobile: Boolean? = null,
    /**
     * The language of the request
     */
    @SerializedName("language")
    var language: String? = null,
    /**
     * The selected address ID to deliver to.
     */
    @SerializedName("selectedShippingAddress")
    var selectedShippingAddress: String? = null,
    /**
     * The Payment Option, ie: CREDITCARD
     */
    @SerializedName("paymentMethod")
    var paymentMethod: String? = null,
    /**
     * The total amount of the Full Payable items.
     */
    @SerializedName("amount")
    var amount: Double? = null,
    /**
     * The data required for Val-U Express
     */
    @SerializedName("valUBillData")
    var valUBillData: ValUBillData? = null
)
