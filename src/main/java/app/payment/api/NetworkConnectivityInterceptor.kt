/*
 * Rejects outgoing requests when the device has no usable network and otherwise adds JSON
 * content-negotiation headers before passing the request on. OkHttp calls intercept once per
 * request. intercept asks isNetworkAvailable, which reads the system ConnectivityManager through
 * the stored context, and either throws NoInternetException or rebuilds the request and hands it
 * to chain.proceed. No state is kept between calls apart from the context.
 */
package app.payment.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * appContext is read on every intercepted request, so it must stay valid for as long as the OkHttp
 * client that holds this interceptor is in use.
 */
class NetworkConnectivityInterceptor(val appContext: Context) : Interceptor {

    /**
     * Returns true only when the active network is Wi-Fi or cellular; a missing connectivity
     * service, no active network, or any other transport yields false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // activeNetwork is null when nothing is connected, which makes getNetworkCapabilities
            // return null, so the elvis return reports no network instead of failing on a null
            // value.
            val networkCapabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            // An active network carrying only another transport, such as Ethernet, falls to the
            // else branch and counts as unavailable.
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Below API 23 the legacy NetworkInfo type is compared instead, with TYPE_MOBILE
            // standing in for the cellular check.
            val activeNetwork = connectivityManager?.activeNetworkInfo ?: return false
            return activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork.type == ConnectivityManager.TYPE_MOBILE
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The check runs before chain.proceed, so when it fails the request never reaches the
        // network and the caller's Single receives NoInternetException.
        if (!isNetworkAvailable(appContext))
            throw NoInternetException()

        var request = chain.request()

        // Every branch, including else, adds the same two headers, so the outgoing request is
        // identical whichever URL substring matches first. addHeader appends rather than replaces,
        // so a request that already sets Accept ends up carrying both values.
        when {
            request.url.toString().contains("cards/cardToken") -> {
                request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build()
            }
            request.url.toString().contains("customers/auth-data") -> {
                request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build()
            }
            request.url.toString().contains("merchant/promo/vouchers/buy") -> {
                request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build()
            }
            request.url.toString().contains("merchant/promo/customer-vouchers") -> {
                request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build()
            }
            request.url.toString().contains("merchant/promo/customer-points") -> {
                request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build()
            }
            request.url.toString().contains("merchant/promo/program/vouchers") -> {
                request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build()
            }
            else -> {
                request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build()
            }
        }
        // Only the rebuilt request is forwarded, so any later interceptor or the server sees the
        // added headers.
        return chain.proceed(request)
    }
}
