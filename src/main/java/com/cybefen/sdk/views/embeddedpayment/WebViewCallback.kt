/*
 * The base class runs first; onPageLoaded fires on every finished load, so a reload of the page
 * runs it again.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.webkit.WebView
import android.webkit.WebViewClient

/** Runs onPageLoaded each time the card page has finished loading. */
class WebViewCallback(private val onPageLoaded: () -> Unit) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoaded()
    }
}
