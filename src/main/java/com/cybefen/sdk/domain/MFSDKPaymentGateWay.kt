/*
 * A single suspend call, so implementations can do network work and callers need a coroutine.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse

/** The gateway as the SendPayment use case sees it. */
interface MFSDKPaymentGateWay {
    suspend fun sendPayment(request: MFSendPaymentRequest): SDKSendPaymentResponse
}
