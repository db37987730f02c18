package com.cybefen.sdk.entity

/** What HtmlPage needs to build the card page for one session. */
class PaymentCardViewConfig(
    val sessionId: String,
    val countryCode: String,
    val cardViewStyle: MFCardViewStyle,
    val showNFCReadCardIcon: Boolean
)
