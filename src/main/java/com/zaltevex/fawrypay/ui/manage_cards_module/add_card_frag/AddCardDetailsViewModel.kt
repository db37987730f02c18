/*
 * Checks user-entered card details and, when every check passes, builds the request map and hands
 * it to the add-card repository. Validation failures and the repository's network results are
 * posted to the same addCardDetailLive object, so the screen observes one stream for both. The
 * checks run in a fixed order and only the first failure is reported, always with code 111.
 */
package com.zaltevex.fawrypay.ui.manage_cards_module.add_card_frag

import android.app.Application
import androidx.lifecycle.ViewModel
import sdk.core.internal.di.locator.AppContextHolder
import sdk.core.internal.di.locator.RepositoryLocator
import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.utils.Resource

class AddCardDetailsViewModel : ViewModel() {

    val addCardDetailRepository = RepositoryLocator.provideAddCardDetailRepository()
    private val mContext: Application = AppContextHolder.application
    var cardNumber : String? = null
    var expiryDate : String? = null
    var cvv : String? = null
    var confirmCvv : String? = null


    /**
     * This is the repository's own event object, so errors from postError and API results reach
     * the same observers.
     */
    val addCardDetailLive = addCardDetailRepository.addCardDetailLive

    private fun postError(errorCode: Int, msg: String) {
        addCardDetailRepository.addCardDetailLive.postValue(Resource.error(errorCode, msg, null))
    }

    fun addCard(
        cardNumber : String?,
        cardHolderName: String? = "card",
        expiryDate: String?,
        cvv: String? ,
        confirmCvv: String? ,
        isDefault: Boolean = false){

        var expYear = ""
        var expMonth = ""

        // expiry date is expected as MM/YY; a malformed value leaves both parts empty
        try{
            // Without a slash, expDate[1] throws after expMonth has already taken the whole text;
            // expYear stays empty, so the expiry check below still rejects it.
            val expDate = expiryDate!!.split("/")
            expMonth = expDate[0]
            expYear = expDate[1]
        }catch (ex: Exception){}

        when{
            cardNumber == null || cardNumber.length < 16 -> postError(111, mContext.getString(R.string.error_valid_card))
            cardHolderName.isNullOrEmpty() -> postError(111, mContext.getString(R.string.error_valid_card_name))
            // For "12/25", month 12 and year 25 pass; "13/25" fails because 13 > 12, "1/25" fails
            // on length, and a non-numeric two-character month becomes 13 through toIntOrNull and
            // fails.
            expiryDate == null || expMonth.length < 2 || expYear.length < 2 ||  (expMonth.length == 2 && (expMonth.toIntOrNull() ?: 13) > 12) -> postError(111, mContext.getString(R.string.error_valid_expiry_date))
            cvv == null || cvv.length < 3 -> postError(111, mContext.getString(R.string.error_valid_card_pin))
            confirmCvv == null || confirmCvv.length < 3 -> postError(111, mContext.getString(R.string.error_valid_card_pin))
            // Reached only after both CVV values have at least three characters, so a mismatch
            // message never hides a length error.
            confirmCvv != cvv -> postError(111, mContext.getString(R.string.cvv_mismatch))
            else ->{
                // Merchant and customer fields come from ZaltevexSdk.zaltevexLaunchModel; a missing
                // value becomes the string "null" through toString.
                val payMap = hashMapOf<String, Any?>(
                    "merchantCode" to ZaltevexSdk.zaltevexLaunchModel?.launchMerchantModel?.merchantCode.toString(),
                    "customerProfileId" to ZaltevexSdk.zaltevexLaunchModel?.launchCustomerModel?.customerProfileId.toString(),
                    "customerMobile" to ZaltevexSdk.zaltevexLaunchModel?.launchCustomerModel?.customerMobile.toString(),
                    "customerEmail" to ZaltevexSdk.zaltevexLaunchModel?.launchCustomerModel?.customerEmail.toString(),
                    "cardNumber" to cardNumber,
                    "cardHolderName" to cardHolderName.toString(),
                    "expiryYear" to expYear,
                    "expiryMonth" to expMonth,
                    "cvv" to cvv,
                    "cardAlias" to if(ZaltevexSdk.launchMode == ZaltevexSdk.LaunchMode.CARD_TOKENIZATION) ZaltevexSdk.zaltevexLaunchModel?.launchCustomerModel?.customerName.toString() else null,
                    "returnUrl" to if(ZaltevexSdk.launchMode == ZaltevexSdk.LaunchMode.CARD_TOKENIZATION) "https://www.google.com" else null,
                    "isDefault" to isDefault)
                // The repository posts loading and then the API outcome to addCardDetailLive.
                addCardDetailRepository.addCard(payMap)
            }
        }

    }

}
