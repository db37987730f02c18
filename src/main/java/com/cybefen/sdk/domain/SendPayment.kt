/*
 * Wraps the gateway's sendPayment as a callable use case: invoking the instance suspends and
 * returns the gateway's response unchanged.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse

class SendPayment(
    private val mfSDKPaymentGateWay: MFSDKPaymentGateWay,
) {
    suspend operator fun invoke(
        request: MFSendPaymentRequest
    ): SDKSendPaymentResponse {
        return mfSDKPaymentGateWay.sendPayment(request)
    }
}
