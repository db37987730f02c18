/*
 * Holds fixed strings of the module: the API path appended to the base URL and the registered-flow
 * flavour name.
 */
package com.zaltevex.fawrypay.utils

object AppConstants {
    /**
     * The default path of the payment API under the base URL; it ends with a slash because every
     * endpoint is appended to it.
     */
    const val ZALTEVEX_API_URL = "api/"

    /**
     * The build flavour of the registered-user checkout; the anonymous one is "anonymousFlow".
     */
    const val flavor_registered = "registeredFlow"
}
