/*
 * Stand-in for sdk.main.app.ui.location.helper.LocationHelper of the checkout's location library
 * (not in the tree), with the members ChooseGeoLocationActivity calls.
 */
package sdk.main.app.ui.location.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager

abstract class LocationHelper(val context: Context?) {

    /** The permissions a location fix needs. */
    val location = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    abstract fun requestLocation(activity: Activity)

    fun isGPSEnabled() = locationManager()?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    fun isNetworkProviderEnabled() =
        locationManager()?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true

    private fun locationManager() =
        context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
}
