/*
 * Handles a shipping-fees reply on behalf of ShippingViewModel, posting to its
 * shippingFeesLiveData. A missing or non-200 status is posted as an error. On 200 it first picks
 * the payment method into PaymentMethodHolder from the enabled methods of
 * MerchantViewModel.cachedMerchant, and only then posts success.
 */
package app.payment.checkout

import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.models.CalculateShippingFeesResponse
import com.zaltevex.fawrypay.models.PaymentMethod
import com.zaltevex.fawrypay.utils.Resource
import io.reactivex.functions.Consumer
import java.net.HttpURLConnection

class ShippingFeesConsumer<T>(private val owner: ShippingViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        // The cast sits outside the try, so input of another type is not caught here.
        val response = t as CalculateShippingFeesResponse
        try {
            if (response.getStatusCode() == null || response.getStatusCode() != HttpURLConnection.HTTP_OK) {
                owner.shippingFeesLiveData.postValue(
                    Resource.error(
                        response.getStatusCode()!!,
                        response.getStatusDescription().toString(),
                        response
                    )
                )
                return
            }

            // Keep the enabled merchant payment methods and remember the one of the SDK's type
            val typeId = ZaltevexSdk.getPaymentMethods()?.let { ZaltevexSdk.getType(it) }!!
            // A null SDK payment-methods value, cache or method list makes a !! throw, and the
            // catch then posts error 112 instead of success, even though the fees reply was 200.
            val paymentMethods = MerchantViewModel.cachedMerchant?.getPaymentMethods()!!
            paymentMethods.removeAll {
                it.getEnable() == false
            }
            var pm: PaymentMethod? = null
            // Entries whose getEnable() is null are kept. With no break the last match wins: for
            // types [A, B, A] and typeId A, pm is the third entry. With no match, null is stored.
            for (index in 0..paymentMethods.size - 1) if (paymentMethods[index]
                    .getType() == typeId
            ) pm =
                paymentMethods[index]
            PaymentMethodHolder.paymentMethod = pm
            owner.shippingFeesLiveData.postValue(
                Resource.success(
                    response.getStatusCode()!!,
                    response
                )
            )

        } catch (e: Exception) {
            owner.shippingFeesLiveData.postValue(
                Resource.error(
                    112,
                    e.message.toString(), null
                )
            )
        }
    }
}
