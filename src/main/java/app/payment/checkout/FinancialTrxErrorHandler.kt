/*
 * Consumes a subscription's failure and always writes it to the anonymous-pay LiveData through
 * postValue, whichever request failed.
 */
package app.payment.checkout

import app.payment.api.NoInternetException
import com.zaltevex.fawrypay.utils.Resource
import io.reactivex.functions.Consumer

/**
 * Posts a failed anonymous-pay request: 113 when there is no network, else 112 with the message.
 */
class FinancialTrxErrorHandler(private val owner: FinancialTrxRepository) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (t is NoInternetException) {
            owner.anonymousPayResponseLive.postValue(Resource.error(113, "Check internet", null))
        } else {
            // Calling toString() on a null message yields the text "null" rather than throwing.
            owner.anonymousPayResponseLive.postValue(Resource.error(112, t.message.toString(), null))
        }
    }
}
