package com.cybefen.sdk.entity.paymentstatus

/** The gateway's status of an invoice; invoiceError is its message when the invoice is not paid. */
class MFGetPaymentStatusResponse(val invoiceStatus: String, val invoiceError: String?)
