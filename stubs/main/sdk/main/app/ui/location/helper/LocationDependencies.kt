/*
 * Stand-in for sdk.main.app.ui.location.helper.LocationDependencies of the checkout's location
 * library (not in the tree): the context and listeners ChooseGeoLocationActivity hands over, which
 * the click listeners below use to ask for a fix again.
 */
package sdk.main.app.ui.location.helper

import android.content.Context

object LocationDependencies {
    var context: Context? = null
    var locationListener: LocationListener2? = null
    var resolutionListener: ResolutionListener? = null
}
