/*
 * Keeps the state of one card page: the setters store the request, language and callbacks, and the
 * page then answers through the annotated methods. A submission runs callExecutePayment, which
 * makes two blocking gateway calls on the page's thread and reports the invoice id before the
 * result. A validation stores its session in submitCardViewResponse until deleteSessionData clears
 * it. Every callback goes out through runOnUiThread.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.network.PaymentGateway
import com.cybefen.sdk.views.MFResult

/**
 * The bridge the card page calls as "Android" (HtmlPage's script), holding what pay() and
 * validate() set for the page's answer. On a device the page calls it on a background thread, so
 * every callback is handed to the UI thread: the activity's once pay() set one, else the main
 * thread of the view's context.
 */
class JavascriptInterface(private val context: Context) {

    /** The page's answer to validate(); a later pay() executes its session without resubmitting. */
    class SubmitCardViewResponse(val cardBrand: String, val sessionId: String)

    private var activity: Activity? = null
    private var request: MFExecutePaymentRequest? = null
    private var onInvoiceCreated: ((invoiceId: String) -> Unit)? = null
    /**
     * Empty until setApiLang is called; passed unchanged to both gateway calls.
     */
    private var apiLang = ""
    private var callBack: ((invoiceId: String, MFResult<MFGetPaymentStatusResponse>) -> Unit)? = null
    private var onSessionValidated: ((result: MFResult<String>) -> Unit)? = null
    private var onCardBinChanged: ((panBin: String) -> Unit)? = null
    /**
     * Only callValidate sets it and only deleteSessionData clears it, so a failed validation
     * leaves an earlier value in place.
     */
    private var submitCardViewResponse: SubmitCardViewResponse? = null

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setRequest(request: MFExecutePaymentRequest) {
        this.request = request
    }

    fun setOnInvoiceCreated(onInvoiceCreated: ((invoiceId: String) -> Unit)?) {
        this.onInvoiceCreated = onInvoiceCreated
    }

    fun setApiLang(apiLang: String) {
        this.apiLang = apiLang
    }

    fun setCallBack(callBack: (invoiceId: String, MFResult<MFGetPaymentStatusResponse>) -> Unit) {
        this.callBack = callBack
    }

    fun setOnSessionValidated(onSessionValidated: (result: MFResult<String>) -> Unit) {
        this.onSessionValidated = onSessionValidated
    }

    fun setOnCardBinChanged(onCardBinChanged: ((panBin: String) -> Unit)?) {
        this.onCardBinChanged = onCardBinChanged
    }

    fun getSubmitCardViewResponse(): SubmitCardViewResponse? = submitCardViewResponse

    fun deleteSessionData() {
        submitCardViewResponse = null
    }

    /**
     * The page submitted the card for sessionId: the gateway executes the payment of the request
     * set by pay(), the invoice id goes to onInvoiceCreated, and the invoice's status decides the
     * result. Only a paid invoice is a success; any other status fails with the gateway's message.
     */
    @android.webkit.JavascriptInterface
    fun callExecutePayment(sessionId: String) {
        // With no request set, the submission is dropped: no invoice and no callback.
        val request = request ?: return
        // Blocks the page's thread until the gateway answers. If this call throws, no callback
        // runs. If getPaymentStatus throws, onInvoiceCreated has already been posted but callBack
        // never runs.
        val invoiceId = PaymentGateway.executePayment(sessionId, request, apiLang)
        // Posted before the status lookup, so the caller learns the invoice id even when the
        // payment ends unpaid.
        runOnUiThread { onInvoiceCreated?.invoke(invoiceId) }
        val status = PaymentGateway.getPaymentStatus(invoiceId, apiLang)
        // An exact, case-sensitive match. For example, status "Pending" with invoiceError null
        // fails with code 1003 and the enum's default message.
        val result = if (status.invoiceStatus == "Paid") {
            MFResult.Success(status)
        } else {
            val notPaid = ErrorsEnum.PAYMENT_NOT_PAID_ERROR
            MFResult.Fail(MFError(notPaid.statusCode, status.invoiceError ?: notPaid.errorMessage))
        }
        runOnUiThread { callBack?.invoke(invoiceId, result) }
    }

    /** The page could not submit the card; no invoice was made, so the invoice id is empty. */
    @android.webkit.JavascriptInterface
    fun returnPaymentFailed(error: String) {
        runOnUiThread { callBack?.invoke("", MFResult.Fail(cardViewError(error))) }
    }

    @android.webkit.JavascriptInterface
    fun callValidate(cardBrand: String, sessionId: String) {
        // Stored before the callback is posted, so getSubmitCardViewResponse already returns it
        // when onSessionValidated runs.
        submitCardViewResponse = SubmitCardViewResponse(cardBrand, sessionId)
        runOnUiThread { onSessionValidated?.invoke(MFResult.Success(cardBrand)) }
    }

    @android.webkit.JavascriptInterface
    fun returnValidateFailed(error: String) {
        runOnUiThread { onSessionValidated?.invoke(MFResult.Fail(cardViewError(error))) }
    }

    @android.webkit.JavascriptInterface
    fun onCardBinChanged(bin: String) {
        // Here onCardBinChanged is the stored callback, not this method; a null callback drops the
        // bin.
        runOnUiThread { onCardBinChanged?.invoke(bin) }
    }

    /**
     * Every card-form error gets code 1002 with the page's own text, never the enum's default
     * message.
     */
    private fun cardViewError(error: String) =
        MFError(ErrorsEnum.CARD_VIEW_ERROR.statusCode, error)

    private fun runOnUiThread(action: () -> Unit) {
        // Copied to a local because a var property cannot be smart-cast; the copy also keeps a
        // concurrent setActivity from changing it between the check and the call.
        val activity = activity
        if (activity != null) {
            activity.runOnUiThread(action)
        } else {
            // Queued on the context's main looper. Unlike Activity.runOnUiThread, it never runs
            // inline, even when already on that thread.
            Handler(context.mainLooper).post(action)
        }
    }
}
