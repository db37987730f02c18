/*
 * Maps the checkout's chosen language to a locale code; every language other than Arabic gives
 * "en".
 */
package com.zaltevex.fawrypay.utils

import com.zaltevex.fawrypay.ZaltevexSdk

object AppConfig {
    /**
     * The language code of the checkout's language, for locales: "ar" for Arabic, else "en".
     */
    val language: String
        get() = if (ZaltevexSdk.language == ZaltevexSdk.Languages.ARABIC) "ar" else "en"
}
