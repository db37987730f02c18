package com.cybefen.sdk.entity.executepayment

/**
 * The payment that pay() asks the gateway to execute. An embedded (card form) payment must leave
 * paymentMethodId null.
 */
class MFExecutePaymentRequest(val paymentMethodId: Int? = null)
