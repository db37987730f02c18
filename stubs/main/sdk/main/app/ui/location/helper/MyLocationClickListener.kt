/*
 * Stand-in for sdk.main.app.ui.location.helper.MyLocationClickListener of the checkout's location
 * library (not in the tree): the "my location" button asks for a fix again.
 */
package sdk.main.app.ui.location.helper

import android.app.Activity
import android.view.View

class MyLocationClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        GoogleLocationClient(
            LocationDependencies.context ?: activity,
            LocationDependencies.locationListener ?: return,
            LocationDependencies.resolutionListener ?: return
        ).requestLocation(activity)
    }
}
