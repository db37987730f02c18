package com.cybefen.sdk.entity.sendpayment

/** The gateway's answer to a send-payment request, as SendPayment returns it. */
class SDKSendPaymentResponse
