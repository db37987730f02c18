package app.payment.api

import java.io.IOException

/**
 * Thrown by NetworkConnectivityInterceptor before a request is sent when there is no usable
 * network. An IOException, so OkHttp hands it to the caller as the call's failure.
 */
class NoInternetException : IOException("No internet connection")
