/*
 * Collects card number, holder name, expiry and CVV in a bottom sheet and passes them to a
 * CardDetailsCallback supplied by the host. onCreateView inflates the layout into cardDetailsView,
 * and onViewCreated attaches the cancel, confirm and field-formatting listeners. The confirm
 * listener calls validate and then reads the fields again through requireView. validate,
 * removeWhitespaces and splitExpiryDate are public so the listener classes can reuse them, and
 * they read live views, so they only work while the sheet's view exists.
 */
package carddetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.CardDetailsModel
import com.zaltevex.fawrypay.utils.ExpiryDateTextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CardDetailsSheet(val callbacks: CardDetailsCallback) : BottomSheetDialogFragment() {
    lateinit var cardDetailsView : View

    /**
     * Checks the fields in a fixed order and stops at the first failure, which shows a long toast
     * and returns false. Example: "4111 1111 1111 111" has 15 digits once spaces are removed, so
     * holder, expiry and CVV are never checked.
     */
    fun validate(): Boolean {
        val cvv = requireView().findViewById<EditText>(R.id.etCvv).text.toString()
        val cardNumber = removeWhitespaces(
            requireView().findViewById<EditText>(R.id.etCardNumber).text.toString()
        )
        val expiryDate = requireView().findViewById<EditText>(R.id.etExpiryDate).text.toString()
        val cardHolder = requireView().findViewById<EditText>(R.id.etCardHolderName)?.text.toString()
        when {
            cardNumber.length != 16 -> {
                Toast.makeText(requireContext(), requireActivity().getString(R.string.error_valid_card), Toast.LENGTH_LONG).show()
                return false
            }
            // Holder names of 4 to 14 characters pass, so "Al" (2) and any 15-character name fail.
            cardHolder.length < 4||cardHolder.length>=15 -> {
                Toast.makeText(requireContext(), requireActivity().getString(R.string.error_valid_card_name), Toast.LENGTH_LONG).show()
                return false
            }
            (expiryDate.length != 5) or (expiryDate == "null")or(expiryDate.isBlank()) or expiryDate.isEmpty() -> {
                // Only the length is tested here, so "12/27" passes and "1/27" (4 characters)
                // fails; the digits are not parsed.
                Toast.makeText(requireContext(), requireActivity().getString(R.string.error_valid_expiry_date), Toast.LENGTH_LONG).show()
                return false
            }
            // The CVV only has to be non-blank, with no length check, and the literal text "null"
            // is refused.
            cvv == "null" || cvv.isBlank() || cvv.isEmpty() -> {
                Toast.makeText(requireContext(),  requireActivity().getString(R.string.enter_cvv), Toast.LENGTH_LONG).show()
                return false
            }
            else -> return true
        }
    }

    fun removeWhitespaces(text:String): String {
        return text.replace(" ","")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // cardDetailsView is assigned in onCreateView, which runs before this callback, so the
        // lateinit field is set by now; the flags let the layout extend under the navigation bar.
        cardDetailsView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        (view?.parent?.parent?.parent as View).fitsSystemWindows = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        cardDetailsView =   inflater.inflate(R.layout.bs_card_details, container, false)
        return cardDetailsView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(
            CardCancelClickListener(
                this
            )
        )
        requireView().findViewById<EditText>(R.id.etCardNumber).addTextChangedListener(
            CardNumberFormatter(
                this
            )
        )
        requireView().findViewById<EditText>(R.id.etExpiryDate).addTextChangedListener(
            ExpiryDateTextWatcher(
                requireView().findViewById(
                    R.id.etExpiryDate
                ),
                null
            )
        )
        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener(
            CardSaveClickListener(
                this
            )
        )
    }
    /**
     * Implemented by the host and held in callbacks; each confirm that passes validation calls
     * exactly one of these methods before the sheet dismisses.
     */
    interface CardDetailsCallback {
        fun payWithCardDetails(cardDetailsModel: CardDetailsModel)
        fun onCardSaved(cardDetailsModel: CardDetailsModel)
    }

    /**
     * Splits on "/": "12/27" gives ["12", "27"], and text with no slash gives a one-element list.
     */
    fun splitExpiryDate(expiryDate:String):List<String>{
        var list = emptyList<String>()
        try {
            list = expiryDate.split("/")
        }catch (e:Exception){
            Toast.makeText(requireContext(), getString(R.string.error_valid_expiry_date), Toast.LENGTH_SHORT).show()

        }
        return list
    }

}
