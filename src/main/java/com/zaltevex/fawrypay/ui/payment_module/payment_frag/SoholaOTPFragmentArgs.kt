/*
 * Carries an order reference number and a chosen installment plan into the OTP screen, converting
 * them to and from an Android Bundle. toBundle writes them under "orderRefNumber" and
 * "selectedSoholaPlan", and fromBundle reads the same keys, so both methods must change together.
 * fromBundle throws IllegalArgumentException for a missing or null value, so every instance it
 * returns holds two non-null values.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zaltevex.fawrypay.models.SoholaInstallmentPlans

import java.io.Serializable

data class SoholaOTPFragmentArgs(
    val orderRefNumber: String,
    val selectedSoholaPlan:SoholaInstallmentPlans
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderRefNumber", this.orderRefNumber)
        // The test is on the declared plan class, not the instance, so every call takes the same
        // branch; Parcelable is tried first, so a class implementing both is stored as a
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): SoholaOTPFragmentArgs {
            // Setting this app's class loader lets the bundle find the plan's class when it
            // unmarshals a parcelled value.
            bundle.setClassLoader(SoholaOTPFragmentArgs::class.java.classLoader)
            val __orderRefNumber : String?
            if (bundle.containsKey("orderRefNumber")) {
              __orderRefNumber = bundle.getString("orderRefNumber")
              // Absent and null are told apart: a bundle mapping "orderRefNumber" to null fails
              // here as "marked as non-null", while one lacking the key fails below as "is
              // missing".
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
            return SoholaOTPFragmentArgs(__orderRefNumber, __selectedSoholaPlan)
        }
    }
}
