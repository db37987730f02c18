/*
 * Loads the governorates list in the SDK's language and, on success, also selects the payment
 * method for the session. Each load posts loading, then calls getGovernorates with language and
 * JSON headers and the launch model's beid. The call runs on the io scheduler and the result is
 * handled on the main thread. The list is copied into the static governorates field and handed to
 * the optional callback before governoratesLiveData gets its final value; the subscription is kept
 * in disposables.
 */
package app.payment.checkout

import androidx.lifecycle.MutableLiveData
import app.payment.api.NoInternetException
import app.payment.BaseRepository
import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.models.CalculateShippingFeesResponse
import com.zaltevex.fawrypay.models.Governorate
import com.zaltevex.fawrypay.models.PaymentMethod
import com.zaltevex.fawrypay.models.ShippingResponse
import com.zaltevex.fawrypay.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class ShippingViewModel : BaseRepository() {
    /**
     * Reached from outside only through getGovernoratesLiveData, which returns this mutable
     * instance itself.
     */
    private val governoratesLiveData: MutableLiveData<Resource<List<Governorate?>?>> =
        MutableLiveData()
    val shippingLiveData: MutableLiveData<Resource<ShippingResponse?>> = MutableLiveData()
    val shippingFeesLiveData: MutableLiveData<Resource<CalculateShippingFeesResponse?>> =
        MutableLiveData()
    fun getGovernoratesLiveData(): MutableLiveData<Resource<List<Governorate?>?>> {
        return governoratesLiveData
    }

    var disposables = CompositeDisposable()


    fun loadGovernorates(callback: GoverntoratesCallback?) {
        // Arabic maps to "ar-eg"; every other language falls back to "en-gb".
        val language: String =
            if (ZaltevexSdk.getLanguage() === ZaltevexSdk.Languages.ARABIC) "ar-eg" else "en-gb"
        governoratesLiveData.postValue(Resource.loading(null))
        disposables += getApiHelper().getGovernorates(
            hashMapOf(
                "Accept-Language" to language,
                "Accept" to "application/json"
            ),
            ZaltevexSdk.getZaltevexLaunchModel()?.beid
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    try {
                        val list = it
                        governorates = ArrayList(list)
                        // The callback runs before the payment method lookup. It still receives
                        // the list when that lookup throws and the live data ends with error 112.
                        callback?.onGovernoratesLoaded(governorates)

                        // Keep the enabled merchant payment methods and remember the one of the SDK's type
                        val typeId = ZaltevexSdk.getPaymentMethods()?.let { ZaltevexSdk.getType(it) }!!
                        val paymentMethods = MerchantViewModel.cachedMerchant?.getPaymentMethods()!!
                        // This is the same selection as in ShippingFeesConsumer. Disabled entries
                        // are removed from the list getPaymentMethods() returns, and the last
                        // entry whose type equals typeId is stored. A null cache or method list
                        // throws into the catch below.
                        paymentMethods.removeAll {
                            it.getEnable() == false
                        }
                        var pm: PaymentMethod? = null
                        for (index in 0..paymentMethods.size - 1) if (paymentMethods[index]
                                .getType() == typeId
                        ) pm =
                            paymentMethods[index]
                        PaymentMethodHolder.paymentMethod = pm
                        governoratesLiveData.postValue(Resource.success(200, list))
                    } catch (e: Exception) {
                        governoratesLiveData.postValue(
                            Resource.error(
                                112,
                                e.message.toString(), null
                            )
                        )
                    }
                }, {
                    // Failures of the request itself never reach the callback. Only the live data
                    // hears of them: 113 for no internet, or 112 with the message.
                    if (it is NoInternetException)
                        governoratesLiveData.postValue(
                            Resource.error(
                                113,
                                "Check internet",
                                null
                            )
                        )
                    else
                        governoratesLiveData.postValue(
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
        var governorates: ArrayList<Governorate>? = null
    }

    /**
     * Called on the main thread with the static list, which is already set when the call arrives.
     */
    interface GoverntoratesCallback {
        fun onGovernoratesLoaded(governorates: ArrayList<Governorate>?)
    }
}
