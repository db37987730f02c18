/*
 * Stand-in for the Cybefen payment gateway that MFPaymentCardView's bridge calls (initiate session,
 * execute payment, payment status: the SDK's network layer at ConfigManager.getBaseURL()). The
 * gateway is a billing service and is not rebuilt here (GUIDE decision 5): this answers in-process,
 * contacts no host, and every invoice it is asked about is unpaid, with the gateway's failure
 * message. Only a test's own `PaymentGateway.paid = true` makes it answer paid.
 */
package com.cybefen.sdk.network

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import java.util.concurrent.atomic.AtomicInteger

object PaymentGateway {

    /** Set by a test only; no start, setting or default turns it on. */
    @Volatile
    var paid = false

    private val lastId = AtomicInteger()

    /** A session for the card form of the country (what MFPaymentCardView.load() takes). */
    fun initiateSession(countryCode: String) =
        MFInitiateSessionResponse("session-${lastId.incrementAndGet()}", countryCode)

    /** Makes an invoice for the payment of the submitted session and answers its id. */
    @Suppress("UNUSED_PARAMETER")
    fun executePayment(sessionId: String, request: MFExecutePaymentRequest, apiLang: String) =
        lastId.incrementAndGet().toString()

    @Suppress("UNUSED_PARAMETER")
    fun getPaymentStatus(invoiceId: String, apiLang: String) =
        if (paid) {
            MFGetPaymentStatusResponse("Paid", null)
        } else {
            MFGetPaymentStatusResponse("Unpaid", "Payment not completed: no card was charged")
        }
}
