/*
 * Declares the payment backend's HTTP endpoints as a Retrofit interface, with each call returned
 * as an RxJava Single that runs when subscribed. Almost every method takes an apiPath prefix that
 * replaces the {apiPath} placeholder at the front of its relative URL. getCardsByUrl and
 * deleteByUrl instead take a complete URL. Several methods target the same path and differ only in
 * the model the response is parsed into, so the caller must pick the method that matches the
 * operation it sent. Methods returning Single<Response<...>> expose the status code and error body
 * rather than failing the Single on a non-2xx reply.
 */
package app.payment.api

import com.zaltevex.fawrypay.models.AddCardDetailResponse
import com.zaltevex.fawrypay.models.AnonymousPayResponse
import com.zaltevex.fawrypay.models.BaseResponse
import com.zaltevex.fawrypay.models.BillUploadResponse
import com.zaltevex.fawrypay.models.CalculateShippingFeesResponse
import com.zaltevex.fawrypay.models.CardPaymentResponse
import com.zaltevex.fawrypay.models.CardsListResponse
import com.zaltevex.fawrypay.models.CouponValidationResponse
import com.zaltevex.fawrypay.models.CreatePayRefNoResponse
import com.zaltevex.fawrypay.models.ForsaCreateLoanRequest
import com.zaltevex.fawrypay.models.ForsaCreateLoanResponse
import com.zaltevex.fawrypay.models.ForsaCreateTrxRequest
import com.zaltevex.fawrypay.models.ForsaCreateTrxResponse
import com.zaltevex.fawrypay.models.GetCustomerStatus
import com.zaltevex.fawrypay.models.Governorate
import com.zaltevex.fawrypay.models.InstallmentPlanModel
import com.zaltevex.fawrypay.models.LoyaltyPointsHistoryResponse
import com.zaltevex.fawrypay.models.LoyaltyVouchersHistoryResponse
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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * apiPath is bound with encoded = true, so its slashes are kept as-is and it is concatenated
 * directly before the rest of the template. For example, "api/v1/" followed by "payments/init"
 * gives "api/v1/payments/init", which means a prefix without a trailing slash would merge into the
 * next segment. Retrofit rejects a null apiPath at call time even though the type allows it.
 */
interface ZaltevexPayService {

    /**
     * The template already ends in "?", and Retrofit appends beId as the query after it. headerMap
     * entries are sent as request headers.
     */
    @GET("{apiPath}lookups/govs?")
    fun listGovernorates(
            @Path(value = "apiPath", encoded = true) apiPath: String?,
            @HeaderMap headerMap: HashMap<String, String>,
            @Query("beId") beId: String): Single<List<Governorate>>

    @POST("{apiPath}payments/init")
    @Headers("Accept: */*")
    fun initPayment(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body bodyMap: HashMap<String, Any>): Single<String>

    /**
     * uploadBill, anonymousPay, getMerchant and calculateShippingFees all post to the same
     * "service/" path, so only the request body tells those operations apart.
     */
    @POST("{apiPath}service/")
    fun uploadBill(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: Any): Single<BillUploadResponse>

    @POST("{apiPath}service/")
    fun anonymousPay(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: Any): Single<AnonymousPayResponse>

    @POST("{apiPath}service/")
    fun getMerchant(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: Any): Single<MerchantResponse>

    /**
     * chargePayment, chargePayment2, chargeJson, chargeBase, chargeCard, chargeMobileWallet and
     * payValuInstallment all post to "payments/charge". They differ in body type, headers and
     * response model.
     */
    @POST("{apiPath}payments/charge")
    fun chargePayment(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: PaymentRequest?): Single<CreatePayRefNoResponse>

    /**
     * When apiPath is omitted, the AppConstants prefix is used in its place.
     */
    @POST("{apiPath}payments/charge")
    fun chargePayment2(@Path(value = "apiPath", encoded = true) apiPath: String? = AppConstants.ZALTEVEX_API_URL, @Body baseRequest: PaymentRequest? = null): Single<CreatePayRefNoResponse>

