/*
 * Stand-in for sdk.main.app.ui.location.helper.LocationListener2 of the checkout's location library
 * (not in the tree): what ChooseGeoLocationActivity implements to hear of location fixes.
 */
package sdk.main.app.ui.location.helper

import android.location.Location

interface LocationListener2 {
    fun onCoordinatesChanged(latitude: String, longitude: String)

    fun onLocationReceived(currentLocation: Location?)
}
