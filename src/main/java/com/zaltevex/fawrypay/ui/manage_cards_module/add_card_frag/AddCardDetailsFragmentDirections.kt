/*
 * Builds the navigation action from the add-card screen to the payment screen, carrying the
 * address string under the "address" key of its Bundle.
 */
package com.zaltevex.fawrypay.ui.manage_cards_module.add_card_frag

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaltevex.fawrypay.R

class AddCardDetailsFragmentDirections private constructor() {
  data class ActionAddCardDetailsFragment2ToPaymentFrag(
    val address: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addCardDetailsFragment2_to_paymentFrag

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("address", this.address)
        return result
      }
  }

  /**
   * Callers get the action through this factory, since the outer class has a private constructor.
   */
  companion object {
    fun actionAddCardDetailsFragment2ToPaymentFrag(address: String): NavDirections =
        ActionAddCardDetailsFragment2ToPaymentFrag(address)
  }
}
