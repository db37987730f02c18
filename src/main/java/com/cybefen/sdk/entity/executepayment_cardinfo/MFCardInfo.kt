/*
 * Builds the card part of a payment request in one of two modes, either a saved token or raw card
 * details, and each mode sets PaymentType from a Const key. The card-details constructor turns
 * Bypass3DS on whenever the token is to be saved. The internal recurring setters switch the same
 * object to recurring and clear SaveToken, so calling one after construction overrides a save
 * request.
 */
package com.cybefen.sdk.entity.executepayment_cardinfo

import com.cybefen.sdk.enums.MFRecurringType
import com.cybefen.sdk.utils.Const

class MFCardInfo {

    private var IntervalDays: Int? = null
    private var RecurringType: String? = null
    private var SaveToken: Boolean? = null

    var Iteration = 0

    var Bypass3DS: Boolean? = null

    private var PaymentType: String? = null

    private var Token: String? = null

    var card: CardInfo? = null

    private var IsRecurring: Boolean? = null

    /**
     * Token mode leaves card and SaveToken null.
     */
    constructor(cardToken: String) {
        IsRecurring = false
        Bypass3DS = false
        PaymentType = Const.KEY_TOKEN
        Token = cardToken
    }

    @JvmOverloads
    constructor(
        number: String,
        expiryMonth: String,
        expiryYear: String,
        securityCode: String,
        cardHolderName: String,
        bypass: Boolean = false,
        saveToken: Boolean = false
    ) {
        IsRecurring = false
        Bypass3DS = false
        PaymentType = Const.KEY_CARD
        card = CardInfo(number, expiryMonth, expiryYear, securityCode, cardHolderName)
        SaveToken = saveToken
        if (saveToken) {
            // Saving the card token always bypasses 3DS
            Bypass3DS = true
        } else {
            Bypass3DS = bypass
        }
    }

    @Deprecated("")
    internal fun setRecurringIntervalDays(intervalDays: Int) {
        IsRecurring = true
        IntervalDays = intervalDays
        SaveToken = false
    }

    internal fun setRecurringPeriod(mfRecurringType: MFRecurringType) {
        IsRecurring = true
        SaveToken = false
        // CUSTOM is the only case that also sets IntervalDays; the other types leave any earlier
        // IntervalDays in place.
        if (mfRecurringType is MFRecurringType.CUSTOM) {
            RecurringType = mfRecurringType.type
            IntervalDays = mfRecurringType.days
        } else if (mfRecurringType is MFRecurringType.DAILY) {
            RecurringType = mfRecurringType.type
        } else if (mfRecurringType is MFRecurringType.WEEKLY) {
            RecurringType = mfRecurringType.type
        } else if (mfRecurringType is MFRecurringType.MONTHLY) {
            RecurringType = mfRecurringType.type
        }
    }

    /**
     * Holds the raw card fields, passed in the order number, month, year, security code, holder
     * name.
     */
    data class CardInfo(
        var Number: String,
        var ExpiryMonth: String,
        var ExpiryYear: String,
        var SecurityCode: String,
        var CardHolderName: String
    )
}
