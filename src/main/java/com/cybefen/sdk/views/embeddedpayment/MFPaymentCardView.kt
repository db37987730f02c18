/*
 * Hosts a card entry form rendered as HTML in a WebView and links it to native payment calls.
 * Styling attributes from XML are copied into cardStyle during construction. load() turns the
 * session response and that style into a page, loads it as base64 data and registers a
 * JavascriptInterface as "Android". pay() and validate() hand callbacks to that interface and run
 * scripts in the page, and a card read over NFC is written into the page through fill(). Touches
 * pass through a GestureDetector so double-tap sequences can be kept from the WebView, and load()
 * must run before pay() or validate() so there is a page and an interface to call.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.TypedArray
import android.nfc.NfcAdapter
import android.nfc.tech.NfcF
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.cybefen.sdk.R
import com.cybefen.sdk.databinding.ViewPaymentCardBinding
import com.cybefen.sdk.entity.MFCardViewStyle
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.PaymentCardViewConfig
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.enums.MFFontFamily
import com.cybefen.sdk.enums.MFFontWeight
import com.cybefen.sdk.views.MFResult
import com.pro100svitlo.creditCardNfcReader.CardNfcAsyncTask
import com.pro100svitlo.creditCardNfcReader.utils.CardNfcUtils

import kotlin.text.Charsets

/**
 * A payment card view.
 */

class MFPaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener,
    View.OnTouchListener, GestureDetector.OnDoubleTapListener, CardNfcAsyncTask.CardNfcInterface {

    /** Flag to show NFCReadCardIcon. */
    var showNFCReadCardIcon = false

    /** The card view style. */
    var cardStyle: MFCardViewStyle = MFCardViewStyle()
        set(value) {
            // Only the value held when load() runs reaches the page, and XML attributes were
            // written into the default instance's nested fields, so assigning a new style after
            // inflation discards them.
            field = value
        }

    /**
     * Set to true by the two double-tap callbacks and to false by every other gesture callback;
     * onTouch returns it, so true consumes the touch before the WebView gets it.
     */
    private var doubleTab = false

    /**
     * Inflated with attachToRoot true, so the form views become children of this layout.
     */
    private lateinit var binding: ViewPaymentCardBinding

    /**
     * Kept as a field so the attribute helpers can read it; load() recycles it, and only
     * obtainAttributes, called from init, reads it.
     */
    private lateinit var typedArray: TypedArray

    /**
     * Null until enableCardNFC finds an adapter; the page-load callback also checks it to decide
     * whether to play the NFC hint animation.
     */
    private var mNfcAdapter: NfcAdapter? = null
    /**
     * Built by readCard; cardIsReadyToRead reads the card number and expiry back from it.
     */
    private var mCardNfcAsyncTask: CardNfcAsyncTask? = null
    private var mCardNfcUtils: CardNfcUtils? = null
    /**
     * Created anew by each load(); before that it is null, so the safe calls in pay and validate
     * do nothing and only the page script call is posted.
     */
    private var webAppInterface: JavascriptInterface? = null

    /**
     * Created in showPaymentCardWebView, which is why onTouchEvent checks isInitialized first.
     */
    private lateinit var gd: GestureDetector

    /**
     * The cardStyle initializer is declared above this block and so runs first, which lets
     * obtainAttributes change its nested fields.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewPaymentCardBinding.inflate(layoutInflater, this, true)
        obtainAttributes(context, attrs)
    }

    /**
     * The array is recycled later in load(), not here, because the helper methods read it through
     * the field.
     */
    @SuppressLint("Recycle")
    private fun obtainAttributes(context: Context?, attrs: AttributeSet?) {
        typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.MFPaymentCardView)

        // Each helper runs its callback only when the attribute is present and readable, so an
        // unset attribute keeps the cardStyle default.
        getColor(R.styleable.MFPaymentCardView_inputColor) { cardStyle.input.color = it }
        getColor(R.styleable.MFPaymentCardView_labelColor) { cardStyle.label.color = it }
        getColor(R.styleable.MFPaymentCardView_errorColor) { cardStyle.error.borderColor = it }

        getColor(R.styleable.MFPaymentCardView_borderColor) { cardStyle.input.borderColor = it }
        getPixels(R.styleable.MFPaymentCardView_borderWidth) { cardStyle.input.borderWidth = it }
        getPixels(R.styleable.MFPaymentCardView_borderRadius) { cardStyle.input.borderRadius = it }
        getPixels(R.styleable.MFPaymentCardView_fontSize) { cardStyle.input.fontSize = it }

        getString(R.styleable.MFPaymentCardView_cardHolderNameHint) {
            cardStyle.input.placeHolder.holderName = it
        }

        getString(R.styleable.MFPaymentCardView_cardNumberHint) {
            cardStyle.input.placeHolder.cardNumber = it
        }

        getString(R.styleable.MFPaymentCardView_expiryDateHint) {
            cardStyle.input.placeHolder.expiryDate = it
        }

        getString(R.styleable.MFPaymentCardView_cvvHint) {
            cardStyle.input.placeHolder.securityCode = it
        }

        getBoolean(R.styleable.MFPaymentCardView_showLabels) { cardStyle.label.display = it }

        getString(R.styleable.MFPaymentCardView_cardHolderNameLabel) {
            cardStyle.label.text.holderName = it
        }

        getString(R.styleable.MFPaymentCardView_cardNumberLabel) {
            cardStyle.label.text.cardNumber = it
        }

        getString(R.styleable.MFPaymentCardView_expiryDateLabel) {
            cardStyle.label.text.expiryDate = it
        }

        getString(R.styleable.MFPaymentCardView_cvvLabel) { cardStyle.label.text.securityCode = it }

        getBoolean(R.styleable.MFPaymentCardView_hideCardIcons) { cardStyle.hideCardIcons = it }

        // Enum valueOf needs the exact constant name and throws IllegalArgumentException
        // otherwise, which fails inflation of this view.
        getString(R.styleable.MFPaymentCardView_inputFontFamily) {
            cardStyle.input.fontFamily = MFFontFamily.valueOf(it)
        }

        getPixels(R.styleable.MFPaymentCardView_inputHeight) { cardStyle.input.inputHeight = it }
        getPixels(R.styleable.MFPaymentCardView_inputMargin) { cardStyle.input.inputMargin = it }

        getString(R.styleable.MFPaymentCardView_labelFontWeight) {
            cardStyle.label.fontWeight = MFFontWeight.valueOf(it)
        }

        getString(R.styleable.MFPaymentCardView_labelFontFamily) {
            cardStyle.label.fontFamily = MFFontFamily.valueOf(it)
        }

        // Read directly with default false, the same as the property's initial value, so leaving
        // the attribute out changes nothing.
        showNFCReadCardIcon =
            typedArray.getBoolean(R.styleable.MFPaymentCardView_showNFCReadCardIcon, false)

    }

    /**
     * -1 serves as the "not readable" marker; only a color other than -1 reaches the callback.
     */
    private fun getColor(styleRef: Int, callback: ((Int) -> Unit)) {
        if (typedArray.hasValue(styleRef)) {
            typedArray.getColor(styleRef, -1).let {
                if (it != -1) {
                    callback.invoke(it)
                }
            }
        }
    }

    /**
     * getDimensionPixelSize turns dp or sp into whole pixels, so 1dp at density 2.75 gives 3,
     * which is then passed on as a Float.
     */
    private fun getPixels(styleRef: Int, callback: ((Float) -> Unit)) {
        if (typedArray.hasValue(styleRef)) {
            typedArray.getDimensionPixelSize(styleRef, -1).let {
                if (it != -1) {
                    callback.invoke(it.toFloat())
                }
            }
        }
    }

    /**
     * getString can return null for a value that is not a string; the callback is skipped then.
     */
    private fun getString(styleRef: Int, callback: ((String) -> Unit)) {
        if (typedArray.hasValue(styleRef)) {
            typedArray.getString(styleRef)?.let {
                callback.invoke(it)
            }
        }
    }

    /**
     * The default false is used only when the attribute exists but cannot be read as a boolean.
     */
    private fun getBoolean(styleRef: Int, callback: ((Boolean) -> Unit)) {
        if (typedArray.hasValue(styleRef)) {
            callback.invoke(typedArray.getBoolean(styleRef, false))
        }
    }

    /**
     * Required. Should be called before pay or validate.
     */
    fun load(
        mMFInitiateSessionResponse: MFInitiateSessionResponse,
        onCardBinChanged: ((panBin: String) -> Unit)? = null
    ) {
        // Recycling an already recycled TypedArray throws, so the catch lets load() be called more
        // than once.
        try {
            typedArray.recycle()
        } catch (e: Exception) {
        }
        // The session id, country code, current style and NFC-icon flag all go into the config
        // that HtmlPage renders.
        val sessionId = mMFInitiateSessionResponse.sessionId
        val countryCode = mMFInitiateSessionResponse.countryCode
        val config =
            PaymentCardViewConfig(sessionId, countryCode, cardStyle, showNFCReadCardIcon)
        val html = HtmlPage(context).generateHTML(config)
        showPaymentCardWebView(context, html, onCardBinChanged)
    }

    /**
     * Required if you need to use the Read NFC card feature.
     * If you call enableCardNFC() you must call disableCardNFC()
     */
    fun enableCardNFC(activity: Activity) {
        // getDefaultAdapter returns null on devices without NFC; the icon is then hidden and
        // nothing is registered, so readCard ignores later intents.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        if (mNfcAdapter == null) {
            hideNFCIcon()
            return
        }
        // Intents for any discovered tag match this filter.
        val intentFilters = arrayOf(IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED))
        // Create a PendingIntent object so the Android system can populate it with the details of the tag when it is scanned.
        val pendingIntent = PendingIntent.getActivity(
            activity,
            0,
            Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
        // Tag technologies the foreground activity wishes to intercept
        val techLists = arrayOf(
            NfcF::class.java.name
        )

        // Enable foreground dispatch to give the current foreground activity priority when dispatching NFC intents.
        mNfcAdapter?.enableForegroundDispatch(activity, pendingIntent, intentFilters, arrayOf(techLists))
        mCardNfcUtils = CardNfcUtils(activity)
    }

    /**
     * Required if you need to use the Read NFC card feature.
     */
    fun disableCardNFC(activity: Activity) {
        // A no-op when enableCardNFC found no adapter or was never called.
        mNfcAdapter?.disableForegroundDispatch(activity)
    }

    /**
     * Required if you need to use the Read NFC card feature.
     * This call MUST be from onNewIntent(intent) method
     */
    fun readCard(intent: Intent) {
        // isEnabled is false when NFC is switched off in settings, and the intent is then dropped;
        // this view is passed as the listener for the read callbacks below.
        if (mNfcAdapter?.isEnabled == true) {
            mCardNfcAsyncTask = CardNfcAsyncTask.Builder(this, intent, true).build()
        }
    }

    /** Call and enter card data to proceed a direct payment session. */
    fun pay(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        onInvoiceCreated: ((invoiceId: String) -> Unit)? = null,
        callBack: (invoiceId: String, MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) {

        // Embedded payment rejects a request that names a payment method: the callback gets an
        // empty invoice id and a Fail, and nothing is stored on the interface.
        if (request.paymentMethodId != null) {
            callBack(
                "", MFResult.Fail(
                    MFError(
                        ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR.statusCode,
                        ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR.errorMessage
                    )
                )
            )
            return
        }
        // These are stored before either branch so that whichever path finishes the payment uses
        // this call's activity, request, language and callbacks.
        webAppInterface?.setActivity(activity)
        webAppInterface?.setRequest(request)
        webAppInterface?.setOnInvoiceCreated(onInvoiceCreated)
        webAppInterface?.setApiLang(apiLang)
        webAppInterface?.setCallBack(callBack)

        // If a submit response is already held, execution starts directly with its session id, and
        // !! throws if that id is null; otherwise stale session data is cleared and the page's
        // submit() script is run.
        if (webAppInterface?.getSubmitCardViewResponse() != null) {
            webAppInterface?.let {
                val sessionId: String? = it.getSubmitCardViewResponse()?.sessionId
                it.callExecutePayment(sessionId!!)
            }
        } else {
            webAppInterface?.deleteSessionData()
            // post queues the script on the view's UI thread; a javascript: URL runs in the loaded
            // page rather than replacing it.
            binding.webView.post {
                binding.webView.loadUrl("javascript:submit()")
            }
        }
    }

    /**
     * Runs the card form's validation; the result is passed to onSessionValidated.
     */
    fun validate(onSessionValidated: (result: MFResult<String>) -> Unit) {
        // Clearing first means a submit response from an earlier call is not reused by the next
        // pay().
        webAppInterface?.deleteSessionData()
        webAppInterface?.setOnSessionValidated(onSessionValidated)
        binding.webView.post {
            binding.webView.loadUrl("javascript:validate()")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun showPaymentCardWebView(
        context: Context,
        html: String,
        onCardBinChanged: ((panBin: String) -> Unit)? = null
    ) {
        // The form needs JavaScript and DOM storage; clearCache(true) also drops disk-cached
        // resources, so each load starts without cached files.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.clearCache(true)
        // Returning true consumes long presses, so the WebView shows no selection or context menu.
        binding.webView.setOnLongClickListener { return@setOnLongClickListener true }
        binding.webView.isLongClickable = false
        // Because this class also implements OnDoubleTapListener, GestureDetector registers it for
        // double-tap callbacks as well.
        gd = GestureDetector(context, this)
        binding.webView.setOnTouchListener(this)
        webAppInterface = JavascriptInterface(context)
        webAppInterface?.setOnCardBinChanged(onCardBinChanged)

        // Scripts in the page reach the interface under the name "Android"; the !! holds because
        // it was assigned just above.
        binding.webView.addJavascriptInterface(webAppInterface!!, "Android")
        // When the callback runs, the WebView is shown, and the NFC hint is animated only if
        // enableCardNFC had already found an adapter.
        binding.webView.webViewClient = WebViewCallback {
            binding.webView.visibility = View.VISIBLE
            if (mNfcAdapter != null)
                animateNFCFlag()
        }

        // Encoding as base64 keeps characters such as # and % in the HTML from being read as URL
        // syntax by loadData.
        val encodeToString =
            Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
        binding.webView.loadData(encodeToString, "text/html", "base64")
    }

    /**
     * Gesture callbacks return false so the detector never claims the event; they only record
     * whether a double tap is in progress.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        doubleTab = true
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        doubleTab = true
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    /**
     * Before load() creates the detector, touches fall back to normal LinearLayout handling.
     */
    override fun onTouchEvent(me: MotionEvent): Boolean {
        if (!::gd.isInitialized) return super.onTouchEvent(me)
        return gd.onTouchEvent(me)
    }

    override fun onDown(e: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        doubleTab = false
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        doubleTab = false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        doubleTab = false
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        doubleTab = false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    /**
     * The event runs through the detector first so doubleTab reflects it; returning true then
     * keeps the double-tap sequence from the WebView.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        onTouchEvent(event)
        return doubleTab
    }

    /**
     * Each axis scales to 1.5 over 500ms and repeats twice, so it plays three times after a 300ms
     * delay, about 1800ms in all, and then hides the hint and its backdrop.
     */
    private fun animateNFCFlag() {
        showNFCIcon()
        val animatorX = ObjectAnimator.ofFloat(binding.icNFCFlag, "scaleX", 1.5f)
        val animatorY = ObjectAnimator.ofFloat(binding.icNFCFlag, "scaleY", 1.5f)
        animatorX.duration = 500
        animatorY.duration = 500
        animatorX.repeatCount = 2
        animatorY.repeatCount = 2
        val animatorSet = AnimatorSet()
        animatorSet.play(animatorX).with(animatorY).after(300)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.viewNFCTransparentBack.visibility = View.GONE
                binding.icNFCFlag.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * With the flag off the animation still runs, but on views that stay hidden.
     */
    private fun showNFCIcon() {
        if (showNFCReadCardIcon) {
            binding.viewNFCTransparentBack.visibility = View.VISIBLE
            binding.icNFCFlag.visibility = View.VISIBLE
        }
    }

    /**
     * Used when the device has no NFC adapter.
     */
    private fun hideNFCIcon() {
        binding.viewNFCTransparentBack.visibility = View.GONE
        binding.icNFCFlag.visibility = View.GONE
    }

    // CardNfcInterface start
    override fun startNfcReadCard() {
        // Paired with finishNfcReadCard, which hides the same progress indicator.
        binding.icNFCScanningProgress.visibility = View.VISIBLE
    }

    override fun cardIsReadyToRead() {
        val cardNumber: String? = mCardNfcAsyncTask?.cardNumber
        val expiryDate: String? = mCardNfcAsyncTask?.cardExpireDate

        var expiryMonth = ""
        var expiryYear = ""

        // Expiry is split on "/", and only an exact two-part result is used, so "08/27" gives
        // month 08 and year 27; any other shape leaves both empty.
        val split = expiryDate?.split("/")
        if (split?.size == 2) {
            expiryMonth = split[0]
            expiryYear = split[1]
        }
        // Only digit strings are placed into the script; null and empty strings also pass this
        // check.
        if (!isDigitsOnly(cardNumber) || !isDigitsOnly(expiryMonth) || !isDigitsOnly(expiryYear)) {
            return
        }
        // The values are inserted into the call without quotes, for example fill(<digits>, 08,
        // 27).
        binding.webView.loadUrl("javascript:fill($cardNumber, $expiryMonth, $expiryYear)")
    }

    private fun isDigitsOnly(value: String?): Boolean {
        return value == null || value.all { it in '0'..'9' }
    }

    /**
     * Shown when the card is moved off before the read finishes.
     */
    override fun doNotMoveCardSoFast() {
        Toast.makeText(context, "Don't move the card so fast", Toast.LENGTH_SHORT).show()
    }

    override fun unknownEmvCard() {
        Toast.makeText(context, "Can't detect your card", Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the same message as unknownEmvCard.
     */
    override fun cardWithLockedNfc() {
        Toast.makeText(context, "Can't detect your card", Toast.LENGTH_SHORT).show()
    }

    override fun finishNfcReadCard() {
        binding.icNFCScanningProgress.visibility = View.GONE
    }
    // CardNfcInterface finish
}
