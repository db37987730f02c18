/*
 * Wraps the payment back-end calls for card, mobile-wallet, instalment and loan flows, turning
 * each asynchronous response into a Resource posted on a per-call live-data field that the UI
 * observes. Most public methods follow one path: post a loading Resource, run the API Single on
 * the io scheduler, observe on the Android main thread, then post either a success or an error
 * built from the response or the thrown exception. Every such subscription goes into one
 * CompositeDisposable, so dispose() cancels all of them at once. A few methods instead return the
 * scheduled Single and leave subscribing and disposing to the caller. Errors share fixed codes:
 * 113 for NoInternetException, and 112 for any other throwable or for an exception thrown while
 * reading a response.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag


import androidx.lifecycle.MutableLiveData

import app.payment.api.NoInternetException

import app.payment.core.base.BaseRepository

import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.models.BaseResponse
import com.zaltevex.fawrypay.models.CardPaymentResponse
import com.zaltevex.fawrypay.models.CreatePayRefNoResponse
import com.zaltevex.fawrypay.models.ForsaCreateLoanRequest
import com.zaltevex.fawrypay.models.ForsaCreateLoanResponse
import com.zaltevex.fawrypay.models.ForsaCreateTrxRequest
import com.zaltevex.fawrypay.models.ForsaCreateTrxResponse
import com.zaltevex.fawrypay.models.GetCustomerStatus
import com.zaltevex.fawrypay.models.InstallmentPlanModel
import com.zaltevex.fawrypay.models.LoyaltyVouchersHistoryResponse
import com.zaltevex.fawrypay.models.MWalletPaymentResponse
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
import com.zaltevex.fawrypay.utils.Resource
import com.zaltevex.fawrypay.utils.SingleLiveEvent
import com.google.gson.GsonBuilder

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Gets its API object from getApiHelper(), inherited from BaseRepository. Each fire-and-forget
 * method posts only to its own field, so an observer of one flow never receives another flow's
 * loading, success or error states.
 */
class PaymentRepository : BaseRepository() {

    /**
     * Collects the Disposable of every subscription started by the fire-and-forget methods through
     * +=. After dispose() is called, RxJava's CompositeDisposable disposes any Disposable added to
     * it at once, so a request started later is cancelled as soon as it is added.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Receives hitCardPayment's states. Like the other SingleLiveEvent fields it is public, is
     * posted to from this class and is read by whoever observes it.
     */
    val _cardPaymentResponse = SingleLiveEvent<Resource<CardPaymentResponse>>()
    /**
     * Receives hitCreatePayRefNo's states, including the full response on a non-200 statusCode.
     */
    val _createPayRefNoResponse = SingleLiveEvent<Resource<CreatePayRefNoResponse>>()
    /**
     * Receives hitMWalletR2PPayment's states.
     */
    val _mWalletR2PPaymentResponse = SingleLiveEvent<Resource<MWalletPaymentResponse>>()
    /**
     * Receives hitMWalletScanQrPayment's states. It shares the response type and endpoint with the
     * request-to-pay field but is a separate stream.
     */
    val _mWalletScaQrPaymentResponse = SingleLiveEvent<Resource<MWalletPaymentResponse>>()
    /**
     * Fed by hitValuPayment. It is a different field from _makeValuPayment, which payWithValu
     * feeds with a different response type.
     */
    val makeValuPayment = SingleLiveEvent<Resource<BaseResponse>>()
    /**
     * Fed by hitValuInstalmentPlansApi, with the parsed plan response as data on both success and
     * server-side error.
     */
    val valuPaymentInstallmentPlanResponse =
        SingleLiveEvent<Resource<ValuInstalmentPlanResponse>>()
    /**
     * Fed by hitGetInstalments with the list exactly as the API returns it.
     */
    val _getInstalmentsResponse =
        SingleLiveEvent<Resource<ArrayList<InstallmentPlanModel>>>()
    /**
     * Fed by initPayment; its success data is the raw String result.
     */
    val _initPayment = SingleLiveEvent<Resource<String>>()
    /**
     * Fed by getCustomerStatus, whose success depends on the model's responseCode rather than on a
     * transport code.
     */
    val _getCustomerStatus = SingleLiveEvent<Resource<GetCustomerStatus>>()
    /**
     * Fed by getValuPlans under the same responseCode rule as _getCustomerStatus.
     */
    val _getValuPlans = SingleLiveEvent<Resource<ValuPlans>>()
    /**
     * Fed by verifyValuCustomer; error states still carry the response model as data.
     */
    val _verifyValuCustomer = SingleLiveEvent<Resource<VerifyCustomerResponse>>()
    /**
     * Fed by validateValuOTP; its success and error mapping is the same as for
     * _verifyValuCustomer.
     */
    val _validateValuOTP = SingleLiveEvent<Resource<ValidateOTPResponse>>()
    val findVouchersHistoryLiveData = MutableLiveData<Resource<ArrayList<LoyaltyVouchersHistoryResponse>>>()
    /**
     * Fixed to "anonymousFlow" and compared with AppConstants.flavor_registered in the two wallet
     * payment methods. Both branches there make the same makeMWalletPayment call with the same
     * map, so the comparison does not change the request.
     */
    val flavorName = "anonymousFlow"

