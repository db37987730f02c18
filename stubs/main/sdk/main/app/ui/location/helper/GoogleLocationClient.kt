/*
 * Stand-in for sdk.main.app.ui.location.helper.GoogleLocationClient of the checkout's location
 * library (not in the tree): asks play-services-location for the last known fix and hands it to
 * the listener.
 */
package sdk.main.app.ui.location.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.google.android.gms.location.LocationServices
import com.zaltevex.fawrypay.utils.ZaltevexUtils

class GoogleLocationClient(
    context: Context,
    private val locationListener: LocationListener2,
    @Suppress("unused") private val resolutionListener: ResolutionListener
) : LocationHelper(context) {

    @SuppressLint("MissingPermission")
    override fun requestLocation(activity: Activity) {
        if (!ZaltevexUtils.hasPermissions(activity, location)) return
        LocationServices.getFusedLocationProviderClient(activity).lastLocation
            .addOnSuccessListener(activity) { locationListener.onLocationReceived(it) }
    }
}
