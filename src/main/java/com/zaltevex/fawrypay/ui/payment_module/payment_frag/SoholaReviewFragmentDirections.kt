/*
 * Builds the navigation action from the Sohola review screen to the Sohola OTP screen, carrying an
 * order reference number and the chosen installment plan. Callers get a NavDirections from the
 * companion factory, and the navigation component reads getActionId and getArguments to pick the
 * destination and fill its argument Bundle.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.SoholaInstallmentPlans
import java.io.Serializable

class SoholaReviewFragmentDirections private constructor() {
  public data class ActionSoholaReviewFragmentToSoholaOTPFragment(
    public val orderRefNumber: String,
    public val selectedSoholaPlan: SoholaInstallmentPlans
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_soholaReviewFragment_to_soholaOTPFragment

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("orderRefNumber", this.orderRefNumber)
        // The plan type is checked at run time: a Parcelable plan is stored with putParcelable,
        // otherwise a Serializable one with putSerializable, and a type that is neither makes
        // getArguments throw, so the navigation fails.
        if (Parcelable::class.java.isAssignableFrom(SoholaInstallmentPlans::class.java)) {
          result.putParcelable("selectedSoholaPlan", this.selectedSoholaPlan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoholaInstallmentPlans::class.java)) {
          result.putSerializable("selectedSoholaPlan", this.selectedSoholaPlan as Serializable)
        } else {
          throw UnsupportedOperationException(SoholaInstallmentPlans::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSoholaReviewFragmentToSoholaOTPFragment(orderRefNumber: String,
        selectedSoholaPlan: SoholaInstallmentPlans): NavDirections =
        ActionSoholaReviewFragmentToSoholaOTPFragment(orderRefNumber, selectedSoholaPlan)
  }
}
