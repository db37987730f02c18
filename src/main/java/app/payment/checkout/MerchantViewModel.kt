/*
 * Loads the merchant's info once and shares it. loadMerchantInfo answers from the cachedMerchant
 * companion field when it is set; otherwise it posts loading and sends a GetMerchantInfoRq request
 * for the current merchant code, running on the io scheduler and handling the reply on the main
 * thread. Only a reply with status 200 is stored in cachedMerchant and posted as success.
 * ShippingFeesConsumer and ShippingViewModel read payment methods from that cache, so this load
 * must succeed before theirs can post success.
 */
package app.payment.checkout

import androidx.lifecycle.MutableLiveData
import app.payment.api.NoInternetException
import app.payment.BaseRepository
import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.models.BaseRequest
import com.zaltevex.fawrypay.models.MerchantResponse
import com.zaltevex.fawrypay.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection

class MerchantViewModel : BaseRepository() {
    val merchantLiveData: MutableLiveData<Resource<MerchantResponse?>> = MutableLiveData()
    var disposables = CompositeDisposable()
    fun loadMerchantInfo() {
        // The cache is static and shared by all instances. After one successful load, later calls
        // post the same response at once, with code 200 and no request.
        if (cachedMerchant != null) {
            merchantLiveData.postValue(Resource.success(200, cachedMerchant))
            return
        }
        merchantLiveData.postValue(Resource.loading(null))

        // Use the sub-merchant code when one is set, otherwise the merchant code
        val merchantCode =
            if (ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel?.subMerchantCode
                    .isNullOrBlank() || ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel
                    ?.subMerchantCode.isNullOrEmpty()
            ) ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel?.merchantCode
            else ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel?.subMerchantCode

        // Loading has already been posted, so if both codes are null the !! throws here and
        // merchantLiveData is left in the loading state.
        val request = BaseRequest(
            merchantCode!!, "GetMerchantInfoRq"
        )

        disposables += getApiHelper().getMerchants(
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    try {
                        val response = it
                        // A null or non-200 status counts as an error. A status of 404, for
                        // example, posts error 404 with the status description and the response. A
                        // null status makes the !! below throw, and the catch turns that into
                        // error 112.
                        if (response.getStatusCode() == null || response.getStatusCode() != HttpURLConnection.HTTP_OK) {
                            merchantLiveData.postValue(
                                Resource.error(
                                    response.getStatusCode()!!,
                                    response.getStatusDescription().toString(),
                                    response
                                )
                            )
                            return@subscribe
                        }
                        cachedMerchant = response
                        merchantLiveData.postValue(
                            Resource.success(
                                response.getStatusCode()!!,
                                response
                            )
                        )
                    } catch (e: Exception) {
                        merchantLiveData.postValue(
                            Resource.error(
                                112,
                                e.message.toString(), null
                            )
                        )
                    }
                }, {
                    // Stream failures are mapped as in the other loaders: 113 for no internet, 112
                    // with the message otherwise.
                    if (it is NoInternetException)
                        merchantLiveData.postValue(
                            Resource.error(
                                113,
                                "Check internet",
                                null
                            )
                        )
                    else
                        merchantLiveData.postValue(
                            Resource.error(
                                112,
                                it.message.toString(), null
                            )
                        )
                }
            )
    }

    companion object {
        @JvmField
        var cachedMerchant: MerchantResponse? = null
    }
}
