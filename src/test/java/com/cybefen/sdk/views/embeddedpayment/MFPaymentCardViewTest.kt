/*
 * Drives MFPaymentCardView, a card form shown in a WebView, under Robolectric. Each test starts
 * from a view that has loaded a session from PaymentGateway; tests read the JavaScript the view
 * sends to the page through lastLoadedUrl and answer by calling the "Android" interface the view
 * registered, as the page's script would. Work the view posts reaches the callbacks only when idle
 * runs the main looper. PaymentGateway.paid is shared static state, so every test leaves it false.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import com.cybefen.sdk.R
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.network.PaymentGateway
import com.cybefen.sdk.views.MFResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MFPaymentCardViewTest {
    private lateinit var activity: Activity
    private lateinit var view: MFPaymentCardView
    private lateinit var webView: WebView

    @Before
    fun loadTheForm() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = MFPaymentCardView(activity)
        activity.setContentView(view)
        view.load(PaymentGateway.initiateSession("EGY"))
        webView = view.findViewById<WebView>(R.id.webView)!!
    }

    @After
    fun unpaid() {
        PaymentGateway.paid = false
    }

    /**
     * Looked up on each use from the WebView's shadow and cast to the view's JavascriptInterface
     * type.
     */
    private val bridge get() = shadowOf(webView).getJavascriptInterface("Android") as JavascriptInterface

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Plays the page answering a submit, on a background thread as on a device. */
    private fun payAndAnswer(): Pair<String?, Pair<String, MFResult<MFGetPaymentStatusResponse>>?> {
        var created: String? = null
        var answer: Pair<String, MFResult<MFGetPaymentStatusResponse>>? = null
        // created records the invoice id given to the first callback; answer records the id and
        // result given to the last.
        view.pay(activity, MFExecutePaymentRequest(), "en", { created = it }) { id, r -> answer = id to r }
        idle()
        assertEquals("javascript:submit()", shadowOf(webView).lastLoadedUrl)
        // The page's answer comes from another thread and is joined first, so the idle after it
        // delivers whatever the view posted back to the main thread.
        thread { bridge.callExecutePayment("session-from-page") }.join()
        idle()
        return created to answer
    }

    @Test
    fun loadShowsTheSessionsCardPageWithTheAndroidBridge() {
        val loaded = shadowOf(webView).lastLoadData
        // The page is loaded as base64 data, so it is decoded before its text is searched.
        val html = String(Base64.decode(loaded.data, Base64.DEFAULT))
        assertEquals("base64", loaded.encoding)
        assertTrue(html.contains("sessionId: \"session-"))
        assertTrue(html.contains("countryCode: \"EGY\""))
        assertTrue(html.contains("Android.callExecutePayment(sessionId)"))
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") is JavascriptInterface)
    }

    @Test
    fun payReportsTheInvoiceAndTheUnpaidGatewayAnswerAsAFailure() {
        val (created, answer) = payAndAnswer()
        // The result names the same invoice that was reported when it was created.
        assertEquals(created, answer!!.first)
        val fail = answer.second as MFResult.Fail
        assertEquals("Payment not completed: no card was charged", fail.error.errorMessage)
    }

    @Test
    fun onlyAPaidInvoiceIsASuccess() {
        assertTrue(payAndAnswer().second!!.second is MFResult.Fail)
        // Flipping paid between two runs shows that the gateway's answer alone decides success.
        PaymentGateway.paid = true
        val paid = payAndAnswer().second!!.second as MFResult.Success
        assertEquals("Paid", paid.response.invoiceStatus)
    }

    @Test
    fun validateReportsThePagesAnswer() {
        val results = mutableListOf<MFResult<String>>()
        view.validate { results.add(it) }
        idle()
        assertEquals("javascript:validate()", shadowOf(webView).lastLoadedUrl)
        // Called directly on the test thread; the results arrive in call order once the looper
        // idles.
        bridge.callValidate("VISA", "session-from-page")
        bridge.returnValidateFailed("Invalid card number")
        idle()
        assertEquals("VISA", (results[0] as MFResult.Success).response)
        assertEquals("Invalid card number", (results[1] as MFResult.Fail).error.errorMessage)
    }

    @Test
    fun aReadCardFillsThePage() {
        // NFC is reported present before enableCardNFC, and the adapter is enabled before the tag
        // intent is read.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        view.enableCardNFC(activity)
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true)
        view.readCard(Intent(NfcAdapter.ACTION_TAG_DISCOVERED))
        view.cardIsReadyToRead()
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:fill("))
    }
}
