/*
 * Handles the sheet's confirm button. It runs validate, and only when that passes does it build a
 * CardDetailsModel from the current field values, report it through the sheet's callbacks and then
 * dismiss the sheet.
 */
package carddetails.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.CardDetailsModel

class CardSaveClickListener(val sheet: CardDetailsSheet) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // When validation fails, validate has already shown a toast, so the click does nothing
        // more and the sheet stays open.
        if (sheet.validate()) {
            // A checked save box sends the card through onCardSaved. Otherwise it goes through
            // payWithCardDetails. Both branches build the same model.
            // The expiry reads MM/YY as everywhere in the module: [0] is the month, [1] the year.
            if (sheet.requireView().findViewById<CheckBox>(R.id.cbSaveCard).isChecked) {
                // Spaces are stripped so the model carries the same 16 digits that validate
                // counted: "4111 1111 1111 1111" becomes "4111111111111111".
                sheet.callbacks.onCardSaved(
                    CardDetailsModel(
                        cardNumber = sheet.removeWhitespaces(sheet.requireView()
                            .findViewById<EditText>(R.id.etCardNumber).text.toString()),
                        cardName = sheet.requireView()
                            .findViewById<EditText>(R.id.etCardHolderName).text.toString(),
                        expiryMonth = sheet.splitExpiryDate(
                            sheet.requireView()
                                .findViewById<EditText>(R.id.etExpiryDate).text.toString()
                        )[0],
                        expiryYear = sheet.splitExpiryDate(
                            sheet.requireView()
                                .findViewById<EditText>(R.id.etExpiryDate).text.toString()
                        )[1],
                        cvv = sheet.requireView().findViewById<EditText>(R.id.etCvv).text.toString()
                    )
                )
                // Dismissal comes after the callback, so the host's code runs while the sheet and
                // its views still exist.
                sheet.dismiss()
            } else {
                // This branch reads the same fields again from the views, and splitExpiryDate runs
                // once for the month and once for the year.
                sheet.callbacks.payWithCardDetails(
                    CardDetailsModel(
                        cardNumber = sheet.removeWhitespaces(
                            sheet.requireView()
                                .findViewById<EditText>(R.id.etCardNumber).text.toString()
                        ),
                        cardName = sheet.requireView()
                            .findViewById<EditText>(R.id.etCardHolderName).text.toString(),
                        expiryMonth = sheet.splitExpiryDate(
                            sheet.requireView()
                                .findViewById<EditText>(R.id.etExpiryDate).text.toString()
                        )[0],
                        expiryYear =  sheet.splitExpiryDate(
                            sheet.requireView()
                                .findViewById<EditText>(R.id.etExpiryDate).text.toString()
                        )[1],
                        cvv = sheet.requireView().findViewById<EditText>(R.id.etCvv).text.toString(),
                    )
                )
                sheet.dismiss()
            }

        }                }            }
