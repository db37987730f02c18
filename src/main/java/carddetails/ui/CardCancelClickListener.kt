/*
 * Ignores which view was clicked; any view carrying this listener dismisses the same sheet.
 */
package carddetails.ui

import android.view.View

/**
 * Click handler for cancel: closes the sheet without calling back.
 */
class CardCancelClickListener(val sheet: CardDetailsSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