    @POST("{apiPath}payments/charge")
    @Headers("Content-Type: application/json")
    fun chargeJson(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: Any): Single<CreatePayRefNoResponse>

    @POST("{apiPath}payments/charge")
    fun chargeBase(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: Any): Single<BaseResponse>

    @POST("{apiPath}payments/charge")
    fun chargeCard(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: Any): Single<CardPaymentResponse>

    /**
     * tokenizeCard posts to the same "cards/cardToken" path that getCardTokens reads with GET.
     */
    @POST("{apiPath}cards/cardToken")
    fun tokenizeCard(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body bodyMap: HashMap<String, Any>): Single<AddCardDetailResponse>

    /**
     * All three queries are marked encoded, so Retrofit sends them verbatim. The caller must
     * percent-encode characters such as "&" or "+", or they will split or alter the query string.
     */
    @GET("{apiPath}cards/cardToken")
    fun getCardTokens(@Path(value = "apiPath", encoded = true) apiPath: String?, @Query("merchantCode", encoded = true) merchantCode: String, @Query("customerProfileId", encoded = true) profileID: String, @Query("signature", encoded = true) signature: String): Single<CardsListResponse>

    /**
     * The full URL is taken as given and resolved against the client's base URL, so no apiPath
     * prefix is added.
     */
    @GET
    fun getCardsByUrl(@Url url: String): Single<CardsListResponse>

    /**
     * accept and lang are passed per call as the Accept and Accept-Language headers.
     */
    @POST("{apiPath}payments/charge")
    fun chargeMobileWallet(@Path(value = "apiPath", encoded = true) apiPath: String?, @Header("Accept") accept: String, @Header("Accept-Language") lang: String, @Body baseRequest: Any): Single<MWalletPaymentResponse>

    @POST("{apiPath}mobile-wallet/check-payment")
    fun checkMobileWalletPayment(
            @Path(value = "apiPath", encoded = true) apiPath: String?,
            @Query("source") sourceVal: String,
            @Body bodyMap: HashMap<String, Any>): Single<MWalletPaymentResponse>

    /**
     * The language query is fixed in the template, while phoneNumber is bound as a normal path
     * parameter and is percent-encoded by Retrofit.
     */
    @GET("{apiPath}valU/customers/{phoneNumber}/status?language=en-gb")
    fun getCustomerStatus(@Path(value = "apiPath", encoded = true) apiPath: String?, @Path("phoneNumber") phoneNumber: String): Single<GetCustomerStatus>

    @POST("{apiPath}valU/customers/verify")
    fun verifyValuCustomer(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body bodyMap: VerifyCustomerRequest): Single<VerifyCustomerResponse>

    @POST("{apiPath}valU/installment-plans")
    fun fetchValuPlans(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body bodyMap: ValuPlansRequest): Single<ValuPlans>

    @POST("{apiPath}valU/otp-validate")
    fun validateValuOtp(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body bodyMap: ValidateOTPRequest): Single<ValidateOTPResponse>

    @POST("{apiPath}payments/charge")
    fun payValuInstallment(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: Any): Single<ValuInstalmentPlanResponse>

    @PUT("{apiPath}card-holder-name")
    fun updateCardHolderName(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body bodyMap: HashMap<String, String>, @Query("customerProfileId") customerProfileId: String, @Query("merchantAccountNumber") merchantAccountNumber: String?): Single<UpdateCardHolderNameResponse>

    @GET("{apiPath}merchant/installment-plans")
    fun getMerchantInstallmentPlans(@Path(value = "apiPath", encoded = true) apiPath: String?, @Header("Accept") accept: String, @Header("Accept-Language") lang: String, @Query(value = "accountNumber", encoded = true) accountNumber: String?): Single<ArrayList<InstallmentPlanModel>>

    /**
     * Null page or size values are omitted from the query, which leaves paging to the server's
     * defaults.
     */
    @GET("{apiPath}merchant/promo/customer-vouchers")
    fun getCustomerVouchers(@Path(value = "apiPath", encoded = true) apiPath: String?, @Query(value = "merchantAccNo", encoded = true) merchantAccountNumber: String?, @Query(value = "mobileNo") mobileNumber: String, @Query("page") page: Int?, @Query("size") size: Int?): Single<LoyaltyVouchersHistoryResponse>

