/*
 * Reads and writes the review screen's two arguments, the order reference number and the selected
 * installment plan, as Bundle entries keyed "orderRefNumber" and "selectedSoholaPlan". These are
 * the keys SoholaPlansFragmentDirections puts in its action's arguments, so fromBundle here is the
 * receiving end of that navigation and any key rename must be made on both sides. fromBundle
 * rejects a bundle lacking either key or holding null under it.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zaltevex.fawrypay.models.SoholaInstallmentPlans

import java.io.Serializable

data class SoholaReviewFragmentArgs(
    val orderRefNumber: String,
    val selectedSoholaPlan:SoholaInstallmentPlans
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderRefNumber", this.orderRefNumber)
        // Because the check looks at the class, not the value, the same put method is used for
        // every plan.
        if (Parcelable::class.java.isAssignableFrom(SoholaInstallmentPlans::class.java)) {
            result.putParcelable("selectedSoholaPlan", this.selectedSoholaPlan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoholaInstallmentPlans::class.java)) {
            result.putSerializable("selectedSoholaPlan", this.selectedSoholaPlan as Serializable)
        } else {
            throw UnsupportedOperationException(SoholaInstallmentPlans::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoholaReviewFragmentArgs {
            // The class loader is set before any read so a parcelled plan can be rebuilt from this
            // app's classes.
            bundle.setClassLoader(SoholaReviewFragmentArgs::class.java.classLoader)
            val __orderRefNumber : String?
            if (bundle.containsKey("orderRefNumber")) {
              __orderRefNumber = bundle.getString("orderRefNumber")
              if (__orderRefNumber == null) {
                throw IllegalArgumentException("Argument \"orderRefNumber\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"orderRefNumber\" is missing and does not have an android:defaultValue")
            }
            val __selectedSoholaPlan : SoholaInstallmentPlans?
            if (bundle.containsKey("selectedSoholaPlan")) {
              if (Parcelable::class.java.isAssignableFrom(SoholaInstallmentPlans::class.java) ||
                  Serializable::class.java.isAssignableFrom(SoholaInstallmentPlans::class.java)) {
                // Bundle.get hands back an untyped value; a value of some other class under this
                // key makes the cast throw ClassCastException, not the IllegalArgumentException
                // used for null.
                __selectedSoholaPlan = bundle.get("selectedSoholaPlan") as SoholaInstallmentPlans?
              } else {
                throw UnsupportedOperationException(SoholaInstallmentPlans::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
              }
              if (__selectedSoholaPlan == null) {
                throw IllegalArgumentException("Argument \"selectedSoholaPlan\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"selectedSoholaPlan\" is missing and does not have an android:defaultValue")
            }
            return SoholaReviewFragmentArgs(__orderRefNumber, __selectedSoholaPlan)
        }
    }
}
