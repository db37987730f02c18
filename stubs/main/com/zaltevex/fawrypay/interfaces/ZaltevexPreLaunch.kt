/*
 * Stand-in for the checkout module's pre-launch handle (interfaces.ZaltevexPreLaunch): the app calls
 * onContinue() from onPreLaunch to let the checkout go on.
 */
package com.zaltevex.fawrypay.interfaces

interface ZaltevexPreLaunch {
    fun onContinue()
}