    @GET("{apiPath}merchant/promo/customer-points")
    fun getCustomerPoints(@Path(value = "apiPath", encoded = true) apiPath: String?, @Query(value = "merchantAccNo", encoded = true) merchantAccountNumber: String?, @Query(value = "mobileNo") mobileNumber: String, @Query("page") page: Int?, @Query("size") size: Int?): Single<LoyaltyPointsHistoryResponse>

    @POST("{apiPath}merchant/promo/coupons/validate")
    fun validateCoupon(@Path(value = "apiPath", encoded = true) apiPath: String?, @QueryMap params: HashMap<String, String>, @Body serviceBody: Any?, @HeaderMap headerParams: HashMap<String, String>): Single<CouponValidationResponse>

    /**
     * This posts to the same validate path without a body and parses the reply as a plain list of
     * installment plans instead of a CouponValidationResponse.
     */
    @POST("{apiPath}merchant/promo/coupons/validate")
    fun validateCouponInstallments(@Path(value = "apiPath", encoded = true) apiPath: String?, @QueryMap params: HashMap<String, String>, @HeaderMap headerParams: HashMap<String, String>): Single<List<InstallmentPlanModel>>

    @POST("{apiPath}service/")
    fun calculateShippingFees(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: Any?): Single<CalculateShippingFeesResponse>

    /**
     * This method and the other Response-wrapped ones below emit a result for every HTTP status.
     * The caller must check isSuccessful and read body() or errorBody(), because a 4xx reply does
     * not reach onError.
     */
    @GET("{apiPath}souhoola/edit-downpayment")
    fun getSoholaEditDownPayment(@Path(value = "apiPath", encoded = true) apiPath: String?, @Query("referenceNumber") refNumber: String, @Query("downpayment") downPayment: String): Single<Response<ArrayList<SoholaInstallmentPlans>>>

    @GET("{apiPath}souhoola/select-tenure")
    fun selectSoholaTenure(@Path(value = "apiPath", encoded = true) apiPath: String?, @Query("referenceNumber") refNumber: String, @Query("tenure") tenure: String, @Query("offerCode") offerCode: String): Single<Response<SoholaResponse>>

    @POST("{apiPath}souhoola/cancel-transaction")
    fun cancelSoholaTransaction(@Path(value = "apiPath", encoded = true) apiPath: String?, @Query("referenceNumber") refNumber: String): Single<Response<SoholaResponse>>

    @POST("{apiPath}souhoola/review-transaction")
    fun reviewSoholaTransaction(@Path(value = "apiPath", encoded = true) apiPath: String?, @Query("referenceNumber") refNumber: String): Single<Response<SoholaResponse>>

    @POST("{apiPath}souhoola/send-otp")
    fun sendSoholaOtp(@Path(value = "apiPath", encoded = true) apiPath: String?, @Query("referenceNumber") refNumber: String): Single<Response<SoholaResponse>>

    @POST("{apiPath}souhoola/installment-plans")
    fun fetchSoholaInstallmentPlans(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: SoholaInstallmentPlansRequest): Single<Response<SoholaInstallmentPlansResponse>>

    @POST("{apiPath}forsa/installment-plans")
    fun fetchForsaInstallmentPlans(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: ForsaCreateTrxRequest): Single<Response<ArrayList<ForsaCreateTrxResponse>>>

    @POST("{apiPath}forsa/create-loan")
    fun createForsaLoan(@Path(value = "apiPath", encoded = true) apiPath: String?, @Body baseRequest: ForsaCreateLoanRequest): Single<Response<ForsaCreateLoanResponse>>

    /**
     * Sends a DELETE to a caller-supplied full or relative URL and parses the reply as a
     * BaseResponse.
     */
    @DELETE
    fun deleteByUrl(@Url url: String): Single<BaseResponse>

}
