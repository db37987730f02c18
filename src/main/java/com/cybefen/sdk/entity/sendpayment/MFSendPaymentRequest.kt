package com.cybefen.sdk.entity.sendpayment

/** A send-payment (invoice link) request, as SendPayment hands it to the gateway. */
class MFSendPaymentRequest
