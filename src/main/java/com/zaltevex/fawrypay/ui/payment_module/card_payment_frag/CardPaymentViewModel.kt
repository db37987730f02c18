/*
 * Validates card details typed on a payment screen, builds a request map signed with SHA-256, and
 * sends it through PaymentRepository, adding 3DS fields for some card types. Validation errors and
 * payment results both land in the repository's card payment LiveData, so the screen observes
 * makePayment for either outcome. Merchant info is requested at construction because the card-type
 * branch later reads merchant.value. A separate anonymous-pay call either reuses a cached response
 * or subscribes through the financial transaction repository's handlers.
 */
package com.zaltevex.fawrypay.ui.payment_module.card_payment_frag

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.checkout.FinancialTrxErrorHandler
import app.payment.checkout.FinancialTrxRepository
import app.payment.checkout.FinancialTrxSuccessHandler
import app.payment.checkout.MerchantViewModel
import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.AnonymousPayResponse
import com.zaltevex.fawrypay.models.CardPaymentResponse
import com.zaltevex.fawrypay.models.CouponValidationRequest
import com.zaltevex.fawrypay.models.DeliveryDataModel
import com.zaltevex.fawrypay.models.MerchantResponse
import com.zaltevex.fawrypay.models.MigsResponseWrapper
import com.zaltevex.fawrypay.models.ShippingAddress
import com.zaltevex.fawrypay.models.WalletAccounts
import com.zaltevex.fawrypay.ui.payment_module.payment_frag.PaymentRepository
import com.zaltevex.fawrypay.utils.EncryptionUtil
import com.zaltevex.fawrypay.utils.ZaltevexUtils
import com.zaltevex.fawrypay.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class CardPaymentViewModel(
    private val mContext: Application,
    private val paymentRepository: PaymentRepository,
    private val merchantRepository: MerchantViewModel,
    private val financialTrxRepository: FinancialTrxRepository)
    : AndroidViewModel(mContext) {

    /**
     * Starting the merchant load here gives merchant.value a chance to be filled before
     * makePayment reads the MC flag; if it has not arrived by then, the MC branch falls through to
     * a plain payment.
     */
    init {
        merchantRepository.loadMerchantInfo()
    }

    /**
     * getSignature reads cardNumber and cardPin from these fields, not from makePayment's
     * parameters, so these fields must hold the card values before a payment is signed.
     */
    var cardNumber: String? = null
    var expiryDate: String? = null
    var cardPin: String? = null
    var confirmCardPin: String? = null
    val returnUrl = "https://www.google.com"
    var shippingAddress: ShippingAddress? = null
    var shippingAddressLocalModel: HashMap<String, Any>? = null
    var deliveryDataModel: DeliveryDataModel? = null
    var loyaltyAccount: WalletAccounts? = null
    var loyaltyPoints: Double? = null
    var loyaltyPointsMonetary: Double? = null

    /**
     * Each getter returns the repository's own LiveData instance, so observers here see whatever
     * any other holder of that repository posts.
     */
    val makePayment: LiveData<Resource<CardPaymentResponse>> get() =  paymentRepository._cardPaymentResponse
    val anonymousPayResponseLive: MutableLiveData<Resource<AnonymousPayResponse>> get() = financialTrxRepository.anonymousPayResponseLive
    val merchant: MutableLiveData<Resource<MerchantResponse?>> get() = merchantRepository.merchantLiveData
    val migsResponseWrapperLive: MutableLiveData<Resource<MigsResponseWrapper>> get() = financialTrxRepository.migsResponseWrapperLive

    /**
     * The hash input is merchant code, reference number, "CARD", total, card number, year, then
     * month, PIN and secret code, concatenated with no separators. For month "07" and year "27",
     * the middle reads "...2707...". A null part is appended as the text "null".
     */
    fun getSignature(
        securePayment: Boolean,
        month: String,
        year: String
    ): String {
        val merchantCode = ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel?.merchantCode
        val merchantRefNum = ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel?.merchantRefNum
        val payMethod = "CARD"
        val totalAmount = ZaltevexUtils.totalOfChargeItems.toString()
        val secureKey = ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel?.secretCode
        val stringBuilder = StringBuilder()
        stringBuilder.append(merchantCode).append(merchantRefNum).append(payMethod)
            .append(totalAmount)
            .append(cardNumber)
        if (!securePayment) stringBuilder.append(year)
        else stringBuilder.append(year)
        stringBuilder.append(month)
            .append(cardPin)
            .append(secureKey)
        return EncryptionUtil.encryptToSHA256(stringBuilder.toString())
    }

    fun makePayment(
        cardNumber: String?,
        expiryDate: String?, cardPin: String?, confirmCardPin: String?,
        shippingAddress: ShippingAddress?,
        deliveryDataModel: DeliveryDataModel?,
        loyaltyPoints: Double?, loyaltyPointsMonetary: Double?, loyaltyAccount: WalletAccounts?,
        couponValidationRequest: CouponValidationRequest?,
    ) {
        // Empty defaults mean a failed split leaves lengths of 0, which the expiry check below
        // rejects.
        var expiryMonth = ""
        var expiryYear = ""

        try {
            // "07/27" gives month "07" and year "27". "0727" has no slash, so index 1 throws after
            // the month is set to "0727"; the year stays "" and fails the length check.
            val expiryDateSplit = expiryDate!!.split("/")
            expiryMonth = expiryDateSplit[0]
            expiryYear = expiryDateSplit[1]
        } catch (e: Exception) {
            // a malformed date is rejected by the checks below
        }

        // Checks run in order and stop at the first failure, posting error code 111 with a
        // localized message. Only the length is tested, so any card number of 16 or more
        // characters passes.
        if (cardNumber.isNullOrEmpty() || cardNumber.length < 16) {
            postError(111, mContext.getString(R.string.error_valid_card))
            return
        } else if (expiryDate.isNullOrEmpty()
            || expiryMonth.length < 2
            || expiryYear.length < 2
            || (expiryMonth.length == 2 && expiryMonth.toIntOrNull().let { it == null || it > 12 })
        ) {
            postError(111, mContext.getString(R.string.error_valid_expiry_date))
            return
        } else if (cardPin.isNullOrEmpty() || cardPin.length < 3) {
            postError(111, mContext.getString(R.string.error_valid_card_pin))
            return
        } else if (confirmCardPin.isNullOrEmpty() || confirmCardPin.length < 3) {
            postError(111, mContext.getString(R.string.error_valid_card_pin))
            return
        } else if (!confirmCardPin.equals(cardPin, true)) {
            postError(111, mContext.getString(R.string.error_valid_card_pin))
            return
        }
        val paymentModel = ZaltevexUtils.getBasePaymentModel("CARD")
        // This non-secure signature is kept only on the plain path; hitSecureCardPayment replaces
        // it.
        val signature = getSignature(false, expiryMonth, expiryYear)
        paymentModel["cardNumber"] = cardNumber
        paymentModel["cardExpiryYear"] = expiryYear
        paymentModel["cardExpiryMonth"] = expiryMonth
        paymentModel["cvv"] = cardPin
        paymentModel["signature"] = signature

        // Loyalty fields are added only when both the account and the points are present. The
        // monetary value is put even if it is null.
        if (loyaltyAccount != null && loyaltyPoints != null) {
            paymentModel["loyaltyPoints"] = loyaltyPoints
            paymentModel["loyaltyPointsMonetary"] = loyaltyPointsMonetary
            paymentModel["loyaltyAccount"] = loyaltyAccount
        }

        // A non-null shippingAddress argument only acts as the switch; the map values come from
        // the shippingAddressLocalModel and deliveryDataModel fields.
        if (shippingAddress != null) {
            paymentModel["selectedShippingAddress"] = shippingAddressLocalModel
            paymentModel["selectedDeliveryType"] = deliveryDataModel
        }
        couponValidationRequest?.let { paymentModel["couponValidationRequest"] = it }

        // "VC" always takes the secure path. "MC" takes it only when the loaded merchant's
        // accTypesInfo.MC is true. Any other type, a false flag or missing merchant data reaches
        // the plain call below. The returns stop a second request from being sent.
        when (ZaltevexUtils.getStringNameForFinancialServiceType(ZaltevexUtils.getFinancialServiceTypeForCardNumber(cardNumber))) {
            "VC" -> {
                hitSecureCardPayment(paymentModel, expiryMonth, expiryYear)
                return
            }
            "MC" -> merchant.value?.data?.accTypesInfo?.MC?.let {
                if (it) {
                    hitSecureCardPayment(paymentModel, expiryMonth, expiryYear)
                    return
                }
            }
        }

        paymentRepository.hitCardPayment(paymentModel)
    }

    private fun hitSecureCardPayment(
        paymentModel: HashMap<String, Any?>,
        expiryMonth: String,
        expiryYear: String,
    ) {
        val signature = getSignature(true, expiryMonth, expiryYear)
        val authCaptureModePayment =
            ZaltevexSdk.getZaltevexLaunchModel()?.authCaptureMode
        // putAll overwrites the existing "signature" key with the secure one.
        // authCaptureModePayment may be null if no launch model exists.
        paymentModel.putAll(
            hashMapOf(
                "enable3DS" to true,
                "authCaptureModePayment" to authCaptureModePayment,
                "returnUrl" to returnUrl,
                "signature" to signature,
            )
        )
        paymentRepository.hitCardPayment(paymentModel)
    }

    fun hitAnonymousPay() {
        // A cached response is posted as a success with code 200, and no network call is made.
        FinancialTrxRepository.cachedAnonymousPay?.let {
            anonymousPayResponseLive.postValue(Resource.success(200, it))
            return
        }
        anonymousPayResponseLive.postValue(Resource.loading(null))

        // The request runs on the io scheduler and delivers on the main thread. Its handlers
        // receive the repository, and the subscription joins the repository's disposables.
        financialTrxRepository.disposables += financialTrxRepository.apiHelper
            .makeAnonymousPay(financialTrxRepository.buildRequest("AnonymousPay"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FinancialTrxSuccessHandler(financialTrxRepository),
                FinancialTrxErrorHandler(financialTrxRepository))
    }

    /**
     * Errors are posted into the same LiveData as payment responses, with null data.
     */
    fun postError(errorCode: Int, msg: String) {
        paymentRepository._cardPaymentResponse.postValue(
            Resource.error(errorCode,
                msg,
                null)
        )
    }

    /**
     * Only paymentRepository is disposed here; financialTrxRepository is not touched.
     */
    fun onActivityDestroyed() {
        paymentRepository.apply {
            dispose()
        }
    }

}
