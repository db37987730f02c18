/*
 * Wraps a Retrofit service so that every call passes the current API path first and comes back as
 * an RxJava Single. No call subscribes or adds scheduling, so the caller decides the threads. The
 * path and language are read from ZaltevexSdk on each call, so a later launch changes them without
 * rebuilding the helper. The base URL, by contrast, is fixed when the shared instance is first
 * built, and the repositories reach that instance through getApiHelper().
 */
package app.payment.api

import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.models.AddCardDetailResponse
import com.zaltevex.fawrypay.models.AnonymousPayResponse
import com.zaltevex.fawrypay.models.BaseRequest
import com.zaltevex.fawrypay.models.BaseResponse
import com.zaltevex.fawrypay.models.CardPaymentResponse
import com.zaltevex.fawrypay.models.CreatePayRefNoResponse
import com.zaltevex.fawrypay.models.ForsaCreateLoanRequest
import com.zaltevex.fawrypay.models.ForsaCreateLoanResponse
import com.zaltevex.fawrypay.models.ForsaCreateTrxRequest
import com.zaltevex.fawrypay.models.ForsaCreateTrxResponse
import com.zaltevex.fawrypay.models.GetCustomerStatus
import com.zaltevex.fawrypay.models.Governorate
import com.zaltevex.fawrypay.models.InstallmentPlanModel
import com.zaltevex.fawrypay.models.MWalletPaymentResponse
import com.zaltevex.fawrypay.models.MerchantResponse
import com.zaltevex.fawrypay.models.PaymentRequest
import com.zaltevex.fawrypay.models.SoholaInstallmentPlans
import com.zaltevex.fawrypay.models.SoholaInstallmentPlansRequest
import com.zaltevex.fawrypay.models.SoholaInstallmentPlansResponse
import com.zaltevex.fawrypay.models.SoholaResponse
import com.zaltevex.fawrypay.models.UpdateCardHolderNameResponse
import com.zaltevex.fawrypay.models.ValidateOTPRequest
import com.zaltevex.fawrypay.models.ValidateOTPResponse
import com.zaltevex.fawrypay.models.ValuInstalmentPlanResponse
import com.zaltevex.fawrypay.models.ValuPlans
import com.zaltevex.fawrypay.models.ValuPlansRequest
import com.zaltevex.fawrypay.models.VerifyCustomerRequest
import com.zaltevex.fawrypay.models.VerifyCustomerResponse
import com.zaltevex.fawrypay.utils.AppConstants
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import sdk.core.internal.di.locator.AppContextHolder

/**
 * The repositories' calls of the payment API, each mapped onto its ZaltevexPayService endpoint
 * under the launch's API path.
 */
class ApiHelper(private val service: ZaltevexPayService) {

    /**
     * A getter, so it is read again on each call: the launch model's apiPath, or
     * AppConstants.ZALTEVEX_API_URL whenever the chain yields null, e.g. before a launch model is
     * set.
     */
    private val apiPath: String
        get() = ZaltevexSdk.zaltevexLaunchModel?.apiPath ?: AppConstants.ZALTEVEX_API_URL

    /**
     * Only ARABIC maps to ar-eg; every other language, including any value added to the enum, gets
     * en-gb. Only getInstalments and makeMWalletPayment pass it.
     */
    private val language: String
        get() = if (ZaltevexSdk.language == ZaltevexSdk.Languages.ARABIC) "ar-eg" else "en-gb"

    fun getMerchants(request: BaseRequest): Single<MerchantResponse> = service.getMerchant(apiPath, request)

    fun makeAnonymousPay(request: BaseRequest): Single<AnonymousPayResponse> =
        service.anonymousPay(apiPath, request)

    /**
     * A null beId goes to the service as an empty string, so the service always receives a value.
     */
    fun getGovernorates(headers: HashMap<String, String>, beId: String?): Single<List<Governorate>> =
        service.listGovernorates(apiPath, headers, beId.orEmpty())

    /**
     * The service takes the query map before the headers, the reverse of this method's parameter
     * order, so the two must not be swapped here.
     */
    fun makeInstallmentPlans(
        headers: HashMap<String, String>,
        query: HashMap<String, String>
    ): Single<List<InstallmentPlanModel>> = service.validateCouponInstallments(apiPath, query, headers)

    /**
     * A null account number is passed through as null, and the content type is fixed at
     * application/json.
     */
    fun getInstalments(accountNumber: String?): Single<ArrayList<InstallmentPlanModel>> =
        service.getMerchantInstallmentPlans(apiPath, "application/json", language, accountNumber)

    // Gson leaves the map's null values out of the body, so the map goes as it is.
    @Suppress("UNCHECKED_CAST")
    fun addCardDetail(map: HashMap<String, Any?>): Single<AddCardDetailResponse> =
        service.tokenizeCard(apiPath, map as HashMap<String, Any>)

    /**
     * requireNotNull runs when this method is called, not on subscribe, so a null request throws
     * IllegalArgumentException to the caller instead of reaching the Single's error path.
     */
    fun makeCardPayment(baseRequest: Any?): Single<CardPaymentResponse> =
        service.chargeCard(apiPath, requireNotNull(baseRequest))

    /**
     * Yields the same response type as the chargePayment calls below, but posts an untyped map to
     * chargeJson.
     */
    fun createPayRefNo(map: HashMap<String, Any>): Single<CreatePayRefNoResponse> =
        service.chargeJson(apiPath, map)

