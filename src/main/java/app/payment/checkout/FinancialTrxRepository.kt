/*
 * Groups the state one financial-transaction flow needs: the two LiveData the handlers post to, a
 * CompositeDisposable for the subscriptions, and a request builder. The handlers write through
 * postValue, so results may arrive from any thread. cachedAnonymousPay in the companion is shared
 * by every instance.
 */
package app.payment.checkout

import androidx.lifecycle.MutableLiveData
import app.payment.BaseRepository
import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.models.AnonymousPayResponse
import com.zaltevex.fawrypay.models.BaseRequest
import com.zaltevex.fawrypay.models.MigsResponseWrapper
import com.zaltevex.fawrypay.utils.Resource
import io.reactivex.disposables.CompositeDisposable

/**
 * Repository of the financial-transaction requests of the shared service endpoint. Callers
 * subscribe its requests with FinancialTrxSuccessHandler and FinancialTrxErrorHandler, which post
 * the results here.
 */
class FinancialTrxRepository : BaseRepository() {
    val anonymousPayResponseLive = MutableLiveData<Resource<AnonymousPayResponse>>()
    val migsResponseWrapperLive = MutableLiveData<Resource<MigsResponseWrapper>>()
    /**
     * Declared as a var, so it can be replaced by a fresh CompositeDisposable; a disposed one
     * disposes anything added to it afterwards.
     */
    var disposables = CompositeDisposable()

    /**
     * The request of the given type for the launch's merchant.
     */
    fun buildRequest(requestType: String) = BaseRequest(
        ZaltevexSdk.zaltevexLaunchModel?.launchMerchantModel?.merchantCode.orEmpty(), requestType
    )

    /**
     * An anonymous-pay answer with status 200 is reused for the life of the process.
     */
    companion object {
        // @JvmField makes it a plain static field for Java callers. Of the code here, only
        // FinancialTrxSuccessHandler writes it, and nothing clears it.
        @JvmField
        var cachedAnonymousPay: AnonymousPayResponse? = null
    }
}
