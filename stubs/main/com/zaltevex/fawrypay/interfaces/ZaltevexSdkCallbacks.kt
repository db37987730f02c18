/*
 * Stand-in for the checkout module's callback contract (interfaces.ZaltevexSdkCallbacks), with the
 * methods the app's ZaltevexActivity implements; the ZaltevexSdk stand-in calls them.
 */
package com.zaltevex.fawrypay.interfaces

interface ZaltevexSdkCallbacks {
    fun onInit()

    fun onPreLaunch(zaltevexPreLaunch: ZaltevexPreLaunch)

    fun onPaymentCompleted(msg: String, data: Any?)

    fun onSuccess(msg: String, data: Any?)

    fun onFailure(error: String)
}
