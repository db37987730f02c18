/*
 * Shows one shared dialog that asks for a CVV and, when no holder name is known, a card holder
 * name, and reports the result through LanroZoCallback. The companion object keeps the AlertDialog
 * across calls. show builds the dialog and raises the keyboard, and hideKeyboard hides the
 * keyboard and dismisses the dialog. Both buttons go through hideKeyboard, so either choice closes
 * the dialog.
 */
package lanrozo

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.zaltevex.fawrypay.R

class LanroZo {

    companion object LanroZoHelper{
        /**
         * The dialog is kept after dismissal, so show and hideKeyboard check isShowing rather than
         * null to tell whether it is open.
         */
        private var alertDialog: AlertDialog? = null
        private var dialogBuilder: AlertDialog.Builder? = null

        private class CvvOkayClickListener(private val editText: EditText, private val cardHolderEditText: EditText, private val activity: Activity, private val cardHolder: String?, private val callbacks : LanroZoCallback) :
            View.OnClickListener {
            /**
             * The checks run in order, and the first match shows a toast and leaves the dialog
             * open: empty CVV, then CVV shorter than 3 characters, then an empty typed name when
             * the given holder is null, blank or "null". For example, cvv "12" shows
             * enter_valid_cvv, and with holder "A B" supplied an empty name field still passes.
             */
            override fun onClick(p0: View?) {
                val cvv = editText.text.toString()
                val holderName = cardHolderEditText.text.toString()
                when {//CVV
                    cvv.isEmpty() -> Toast.makeText(activity,activity.getText(R.string.enter_cvv),Toast.LENGTH_LONG).show()
                    cvv.length < 3 -> Toast.makeText(
                        activity, activity.getText(R.string.enter_valid_cvv),Toast.LENGTH_LONG).show()
                    holderName.isEmpty() && (cardHolder == "null" || cardHolder.isNullOrBlank()) -> Toast.makeText(activity, activity.getText(R.string.error_valid_card_name),Toast.LENGTH_LONG).show()
                    else -> {

                        // The typed name is passed even when the name field was hidden because a
                        // holder was supplied.
                        callbacks.okayClicked(editText.text.toString(), holderName)
                        hideKeyboard(activity)

                    }
                }

            }
        }

        private class CvvCancelClickListener(private val activity: Activity, private val callbacks : LanroZoCallback):
            View.OnClickListener {
            /**
             * The keyboard is hidden and the dialog dismissed before cancelClicked runs.
             */
            override fun onClick(v: View?) {
                hideKeyboard(activity)
                callbacks.cancelClicked()
            }
        }

        fun show(activity: Activity, cardHolder: String?, okayCallBacks : LanroZoCallback){

            // If a dialog is already showing, hideKeyboard dismisses it and show raises the same
            // dialog again with its earlier listeners. The new cardHolder and okayCallBacks are
            // not used on this path.
            if (alertDialog !=null && alertDialog!!.isShowing) {
                hideKeyboard(activity)
                alertDialog!!.show()
            } else {
                dialogBuilder = AlertDialog.Builder(activity, R.style.Dialog)
                val inflate =
                    LayoutInflater.from(activity).inflate(R.layout.item_enter_cvv_dialog, null)
                dialogBuilder!!.setView(inflate)
                alertDialog = dialogBuilder!!.create()
                // Because the dialog is not cancelable, back presses and outside touches don't
                // close it, so only the two buttons do.
                alertDialog!!.setCancelable(false)
                alertDialog!!.window?.attributes?.windowAnimations =
                    R.style.Dialog
                alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val tvCancel = inflate.findViewById<TextView>(R.id.tvCancel)
                val tvOkay = inflate.findViewById<TextView>(R.id.tvOkay)
                val editText = inflate.findViewById<EditText>(R.id.editText)
                val cardHolderEditText =
                    inflate.findViewById<EditText>(R.id.editText_card_holder_name).also {
                        // The name field is shown only when no usable holder was given, meaning
                        // null, empty, blank or the literal text "null".
                        if (cardHolder == "null" || cardHolder == null || cardHolder.isEmpty() || cardHolder.isBlank()) {
                            it.visibility = View.VISIBLE
                            it.visibility = View.VISIBLE

                        } else {
                            it.visibility = View.GONE
                            it.visibility = View.GONE

                        }

                    }
                tvCancel.setOnClickListener(CvvCancelClickListener(activity,okayCallBacks))
                tvOkay.setOnClickListener(CvvOkayClickListener(editText, cardHolderEditText, activity,cardHolder,okayCallBacks))
                alertDialog!!.show()
                editText.requestFocus()
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            }
        }
        fun hideKeyboard(context: Context) {
            // Returns at once unless the shared dialog is showing, so a call after dismissal does
            // nothing.
            if (alertDialog == null || !alertDialog!!.isShowing) {
                return
            }
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
            // tvOkay's window token identifies the dialog window whose input is hidden, so the
            // dialog layout must contain tvOkay.
            val myView: View = alertDialog!!.findViewById<TextView>(R.id.tvOkay)!!
            val imm2: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm2.hideSoftInputFromWindow(myView.windowToken, 0)
            alertDialog!!.dismiss()
        }
    }
    interface LanroZoCallback{
        fun okayClicked(cvv: String, cardHolderName: String)
        fun cancelClicked()
    }

}
