/*
 * Describes the navigation action from the Valu customer number screen to the Valu plans screen,
 * placing the phone string under the key "phone" in the Bundle that getArguments returns.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaltevex.fawrypay.R

class ValuCustomerNumberFragmentDirections private constructor() {
  public data class ActionValuCustomerNumberFragmentToValuPlansFragment(
    public val phone: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_valuCustomerNumberFragment_to_valuPlansFragment

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  public companion object {
    /**
     * Returns the action typed as NavDirections, ready to pass to a navigate call.
     */
    public fun actionValuCustomerNumberFragmentToValuPlansFragment(phone: String): NavDirections =
        ActionValuCustomerNumberFragmentToValuPlansFragment(phone)
  }
}
