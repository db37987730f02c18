/*
 * Keeps the country table and the user's config in one process-wide object and derives service
 * base URLs from them. Both setters must run before the URL getters; until then each getter
 * returns an empty string.
 */
package com.cybefen.sdk.network

import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.config.UserConfig
import com.cybefen.sdk.enums.MFEnvironment

object ConfigManager {

    private var countries: Map<String, Country> = mapOf()
    private var userConfig: UserConfig? = null

    fun setUserConfig(userConfig: UserConfig) {
        this.userConfig = userConfig
    }

    fun setCountries(countries: Map<String, Country>) {
        this.countries = countries
    }

    /**
     * Looks up the user's country code in the table; LIVE picks v2, any other or null environment
     * picks testv2, and a missing entry yields an empty string.
     */
    fun getBaseURL(): String =
        if (userConfig?.country?.code == null || countries.isEmpty()) {
            ""
        } else {
            val country = countries[userConfig?.country?.code]
            if (userConfig?.environment == MFEnvironment.LIVE) {
                country?.v2 ?: ""
            } else {
                country?.testv2 ?: ""
            }
        }

    fun getEmbeddedPaymentBaseURL(): String {
        return userConfig?.country?.code?.let { code ->
            countries[code]?.let { country ->
                if (userConfig?.environment == MFEnvironment.LIVE) {
                    country.portal
                } else {
                    country.testPortal
                }
            }
        } ?: ""
    }

    // Checks whether the country config has been set
    fun isConfigLoaded(): Boolean = countries.isNotEmpty()
}