    fun initPayment(map: HashMap<String, Any>): Single<String> = service.initPayment(apiPath, map)

    fun makeMWalletPayment(map: HashMap<String, Any>): Single<MWalletPaymentResponse> =
        service.chargeMobileWallet(apiPath, "application/json", language, map)

    /**
     * The status check names the charge's paymentSource as its source.
     */
    fun getPaymentStatus(map: HashMap<String, Any>): Single<MWalletPaymentResponse> =
        service.checkMobileWalletPayment(apiPath, map["paymentSource"]?.toString().orEmpty(), map)

    /**
     * The two ids travel as separate arguments beside the body map, whose values are all strings.
     */
    fun updateCardHolderName(
        map: HashMap<String, String>,
        customerProfileId: String,
        merchantAccountNumber: String
    ): Single<UpdateCardHolderNameResponse> =
        service.updateCardHolderName(apiPath, map, customerProfileId, merchantAccountNumber)

    fun getCustomerStatus(phoneNumber: String): Single<GetCustomerStatus> =
        service.getCustomerStatus(apiPath, phoneNumber)

    fun verifyValuCustomer(request: VerifyCustomerRequest): Single<VerifyCustomerResponse> =
        service.verifyValuCustomer(apiPath, request)

    fun getValuPlans(request: ValuPlansRequest): Single<ValuPlans> = service.fetchValuPlans(apiPath, request)

    fun validateValuOTP(request: ValidateOTPRequest): Single<ValidateOTPResponse> =
        service.validateValuOtp(apiPath, request)

    /**
     * These two take untyped maps, unlike the typed requests above; makeValuPayment's answer is a
     * plain BaseResponse.
     */
    fun makeValuInstalmentPlans(map: HashMap<String, Any>): Single<ValuInstalmentPlanResponse> =
        service.payValuInstallment(apiPath, map)

    fun makeValuPayment(map: HashMap<String, Any>): Single<BaseResponse> = service.chargeBase(apiPath, map)

    /**
     * payWithValu, makeSoholaPayment and makeForsaPayment all call chargePayment; only the
     * contents of the PaymentRequest tell them apart.
     */
    fun payWithValu(request: PaymentRequest): Single<CreatePayRefNoResponse> =
        service.chargePayment(apiPath, request)

    /**
     * From here on the calls return the retrofit Response itself, so the caller must check
     * isSuccessful. A non-2xx answer still succeeds the Single, while failures such as
     * NoInternetException reach onError.
     */
    fun getSoholaInstallmentPlans(
        request: SoholaInstallmentPlansRequest
    ): Single<Response<SoholaInstallmentPlansResponse>> = service.fetchSoholaInstallmentPlans(apiPath, request)

    /**
     * Both values are strings passed as given; nothing here parses or checks them.
     */
    fun editSoholaDownPayment(
        refNumber: String,
        downPayment: String
    ): Single<Response<ArrayList<SoholaInstallmentPlans>>> =
        service.getSoholaEditDownPayment(apiPath, refNumber, downPayment)

    fun selectSoholaTenure(refNumber: String, tenure: String, offerCode: String): Single<Response<SoholaResponse>> =
        service.selectSoholaTenure(apiPath, refNumber, tenure, offerCode)

    fun cancelSoholaTrx(refNumber: String): Single<Response<SoholaResponse>> =
        service.cancelSoholaTransaction(apiPath, refNumber)

    fun reviewSoholaTrx(refNumber: String): Single<Response<SoholaResponse>> =
        service.reviewSoholaTransaction(apiPath, refNumber)

    fun sendSoholaOTP(refNumber: String): Single<Response<SoholaResponse>> = service.sendSoholaOtp(apiPath, refNumber)

    fun makeSoholaPayment(request: PaymentRequest): Single<CreatePayRefNoResponse> =
        service.chargePayment(apiPath, request)

    /**
     * Calls fetchForsaInstallmentPlans and yields its list of ForsaCreateTrxResponse entries.
     */
    fun createForsaTrx(request: ForsaCreateTrxRequest): Single<Response<ArrayList<ForsaCreateTrxResponse>>> =
        service.fetchForsaInstallmentPlans(apiPath, request)

    fun createForsaLoan(request: ForsaCreateLoanRequest): Single<Response<ForsaCreateLoanResponse>> =
        service.createForsaLoan(apiPath, request)

    fun makeForsaPayment(request: PaymentRequest): Single<CreatePayRefNoResponse> =
        service.chargePayment(apiPath, request)

    companion object {
        /**
         * The helper on a client for the base URL the checkout was launched with, built on first
         * use; its interceptor stops calls while there is no network.
         */
        @JvmStatic
        val instance: ApiHelper by lazy {
            // Runs on the first read of instance. If ZaltevexSdk.baseUrl is still null,
            // requireNotNull throws IllegalArgumentException and lazy stores nothing, so the next
            // read tries again. Once built, the base URL stays fixed for the process. The
            // application context is taken from AppContextHolder at that moment. Gson converts the
            // bodies, and the RxJava2 adapter is what lets the service return Single.
            ApiHelper(
                Retrofit.Builder()
                    .baseUrl(requireNotNull(ZaltevexSdk.baseUrl) { "The checkout has not been launched" })
                    .client(
                        OkHttpClient.Builder()
                            .addInterceptor(NetworkConnectivityInterceptor(AppContextHolder.application))
                            .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ZaltevexPayService::class.java)
            )
        }
    }
}
