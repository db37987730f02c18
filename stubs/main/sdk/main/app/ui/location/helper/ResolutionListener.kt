/*
 * Stand-in for sdk.main.app.ui.location.helper.ResolutionListener of the checkout's location
 * library (not in the tree): what ChooseGeoLocationActivity implements to start a resolution.
 */
package sdk.main.app.ui.location.helper

import android.content.IntentSender

interface ResolutionListener {
    fun startResolution(status: IntentSender)
}
