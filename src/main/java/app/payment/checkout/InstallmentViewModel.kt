/*
 * Fetches the installment plans for the current merchant and publishes each request's progress
 * through installmentPlans as loading, success or error Resource values. loadInstallmentPlans
 * takes the account code from the SDK launch model and sends it as the accountNumber query. The
 * call runs on the io scheduler, the result is handled on the main thread, and the subscription is
 * held in disposables.
 */
package app.payment.checkout

import androidx.lifecycle.MutableLiveData
import app.payment.api.NoInternetException
import app.payment.BaseRepository
import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.models.InstallmentPlanModel
import com.zaltevex.fawrypay.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class InstallmentViewModel : BaseRepository() {
    val installmentPlans = MutableLiveData<Resource<List<InstallmentPlanModel?>>>()
    var disposables = CompositeDisposable()
    fun loadInstallmentPlans() {
        // Use the sub-merchant code when one is set, otherwise the merchant code
        val merchantCode =
            if (ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel?.subMerchantCode
                    .isNullOrBlank() || ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel
                    ?.subMerchantCode.isNullOrEmpty()
            ) ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel?.merchantCode
            else ZaltevexSdk.getZaltevexLaunchModel()?.launchMerchantModel?.subMerchantCode

        val headers = hashMapOf("Accept" to "application/json")

        // If both the sub-merchant and the merchant codes are null, the !! throws here, before
        // loading is posted or any request is sent, and the exception reaches the caller.
        val query = hashMapOf("accountNumber" to merchantCode!!)
        installmentPlans.postValue(Resource.loading(null))
        disposables += getApiHelper().makeInstallmentPlans(headers, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    try {
                        val list = it
                        // Success always carries code 200; the reply is not checked for a status
                        // of its own.
                        installmentPlans.postValue(Resource.success(200, list))
                    } catch (e: Exception) {
                        installmentPlans.postValue(
                            Resource.error(
                                112,
                                e.message.toString(), null
                            )
                        )
                    }
                }, {
                    // A NoInternetException becomes error 113 with a fixed message. Any other
                    // failure becomes error 112 with the throwable's message, which reads "null"
                    // when it has none.
                    if (it is NoInternetException)
                        installmentPlans.postValue(
                            Resource.error(
                                113,
                                "Check internet",
                                null
                            )
                        )
                    else
                        installmentPlans.postValue(
                            Resource.error(
                                112,
                                it.message.toString(), null
                            )
                        )
                }
            )
    }
}
