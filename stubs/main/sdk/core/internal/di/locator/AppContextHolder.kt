/*
 * Stand-in for sdk.core.internal.di.locator.AppContextHolder of the checkout's core library (not in
 * the tree): holds the Application for the module's pieces. The ZaltevexSdk stand-in sets it when
 * the checkout is launched.
 */
package sdk.core.internal.di.locator

import android.app.Application

object AppContextHolder {
    lateinit var application: Application
}
