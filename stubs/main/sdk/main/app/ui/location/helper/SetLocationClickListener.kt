/*
 * Stand-in for sdk.main.app.ui.location.helper.SetLocationClickListener of the checkout's location
 * library (not in the tree): the "set location" button leaves the picker the way back does, which
 * returns the result.
 */
package sdk.main.app.ui.location.helper

import android.app.Activity
import android.view.View

class SetLocationClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
