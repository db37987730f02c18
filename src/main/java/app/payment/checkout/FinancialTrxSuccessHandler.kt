/*
 * Dispatches each RxJava success value by its runtime type to the owner's LiveData; a value of any
 * other type is dropped without a trace.
 */
package app.payment.checkout

import com.zaltevex.fawrypay.models.AnonymousPayResponse
import com.zaltevex.fawrypay.models.MigsResponseWrapper
import com.zaltevex.fawrypay.utils.Resource
import io.reactivex.functions.Consumer
import java.net.HttpURLConnection

/**
 * Posts a financial-transaction answer to the owner's LiveData of its type. An anonymous-pay
 * answer other than 200 is an error carrying the answer; a 200 one is also cached.
 */
class FinancialTrxSuccessHandler(private val owner: FinancialTrxRepository) : Consumer<Any> {
    override fun accept(t: Any) {
        when (t) {
            is AnonymousPayResponse -> {
                // A null statusCode also fails this check, and the error then carries code 112,
                // the same code the error handler uses for non-network failures.
                if (t.statusCode != HttpURLConnection.HTTP_OK) {
                    owner.anonymousPayResponseLive.postValue(
                        Resource.error(t.statusCode ?: 112, t.statusDescription.toString(), t)
                    )
                    return
                }
                // Cached before posting, so an observer of the success finds the same answer in
                // cachedAnonymousPay.
                FinancialTrxRepository.cachedAnonymousPay = t
                owner.anonymousPayResponseLive.postValue(Resource.success(t.statusCode, t))
            }
            is MigsResponseWrapper -> owner.migsResponseWrapperLive.postValue(Resource.success(200, t))
        }
    }
}
