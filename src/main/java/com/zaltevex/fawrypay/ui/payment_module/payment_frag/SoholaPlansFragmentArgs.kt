/*
 * Carries the installment plans response into the plans screen as a single Bundle entry under
 * "plans", with toBundle writing it and fromBundle reading it back. The key string must match in
 * both methods. fromBundle throws IllegalArgumentException when the key is absent or maps to null,
 * so an instance it returns never lacks a response.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zaltevex.fawrypay.models.SoholaInstallmentPlansResponse

import java.io.Serializable

data class SoholaPlansFragmentArgs(
  val plans: SoholaInstallmentPlansResponse
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Which put call runs depends only on the declared response class, so it is fixed for every
    // instance; Parcelable wins when the class is both.
    if (Parcelable::class.java.isAssignableFrom(SoholaInstallmentPlansResponse::class.java)) {
      result.putParcelable("plans", this.plans as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SoholaInstallmentPlansResponse::class.java)) {
      result.putSerializable("plans", this.plans as Serializable)
    } else {
      throw UnsupportedOperationException(SoholaInstallmentPlansResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SoholaPlansFragmentArgs {
      bundle.setClassLoader(SoholaPlansFragmentArgs::class.java.classLoader)
      val __plans : SoholaInstallmentPlansResponse?
      if (bundle.containsKey("plans")) {
        if (Parcelable::class.java.isAssignableFrom(SoholaInstallmentPlansResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(SoholaInstallmentPlansResponse::class.java)) {
          // Bundle.get returns the stored object untyped; a stored value of another class makes
          // this cast throw ClassCastException.
          __plans = bundle.get("plans") as SoholaInstallmentPlansResponse?
        } else {
          throw UnsupportedOperationException(SoholaInstallmentPlansResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__plans == null) {
          throw IllegalArgumentException("Argument \"plans\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"plans\" is missing and does not have an android:defaultValue")
      }
      return SoholaPlansFragmentArgs(__plans)
    }
  }
}
