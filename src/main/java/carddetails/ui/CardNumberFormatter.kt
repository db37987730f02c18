/*
 * Reformats the card number field into space-separated groups of four as the user types, and
 * writes the result back through the sheet's etCardNumber view.
 */
package carddetails.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.zaltevex.fawrypay.R

class CardNumberFormatter(val sheet: CardDetailsSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable?) {
        val input = s.toString().replace(" ", "")

        // Split the string into chunks of four characters and join them with a space
        val formattedInput = input.chunked(4).joinToString(" ")

        // setText fires afterTextChanged again, but that pass finds the text already formatted,
        // which ends the loop. For example, "41115" becomes "4111 5" and the cursor moves to the
        // end.
        if (formattedInput != s.toString()) {
            val identifiersEditText = sheet.requireView().findViewById<EditText>(R.id.etCardNumber)
            identifiersEditText.setText(formattedInput)
            identifiersEditText.setSelection(identifiersEditText.text.toString().length)
        }
    }
}
