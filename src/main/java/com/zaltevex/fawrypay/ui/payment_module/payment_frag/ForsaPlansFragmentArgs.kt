/*
 * Packs the phone string and the plans payload into a Bundle and reads them back, using the
 * property names as keys in both directions. The payload is written as Parcelable when its class
 * implements that interface, otherwise as Serializable. A type supporting neither makes both
 * toBundle and fromBundle throw UnsupportedOperationException. fromBundle requires both keys to be
 * present with non-null values, and a Bundle built by toBundle always has both.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zaltevex.fawrypay.models.ForsaPlansBundle
import java.io.Serializable

data class ForsaPlansFragmentArgs(
  val phone: String,
  val forsaPlansBundle: ForsaPlansBundle
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    if (Parcelable::class.java.isAssignableFrom(ForsaPlansBundle::class.java)) {
      result.putParcelable("forsaPlansBundle", this.forsaPlansBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ForsaPlansBundle::class.java)) {
      result.putSerializable("forsaPlansBundle", this.forsaPlansBundle as Serializable)
    } else {
      throw UnsupportedOperationException(ForsaPlansBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForsaPlansFragmentArgs {
      // The class loader is assigned before any get call because the payload is an app-defined
      // type that must be resolvable when the Bundle is unpacked.
      bundle.classLoader = ForsaPlansFragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __forsaPlansBundle : ForsaPlansBundle?
      if (bundle.containsKey("forsaPlansBundle")) {
        if (Parcelable::class.java.isAssignableFrom(ForsaPlansBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(ForsaPlansBundle::class.java)) {
          // The nullable cast yields null only when the stored value is null, which the next check
          // turns into an error. A stored value of some other type would make the cast throw
          // ClassCastException instead.
          __forsaPlansBundle = bundle.get("forsaPlansBundle") as ForsaPlansBundle?
          if (__forsaPlansBundle == null) {
            throw IllegalArgumentException("Argument \"forsaPlansBundle\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ForsaPlansBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"forsaPlansBundle\" is missing and does not have an android:defaultValue")
      }
      return ForsaPlansFragmentArgs(__phone, __forsaPlansBundle)
    }
  }
}