    /**
     * Receives the account number that hitGetInstalments has already URL-encoded and passes it on
     * unchanged, so this helper does no encoding of its own.
     */
    private fun getInstalments(accountNumber: String? = null): Single<ArrayList<InstallmentPlanModel>> {

        return getApiHelper().getInstalments(accountNumber)
    }


    /**
     * Gives hitCardPayment a Single to schedule. The request object, in practice the caller's
     * HashMap, is handed to the API untouched.
     */
    private fun makeCardPayment(baseRequest: Any? = null): Single<CardPaymentResponse> {
        return getApiHelper().makeCardPayment(baseRequest)
    }


    /**
     * Returns the status-check Single, already set to run on io and deliver on the main thread.
     * Nothing is posted to live data and the subscription is not added to compositeDisposable, so
     * the caller must subscribe, read the response and dispose it.
     */
    fun checkPaymentStatus(map: HashMap<String, Any>): Single<MWalletPaymentResponse> {

        // Building this chain sends nothing; the request only goes out when the caller subscribes.
        val resp = getApiHelper().getPaymentStatus(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        return resp
    }

    /**
     * Cancels a Sohola transaction by reference number and reports through _cancelSoholaTrx.
     * Success is decided by the response object's code(), not by a status field inside the body.
     */
    fun cancelSoholaTrx(refNumber:String) {
        // Loading is posted before the request starts so observers can show progress. postValue is
        // used because it accepts calls from any thread.
        _cancelSoholaTrx.postValue(Resource.loading(null))
        // The += stores the returned Disposable in compositeDisposable, so dispose() can cancel
        // this request while it is still running.
        compositeDisposable += getApiHelper()
            .cancelSoholaTrx(refNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any Exception thrown while reading or parsing the response is caught here and
                // posted as error 112 with its message. This keeps such exceptions out of RxJava's
                // error path.
                try {
                    // Only exactly 200 counts as success; a 201 or 204, for example, takes the
                    // error branch and is treated as having an error body.
                    if (it.code() == 200) {
                        // The success state carries the response code, which here is 200, and
                        // body() as its data.
                        _cancelSoholaTrx.postValue(Resource.success(it.code(), it.body()))
                    } else {
                        // A Gson instance is built only on the error path. Its one job is to read
                        // the error body so the server's description can be shown.
                        val gson = GsonBuilder().create()
                        // errorBody()?.string() reads the raw error text. If it is absent or does
                        // not parse as SoholaResponse, the exception raised while reading
                        // body.description or parsing ends up in the catch as error 112.
                        val body = gson.fromJson(it.errorBody()?.string(), SoholaResponse::class.java)
                        // The error state keeps the real response code, uses an empty message when
                        // description is null, and passes body() as data.
                        _cancelSoholaTrx.postValue(
                            Resource.error(it.code(),body.description?:"",it.body())
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    // Code 112 here marks a failure while handling a response that did arrive, as
                    // opposed to a failed request.
                    _cancelSoholaTrx.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                // NoInternetException gets its own code, 113, and a fixed message, so the UI can
                // tell an offline failure apart from other failures.
                if (it is NoInternetException) {
                    _cancelSoholaTrx.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    // Every other throwable becomes 112 with its message; a null message turns
                    // into the text "null" through toString().
                    _cancelSoholaTrx.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Creates a Forsa loan from the typed request and reports through _createForsaLoan. It uses
     * the same code()-based handling as cancelSoholaTrx, but reads error bodies as
     * SoholaInstallmentPlansResponse.
     */
    fun createForsaLoan(map: ForsaCreateLoanRequest) {
        // The loading state goes out first, before any result, following the same order as every
        // other posting method here.
        _createForsaLoan.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .createForsaLoan(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A response whose code() is 200 is posted as success with its body as the
                    // ForsaCreateLoanResponse data.
                    if (it.code() == 200) {
                        _createForsaLoan.postValue(Resource.success(it.code(), it.body()))
                    } else {
                        val gson = GsonBuilder().create()
                        // Only the description of the parsed object is used, so any error JSON
                        // that has a description field produces a readable message.
                        val body = gson.fromJson(it.errorBody()?.string(), SoholaInstallmentPlansResponse::class.java)
                        _createForsaLoan.postValue(
                            Resource.error(it.code(),body.description?:"",it.body())
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _createForsaLoan.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                // Offline failures map to 113 here exactly as in the Sohola calls, so the UI can
                // treat them the same way across providers.
                if (it is NoInternetException) {
                    _createForsaLoan.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _createForsaLoan.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Starts a Forsa transaction and reports through _createForsaTrx. The success data is a list
     * of ForsaCreateTrxResponse taken straight from body().
     */
    fun createForsaTrx(map: ForsaCreateTrxRequest) {
        _createForsaTrx.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .createForsaTrx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Only code 200 is success; any other code is read as an error body below.
                    if (it.code() == 200) {
                        _createForsaTrx.postValue(Resource.success(it.code(), it.body()))
                    } else {
                        val gson = GsonBuilder().create()
                        // The error body is parsed with the Sohola plans type, the same as in
                        // createForsaLoan, to extract the description.
                        val body = gson.fromJson(it.errorBody()?.string(), SoholaInstallmentPlansResponse::class.java)
                        _createForsaTrx.postValue(
                            Resource.error(it.code(),body.description?:"",it.body())
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _createForsaTrx.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                // Failures of the request itself land here instead of in the success lambda, split
                // into 113 for NoInternetException and 112 for everything else.
                if (it is NoInternetException) {
                    _createForsaTrx.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _createForsaTrx.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Disposes every subscription added so far, cancelling requests still in flight so their
     * results are not delivered. Because the CompositeDisposable is disposed rather than cleared,
     * a method called afterwards still posts its loading state, but its subscription is disposed
     * as soon as it is added.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

    /**
     * Sends a new down payment for a Sohola reference. Success data is a list of
     * SoholaInstallmentPlans, while failures take their description from an error body parsed as
     * SoholaInstallmentPlansResponse.
     */
    fun editSoholaDownPayment(refNumber:String,downPayment:String) {
        _editSoholaDownPayment.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .editSoholaDownPayment(refNumber,downPayment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    if (it.code() == 200) {
                        // The success state carries the code from code() (200 here) and the plans
                        // list as data.
                        _editSoholaDownPayment.postValue(Resource.success(it.code(), it.body()))
                    } else {
                        val gson = GsonBuilder().create()
                        // The error JSON is read as SoholaInstallmentPlansResponse even though the
                        // success type is a list; only the description is used.
                        val body = gson.fromJson(it.errorBody()?.string(), SoholaInstallmentPlansResponse::class.java)
                        _editSoholaDownPayment.postValue(
                            Resource.error(it.code(),body.description?:"",it.body())
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _editSoholaDownPayment.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _editSoholaDownPayment.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _editSoholaDownPayment.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Looks up a customer's status by phone number. The API yields the parsed model directly, and
     * success is judged by the model's responseCode string.
     */
    fun getCustomerStatus(phoneNumber: String) {
        _getCustomerStatus.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .getCustomerStatus(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Success requires responseCode to be exactly the string "0"; null or any
                    // other value, such as "1", takes the error branch.
                    if (it.responseCode == "0") {
                        // The success code is fixed at 200, because the check above does not use
                        // any code from the model.
                        _getCustomerStatus.postValue(Resource.success(200, it))
                    } else {
                        // The error state keeps the model as data and uses statusCode when
                        // present, otherwise 200. For example, responseCode "3" with a null
                        // statusCode and responseDesc "Blocked" posts error(200, "Blocked",
                        // model), and a null responseDesc becomes "null".
                        _getCustomerStatus.postValue(
                            Resource.error(
                                it.statusCode ?: 200, it.responseDesc.toString(), it
                            )
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _getCustomerStatus.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                // Request failures, unlike the responseCode errors above, carry no model: data is
                // null with code 113 or 112.
                if (it is NoInternetException) {
                    _getCustomerStatus.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _getCustomerStatus.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Requests Sohola instalment plans for the given request. Both the success body and the parsed
     * error body use SoholaInstallmentPlansResponse.
     */
    fun getSoholaPlans(map: SoholaInstallmentPlansRequest) {
        _getSoholaPlans.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .getSoholaInstallmentPlans(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // The code() of 200 decides success; the plans response from body() becomes
                    // the data.
                    if (it.code() == 200) {
                        _getSoholaPlans.postValue(Resource.success(it.code(), it.body()))
                    } else {
                        val gson = GsonBuilder().create()
                        // The description read from the error JSON becomes the message, or an
                        // empty string when it is missing.
                        val body = gson.fromJson(it.errorBody()?.string(), SoholaInstallmentPlansResponse::class.java)
                        _getSoholaPlans.postValue(
                            Resource.error(it.code(),body.description?:"",it.body())
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _getSoholaPlans.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _getSoholaPlans.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _getSoholaPlans.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }


    /**
     * Fetches ValU plans and reports through _getValuPlans, using the responseCode "0" rule and
     * the 200 fallback for a missing statusCode, as in getCustomerStatus.
     */
    fun getValuPlans(map: ValuPlansRequest) {
        _getValuPlans.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .getValuPlans(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Success here requires a responseCode of "0", not a 200 code.
                    if (it.responseCode == "0") {
                        _getValuPlans.postValue(Resource.success(200, it))
                    } else {
                        // A non-"0" response is still delivered as data, so the UI can read its
                        // other fields alongside the error message.
                        _getValuPlans.postValue(
                            Resource.error(
                                it.statusCode ?: 200, it.responseDesc.toString(), it
                            )
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _getValuPlans.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _getValuPlans.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _getValuPlans.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Submits a card payment map through makeCardPayment. Success is judged by the statusCode
     * field inside the parsed response, not by a transport code.
     */
    fun hitCardPayment(map: HashMap<String, Any?>) {
        _cardPaymentResponse.postValue(Resource.loading(null))
        compositeDisposable += makeCardPayment(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Only statusCode 200 passes. Any other value, such as 402, posts error(402,
                    // statusDescription, response), so the UI still gets the full response.
                    if (it.statusCode != 200 || it.statusCode == null) {
                        _cardPaymentResponse.postValue(
                            Resource.error(
                                it.statusCode!!, it.statusDescription.toString(), it
                            )
                        )
                    } else {
                        // This branch is reached only when statusCode is 200, so the ?: 0 fallback
                        // never applies and the success always carries 200.
                        _cardPaymentResponse.postValue(
                            Resource.success(
                                it.statusCode ?: 0, it
                            )
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _cardPaymentResponse.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                // A request that never produced a response lands here: offline gives 113, and any
                // other throwable gives 112.
                if (it is NoInternetException) {
                    _cardPaymentResponse.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _cardPaymentResponse.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Creates a payment reference number. The Single is turned into an Observable so throttleFirst
     * can be applied before the usual scheduling and statusCode handling.
     */
    fun hitCreatePayRefNo(map: HashMap<String, Any>) {
        _createPayRefNoResponse.postValue(Resource.loading(null))
        // throttleFirst passes the first item and drops any others within a 500-second window.
        // Each call converts a Single that emits at most one item, so that call's response always
        // passes.
        compositeDisposable +=
            getApiHelper().createPayRefNo(map).toObservable().throttleFirst(500, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        // A statusCode other than 200 posts an error that keeps the server's code
                        // and the response as data.
                        if (it.statusCode != 200 || it.statusCode == null) {
                            _createPayRefNoResponse.postValue(
                                Resource.error(
                                    it.statusCode!!, it.statusDescription.toString(), it
                                )
                            )
                        } else {
                            // Only a statusCode of 200 gets here, so the success code is 200.
                            _createPayRefNoResponse.postValue(
                                Resource.success(
                                   it.statusCode ?: 0 , it
                                )
                            )
                        }
                    } catch (ex: java.lang.Exception) {
                        _createPayRefNoResponse.postValue(
                            Resource.error(
                                112, ex.message.toString(), null
                            )
                        )
                    }
                }, {
                    // The error lambda of the Observable follows the same 113 and 112 split as the
                    // Single-based methods.
                    if (it is NoInternetException) {
                        _createPayRefNoResponse.postValue(
                            Resource.error(
                                113, "Check internet", null
                            )
                        )
                    } else {
                        _createPayRefNoResponse.postValue(
                            Resource.error(
                                112, it.message.toString(), null
                            )
                        )
                    }
                })
    }

    /**
     * Fetches instalment plans for an account number and reports through _getInstalmentsResponse.
     */
    fun hitGetInstalments(accountNumber: String) {
        _getInstalmentsResponse.postValue(Resource.loading(null))
        // URL-encodes the account number as UTF-8 before the request, so reserved characters are
        // carried as plain text; for example, "12 34/5" becomes "12+34%2F5".
        val encodedAccount = URLEncoder.encode(accountNumber, "utf-8")
        compositeDisposable += getInstalments(encodedAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Any list the API returns, including an empty one, is posted as success with
                    // a fixed 200. There is no server status check on this path.
                    _getInstalmentsResponse.postValue(Resource.success(200, it))
                } catch (ex: java.lang.Exception) {
                    _getInstalmentsResponse.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                // Only failures of the request itself produce errors for this call.
                if (it is NoInternetException) {
                    _getInstalmentsResponse.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _getInstalmentsResponse.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Sends a mobile-wallet request-to-pay with the caller's map and reports through
     * _mWalletR2PPaymentResponse.
     */
    fun hitMWalletR2PPayment(map: HashMap<String, Any>) {
        _mWalletR2PPaymentResponse.postValue(Resource.loading(null))
        // Whichever branch the flavorName comparison picks, the same endpoint is called with the
        // same map.
        compositeDisposable += (if (flavorName == AppConstants.flavor_registered) {
            getApiHelper().makeMWalletPayment(map)
        } else {
            getApiHelper().makeMWalletPayment(map)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Because statusDescription is forced with !!, a non-200 response with no
                    // description throws, and the catch posts it as 112 instead of the server's
                    // code.
                    if (it.statusCode != 200 || it.statusCode == null) {
                        _mWalletR2PPaymentResponse.postValue(
                            Resource.error(
                                it.statusCode!!, it.statusDescription!!.toString(), it!!
                            )
                        )
                    } else {
                        // The success state carries 200, the only value that reaches this branch.
                        _mWalletR2PPaymentResponse.postValue(
                            Resource.success(
                               it.statusCode ?: 0 , it
                            )
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _mWalletR2PPaymentResponse.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _mWalletR2PPaymentResponse.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _mWalletR2PPaymentResponse.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Uses the same wallet endpoint and handling as the request-to-pay method. Results go to
     * _mWalletScaQrPaymentResponse, so observers of the QR payment see only their own results.
     */
    fun hitMWalletScanQrPayment(map: HashMap<String, Any>) {
        _mWalletScaQrPaymentResponse.postValue(Resource.loading(null))
        compositeDisposable += (if (flavorName == AppConstants.flavor_registered) {
            getApiHelper().makeMWalletPayment(map)
        } else {
            getApiHelper().makeMWalletPayment(map)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Unlike the request-to-pay method, a missing description here becomes the
                    // text "null" through toString() rather than throwing.
                    if (it.statusCode != 200 || it.statusCode == null) {
                        _mWalletScaQrPaymentResponse.postValue(
                            Resource.error(
                                it.statusCode!!, it.statusDescription.toString(), it
                            )
                        )
                    } else {
                        _mWalletScaQrPaymentResponse.postValue(
                            Resource.success(
                                it.statusCode?:0, it
                            )
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _mWalletScaQrPaymentResponse.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _mWalletScaQrPaymentResponse.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _mWalletScaQrPaymentResponse.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Requests ValU instalment plans from a map and reports through
     * valuPaymentInstallmentPlanResponse.
     */
    fun hitValuInstalmentPlansApi(map: HashMap<String, Any>) {
        valuPaymentInstallmentPlanResponse.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .makeValuInstalmentPlans(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A non-200 statusCode posts an error whose data is the full plan response.
                    if (it.statusCode != 200 || it.statusCode == null) {
                        valuPaymentInstallmentPlanResponse.postValue(
                            Resource.error(
                                it.statusCode!!, it.statusDescription.toString(), it
                            )
                        )
                    } else {
                        // statusCode is passed without a fallback; it equals 200 in this branch.
                        valuPaymentInstallmentPlanResponse.postValue(
                            Resource.success(it.statusCode, it)
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    valuPaymentInstallmentPlanResponse.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    valuPaymentInstallmentPlanResponse.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    valuPaymentInstallmentPlanResponse.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }


    /**
     * Makes a ValU payment from a map and reports through makeValuPayment. This uses a different
     * endpoint and response type from payWithValu, which reports through _makeValuPayment.
     */
    fun hitValuPayment(map: HashMap<String, Any>) {
        makeValuPayment.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .makeValuPayment(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // The status check and error mapping match hitCardPayment; the data type here
                    // is BaseResponse.
                    if (it.statusCode != 200 || it.statusCode == null) {
                        makeValuPayment.postValue(
                            Resource.error(
                                it.statusCode!!, it.statusDescription.toString(), it
                            )
                        )
                    } else {
                        makeValuPayment.postValue(
                            Resource.success(
                                it.statusCode?:0, it
                            )
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    makeValuPayment.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    makeValuPayment.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    makeValuPayment.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Starts a payment and posts the returned value as a String success with code 200.
     */
    fun initPayment(map: HashMap<String, Any>) {
        _initPayment.postValue(Resource.loading(null))
        compositeDisposable +=
            getApiHelper().initPayment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        // Only a String result is posted, which matches the String data type of
                        // _initPayment.
                        if (it is String) {
                            _initPayment.postValue(Resource.success(200, it.toString()))
                        }
                    } catch (ex: java.lang.Exception) {
                        _initPayment.postValue(
                            Resource.error(
                                112, ex.message.toString(), null
                            )
                        )
                    }
                }, {
                    // Offline failures get 113, and other request failures get 112 with the
                    // throwable's message.
                    if (it is NoInternetException) {
                        _initPayment.postValue(
                            Resource.error(
                                113, "Check internet", null
                            )
                        )
                    } else {
                        _initPayment.postValue(
                            Resource.error(
                                112, it.message.toString(), null
                            )
                        )
                    }
                })
    }

    /**
     * Pays with Forsa using a typed PaymentRequest. Success is posted with a literal 200, which
     * equals the statusCode the check has just confirmed.
     */
    fun payWithForsa(map: PaymentRequest) {
        _makeForsaPayment.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .makeForsaPayment(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A non-200 statusCode keeps both the server's code and the response as data
                    // in the error state.
                    if (it.statusCode != 200 || it.statusCode == null) {
                        _makeForsaPayment.postValue(
                            Resource.error(
                                it.statusCode!!, it.statusDescription.toString(), it
                            )
                        )
                    } else {
                        _makeForsaPayment.postValue(
                            Resource.success(200, it)
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _makeForsaPayment.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _makeForsaPayment.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _makeForsaPayment.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Pays with Sohola using a typed PaymentRequest and reports through _makeSoholaPayment, with
     * the same statusCode rule as payWithForsa.
     */
    fun payWithSohola(map: PaymentRequest) {
        _makeSoholaPayment.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .makeSoholaPayment(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Only a statusCode of exactly 200 is a success; any other value becomes an
                    // error carrying the response.
                    if (it.statusCode != 200 || it.statusCode == null) {
                        _makeSoholaPayment.postValue(
                            Resource.error(
                                it.statusCode!!, it.statusDescription.toString(), it
                            )
                        )
                    } else {
                        _makeSoholaPayment.postValue(
                            Resource.success(200, it)
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _makeSoholaPayment.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _makeSoholaPayment.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _makeSoholaPayment.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Pays with ValU using a typed PaymentRequest and reports through _makeValuPayment, with the
     * same statusCode rule as payWithForsa.
     */
    fun payWithValu(map: PaymentRequest) {
        _makeValuPayment.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .payWithValu(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // The error state keeps the server's statusCode and description, so the UI can
                    // show the server's own message.
                    if (it.statusCode != 200 || it.statusCode == null) {
                        _makeValuPayment.postValue(
                            Resource.error(
                                it.statusCode!!, it.statusDescription.toString(), it
                            )
                        )
                    } else {
                        _makeValuPayment.postValue(
                            Resource.success(200, it)
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _makeValuPayment.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _makeValuPayment.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _makeValuPayment.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Asks for a review of a Sohola transaction by reference number. It uses the code()-based
     * handling of cancelSoholaTrx and parses error bodies as SoholaResponse.
     */
    fun reviewSoholaTrx(refNumber:String){
        _reviewSoholaTrx.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .reviewSoholaTrx(refNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    if (it.code() == 200) {
                        // The success state holds the response's code and the SoholaResponse from
                        // body().
                        _reviewSoholaTrx.postValue(Resource.success(it.code(), it.body()))
                    } else {
                        val gson = GsonBuilder().create()
                        // A missing or malformed error body throws during parsing or when
                        // description is read, and the catch reports it as 112.
                        val body = gson.fromJson(it.errorBody()?.string(), SoholaResponse::class.java)
                        _reviewSoholaTrx.postValue(
                            Resource.error(it.code(),body.description?:"",it.body())
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _reviewSoholaTrx.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _reviewSoholaTrx.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _reviewSoholaTrx.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Returns the wallet payment Single for callers that handle the response themselves. No live
     * data is posted and the subscription is not tracked, so the caller subscribes, checks
     * statusCode and disposes.
     */
    fun screenlessQRWalletPayment(map: HashMap<String, Any>): Single<MWalletPaymentResponse> {
        val resp = getApiHelper().makeMWalletPayment(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return resp
    }

    /**
     * Builds the same chain on the same endpoint as screenlessQRWalletPayment; the two differ only
     * in which caller uses them.
     */
    fun screenlessR2PWalletPayment(map: HashMap<String, Any>): Single<MWalletPaymentResponse> {
        val resp = getApiHelper().makeMWalletPayment(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return resp
    }

    /**
     * Sends the chosen tenure and offer code for a Sohola reference and reports through
     * _selectSoholaTenure.
     */
    fun selectSoholaTenure(refNumber:String,tenure:String,offerCode:String) {
        _selectSoholaTenure.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .selectSoholaTenure(refNumber, tenure, offerCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Success requires a code() of exactly 200.
                    if (it.code() == 200) {
                        _selectSoholaTenure.postValue(Resource.success(it.code(), it.body()))
                    } else {
                        val gson = GsonBuilder().create()
                        // The description from the error JSON becomes the error message.
                        val body = gson.fromJson(it.errorBody()?.string(), SoholaResponse::class.java)
                        _selectSoholaTenure.postValue(
                            Resource.error(it.code(),body.description?:"",it.body())
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _selectSoholaTenure.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _selectSoholaTenure.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _selectSoholaTenure.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Asks the back end to send a Sohola OTP for the reference number and reports through
     * _sendSoholaOTP.
     */
    fun sendSoholaOTP(refNumber: String) {
        _sendSoholaOTP.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .sendSoholaOTP(refNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A code() of 200 posts success with the SoholaResponse body.
                    if (it.code() == 200) {
                        _sendSoholaOTP.postValue(Resource.success(it.code(), it.body()))
                    } else {
                        val gson = GsonBuilder().create()
                        // The error message is whatever description the error JSON holds, or empty
                        // when none is present.
                        val body = gson.fromJson(it.errorBody()?.string(), SoholaResponse::class.java)
                        _sendSoholaOTP.postValue(
                            Resource.error(it.code(),body.description?:"",it.body())
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _sendSoholaOTP.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _sendSoholaOTP.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _sendSoholaOTP.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Returns a Single that updates the card holder name from the given string map. It adds the
     * customer profile id and merchant code taken from ZaltevexSdk's launch model.
     */
    fun updateCardHolderName(map: HashMap<String, String>): Single<UpdateCardHolderNameResponse> {

        // If the launch model or either field is null, an empty string is sent in its place, so
        // the request still goes out. The chain is scheduled but not subscribed, so the caller
        // starts and disposes it.
        val resp =
            getApiHelper().updateCardHolderName(
                map,
                ZaltevexSdk.zaltevexLaunchModel?.launchCustomerModel?.customerProfileId
                    ?: "",
                ZaltevexSdk.zaltevexLaunchModel?.launchMerchantModel?.merchantCode
                    ?: ""
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        return resp
    }

    /**
     * Validates a ValU OTP and reports through _validateValuOTP. A responseCode of "0" is success
     * with code 200; anything else is an error using statusCode, or 200 when it is null.
     */
    fun validateValuOTP(map: ValidateOTPRequest) {
        _validateValuOTP.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .validateValuOTP(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Success is decided by the responseCode string in the body, not by a
                    // transport code.
                    if (it.responseCode == "0") {
                        _validateValuOTP.postValue(Resource.success(200, it))
                    } else {
                        _validateValuOTP.postValue(
                            Resource.error(
                                it.statusCode ?: 200, it.responseDesc.toString(), it
                            )
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _validateValuOTP.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _validateValuOTP.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _validateValuOTP.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Verifies a ValU customer and reports through _verifyValuCustomer under the same responseCode
     * rule as validateValuOTP.
     */
    fun verifyValuCustomer(map: VerifyCustomerRequest) {
        _verifyValuCustomer.postValue(Resource.loading(null))
        compositeDisposable += getApiHelper()
            .verifyValuCustomer(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A responseCode of "0" counts as success; the model is posted as data with
                    // code 200.
                    if (it.responseCode == "0") {
                        _verifyValuCustomer.postValue(Resource.success(200, it))
                    } else {
                        // For example, responseCode "2" with statusCode 400 posts error(400,
                        // responseDesc, model).
                        _verifyValuCustomer.postValue(
                            Resource.error(
                                it.statusCode ?: 200, it.responseDesc.toString(), it
                            )
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    _verifyValuCustomer.postValue(
                        Resource.error(
                            112, ex.message.toString(), null
                        )
                    )
                }
            }, {
                if (it is NoInternetException) {
                    _verifyValuCustomer.postValue(
                        Resource.error(
                            113, "Check internet", null
                        )
                    )
                } else {
                    _verifyValuCustomer.postValue(
                        Resource.error(
                            112, it.message.toString(), null
                        )
                    )
                }
            })
    }

    /**
     * Declared after the methods, but Kotlin initialises properties with the instance in
     * declaration order, so these fields exist before any method can post to them. This one is fed
     * by payWithValu.
     */
    val _makeValuPayment = SingleLiveEvent<Resource<CreatePayRefNoResponse>>()

    /**
     * Fed by payWithForsa.
     */
    val _makeForsaPayment = SingleLiveEvent<Resource<CreatePayRefNoResponse>>()

    /**
     * Fed by getSoholaPlans.
     */
    val _getSoholaPlans = SingleLiveEvent<Resource<SoholaInstallmentPlansResponse>>()

    /**
     * Fed by editSoholaDownPayment with the plans list from body().
     */
    val _editSoholaDownPayment = SingleLiveEvent<Resource<ArrayList<SoholaInstallmentPlans>>>()

    /**
     * Fed by selectSoholaTenure.
     */
    val _selectSoholaTenure = SingleLiveEvent<Resource<SoholaResponse>>()

    /**
     * Fed by cancelSoholaTrx.
     */
    val _cancelSoholaTrx = SingleLiveEvent<Resource<SoholaResponse>>()

    /**
     * Fed by reviewSoholaTrx.
     */
    val _reviewSoholaTrx = SingleLiveEvent<Resource<SoholaResponse>>()

    /**
     * Fed by sendSoholaOTP.
     */
    val _sendSoholaOTP = SingleLiveEvent<Resource<SoholaResponse>>()

    /**
     * Fed by payWithSohola.
     */
    val _makeSoholaPayment = SingleLiveEvent<Resource<CreatePayRefNoResponse>>()

    /**
     * Fed by createForsaTrx with the transaction list from body().
     */
    val _createForsaTrx = SingleLiveEvent<Resource<ArrayList<ForsaCreateTrxResponse>>>()

    /**
     * Fed by createForsaLoan.
     */
    val _createForsaLoan = SingleLiveEvent<Resource<ForsaCreateLoanResponse>>()


}
