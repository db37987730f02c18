/*
 * Reformats an expiry field after every edit by rebuilding it from its first four digits, so typed
 * or pasted slashes and letters are dropped and the slash is put back.
 */
package com.zaltevex.fawrypay.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Keeps an expiry date field as MM/YY: digits only, with the slash after the month. When the date
 * is complete the focus moves to nextView, if one is given.
 */
class ExpiryDateTextWatcher(private val editText: EditText, private val nextView: View?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val digits = s.toString().filter { it.isDigit() }.take(4)
        // Example: "1225" becomes "12/25" and "123" becomes "12/3"; two or fewer digits get no
        // slash, so a typed "12/" shrinks back to "12".
        val formatted = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
        // Setting the text runs this watcher again; the second pass finds it formatted and stops.
        if (formatted != s.toString()) {
            editText.setText(formatted)
            // Rewriting the text puts the caret at its end, even when the edit was made in the
            // middle.
            editText.setSelection(formatted.length)
        }
        if (formatted.length == 5) nextView?.requestFocus()
    }
}
