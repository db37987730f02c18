package com.zaltevex.fawrypay.models

/**
 * The card the card-details sheet collected; the expiry is split into month and year.
 */
data class CardDetailsModel(
    val cardNumber: String,
    val cardName: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String
)
