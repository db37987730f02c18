package com.cybefen.sdk.entity.initiatesession

/** The gateway's session that MFPaymentCardView.load() shows the card form for. */
class MFInitiateSessionResponse(val sessionId: String, val countryCode: String)
