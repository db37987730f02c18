/*
 * Stand-in for the checkout module's entry point (com.zaltevex.fawrypay.ZaltevexSdk), which the
 * app's ZaltevexActivity launches. The checkout is a billing service and is not rebuilt here
 * (GUIDE decision 5): this opens no screen and contacts no host. It keeps the launch's language,
 * base URL and launch model for the module's pieces that read them, and answers unpaid through the
 * callbacks' onFailure. Only a test's own `ZaltevexSdk.paid = true` makes it answer paid.
 */
package com.zaltevex.fawrypay

import android.app.Activity
import com.zaltevex.fawrypay.interfaces.ZaltevexPreLaunch
import com.zaltevex.fawrypay.interfaces.ZaltevexSdkCallbacks
import com.zaltevex.fawrypay.models.ZaltevexLaunchModel
import sdk.core.internal.di.locator.AppContextHolder
import java.util.UUID

object ZaltevexSdk {

    enum class Languages { ENGLISH, ARABIC }

    enum class PaymentMethods { ALL }

    enum class AddressHierarchy { GEOLOCATION }

    enum class LaunchMode { CARD_TOKENIZATION }

    /** Set by a test only; no launch, setting or default turns it on. */
    @Volatile
    var paid = false

    // The pieces read these both as properties and through get functions, hence the JVM names.
    @get:JvmName("language")
    var language: Languages? = null

    @get:JvmName("zaltevexLaunchModel")
    var zaltevexLaunchModel: ZaltevexLaunchModel? = null

    var launchMode: LaunchMode? = null

    /** The host root the launch names; the module's ApiHelper builds its client on it. */
    var baseUrl: String? = null

    fun getLanguage(): Languages? = language

    fun getZaltevexLaunchModel(): ZaltevexLaunchModel? = zaltevexLaunchModel

    fun getPaymentMethods(): PaymentMethods? = zaltevexLaunchModel?.paymentMethods

    /** The merchant's payment-method type of one choice; ALL names no single type. */
    fun getType(paymentMethods: PaymentMethods): Int? = when (paymentMethods) {
        PaymentMethods.ALL -> null
    }

    fun launchAnonymousSDK(
        activity: Activity,
        lang: Languages,
        baseUrl: String,
        zaltevexLaunchModel: ZaltevexLaunchModel,
        callbacks: ZaltevexSdkCallbacks
    ) {
        language = lang
        this.baseUrl = baseUrl
        this.zaltevexLaunchModel = zaltevexLaunchModel
        AppContextHolder.application = activity.application
        callbacks.onInit()
        callbacks.onPreLaunch(object : ZaltevexPreLaunch {
            override fun onContinue() {
                if (paid) {
                    callbacks.onPaymentCompleted(
                        "Payment completed",
                        "{\"referenceNumber\":\"${UUID.randomUUID()}\"}"
                    )
                } else {
                    callbacks.onFailure("Payment not completed: no card was charged")
                }
            }
        })
    }
}
