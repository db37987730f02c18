/*
 * Describes the single navigation step from the plans screen to the OTP screen: an action id from
 * the app's resources plus the Bundle of arguments the target expects. The keys and storage rules
 * match what ForsaOTPFragmentArgs.fromBundle reads, so a Bundle from getArguments can be parsed
 * back by it.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.ForsaInstallmentPlanModels
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point; the outer class
 * itself is never instantiated.
 */
class ForsaPlansFragmentDirections private constructor() {
  data class ActionForsaPlansFragmentToForsaOTPFragment(
    val customerNumber: String,
    val selectedForsaPlan: ForsaInstallmentPlanModels,
    val orderRefNumber: String,
    val downPayment: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_forsaPlansFragment_to_forsaOTPFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("customerNumber", this.customerNumber)
        if (Parcelable::class.java.isAssignableFrom(ForsaInstallmentPlanModels::class.java)) {
          result.putParcelable("selectedForsaPlan", this.selectedForsaPlan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForsaInstallmentPlanModels::class.java)) {
          result.putSerializable("selectedForsaPlan", this.selectedForsaPlan as Serializable)
        } else {
          throw UnsupportedOperationException(ForsaInstallmentPlanModels::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("orderRefNumber", this.orderRefNumber)
        result.putString("downPayment", this.downPayment)
        return result
      }
  }

  companion object {
    /**
     * Returns the action typed as NavDirections, so callers see only the action id and arguments,
     * not the data class fields.
     */
    fun actionForsaPlansFragmentToForsaOTPFragment(
      customerNumber: String,
      selectedForsaPlan: ForsaInstallmentPlanModels,
      orderRefNumber: String,
      downPayment: String
    ): NavDirections =
        ActionForsaPlansFragmentToForsaOTPFragment(customerNumber, selectedForsaPlan,
        orderRefNumber, downPayment)
  }
}
