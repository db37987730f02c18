/*
 * A process-wide mutable singleton: null until something sets it, and never reset here.
 */
package app.payment.checkout

import com.zaltevex.fawrypay.models.PaymentMethod

/**
 * The merchant's payment method of the launch's type, once the merchant's methods are loaded.
 */
object PaymentMethodHolder {
    var paymentMethod: PaymentMethod? = null
}
