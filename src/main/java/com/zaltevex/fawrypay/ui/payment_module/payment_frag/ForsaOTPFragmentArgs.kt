/*
 * Carries the four values the OTP screen needs between navigation destinations: customer number,
 * chosen installment plan, order reference and down payment. It writes them into an Android Bundle
 * and reads them back. toBundle stores each value under a key equal to its property name, and
 * fromBundle reads the same keys, so the key strings in both methods must stay identical. The plan
 * object is stored as Parcelable or Serializable, depending on which interface its class
 * implements, checked by reflection at run time. fromBundle rejects any missing or null value with
 * IllegalArgumentException rather than returning a partly filled object.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zaltevex.fawrypay.models.ForsaInstallmentPlanModels
import java.io.Serializable

data class ForsaOTPFragmentArgs(
  val customerNumber: String,
  val selectedForsaPlan: ForsaInstallmentPlanModels,
  val orderRefNumber: String,
  val downPayment: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customerNumber", this.customerNumber)
    // Parcelable is checked first, so a plan class implementing both interfaces is stored as a
    // Parcelable. The cast that follows cannot fail because this check has already proved the
    // type.
    if (Parcelable::class.java.isAssignableFrom(ForsaInstallmentPlanModels::class.java)) {
      result.putParcelable("selectedForsaPlan", this.selectedForsaPlan as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ForsaInstallmentPlanModels::class.java)) {
      result.putSerializable("selectedForsaPlan", this.selectedForsaPlan as Serializable)
    } else {
      // Reached only when the plan class implements neither interface, so every toBundle call then
      // throws rather than dropping the plan.
      throw UnsupportedOperationException(ForsaInstallmentPlanModels::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("orderRefNumber", this.orderRefNumber)
    result.putString("downPayment", this.downPayment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForsaOTPFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel app classes such as the
      // plan model.
      bundle.classLoader = ForsaOTPFragmentArgs::class.java.classLoader
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      val __selectedForsaPlan : ForsaInstallmentPlanModels?
      if (bundle.containsKey("selectedForsaPlan")) {
        if (Parcelable::class.java.isAssignableFrom(ForsaInstallmentPlanModels::class.java) ||
            Serializable::class.java.isAssignableFrom(ForsaInstallmentPlanModels::class.java)) {
          // bundle.get returns the stored value whichever way toBundle wrote it, so this one read
          // covers both the Parcelable and the Serializable branch.
          __selectedForsaPlan =
              bundle.get("selectedForsaPlan") as ForsaInstallmentPlanModels?
          if (__selectedForsaPlan == null) {
            throw IllegalArgumentException("Argument \"selectedForsaPlan\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ForsaInstallmentPlanModels::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedForsaPlan\" is missing and does not have an android:defaultValue")
      }
      val __orderRefNumber : String?
      if (bundle.containsKey("orderRefNumber")) {
        __orderRefNumber = bundle.getString("orderRefNumber")
        if (__orderRefNumber == null) {
          throw IllegalArgumentException("Argument \"orderRefNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderRefNumber\" is missing and does not have an android:defaultValue")
      }
      val __downPayment : String?
      if (bundle.containsKey("downPayment")) {
        __downPayment = bundle.getString("downPayment")
        if (__downPayment == null) {
          throw IllegalArgumentException("Argument \"downPayment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"downPayment\" is missing and does not have an android:defaultValue")
      }
      return ForsaOTPFragmentArgs(__customerNumber, __selectedForsaPlan, __orderRefNumber,
          __downPayment)
    }
  }
}
