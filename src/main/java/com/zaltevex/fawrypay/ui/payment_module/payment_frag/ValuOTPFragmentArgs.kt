/*
 * Carries the two required arguments of the OTP screen, a ValUBillData and a TenureList, through
 * an Android Bundle and reads them back. toBundle stores each value under a fixed string key and
 * picks putParcelable or putSerializable by checking at runtime which interface the model class
 * implements. fromBundle reverses this with the same keys. ValuPlansFragmentDirections writes the
 * same keys too, so renaming a key means renaming it in all three places.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zaltevex.fawrypay.models.TenureList
import com.zaltevex.fawrypay.models.ValUBillData
import java.io.Serializable

data class ValuOTPFragmentArgs(
    val valuBilldata: ValUBillData,
    val tenureList: TenureList
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. The check is on the class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(ValUBillData::class.java)) {
            result.putParcelable("valuBilldata", this.valuBilldata as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ValUBillData::class.java)) {
            result.putSerializable("valuBilldata", this.valuBilldata as Serializable)
        } else {
            // Reached only when the model class implements neither interface; the exception
            // propagates and no Bundle is returned.
            throw UnsupportedOperationException(ValUBillData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TenureList::class.java)) {
            result.putParcelable("tenureList", this.tenureList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TenureList::class.java)) {
            result.putSerializable("tenureList", this.tenureList as Serializable)
        } else {
            throw UnsupportedOperationException(TenureList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValuOTPFragmentArgs {
            // Setting this class's loader on the Bundle lets it unmarshal the app's model classes
            // when get is called below.
            bundle.classLoader = ValuOTPFragmentArgs::class.java.classLoader
            if (bundle.containsKey("valuBilldata")) {
                if (Parcelable::class.java.isAssignableFrom(ValUBillData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ValUBillData::class.java)
                ) {
                    // bundle.get returns whatever was stored, so this cast works for both the
                    // Parcelable and Serializable forms written by toBundle. A value of another
                    // type under this key throws ClassCastException here.
                    val valuBilldata = bundle.get("valuBilldata") as ValUBillData?
                    if (valuBilldata == null) {
                        throw IllegalArgumentException(
                            "Argument \"valuBilldata\" is marked as non-null but " +
                                    "was passed a null value."
                        )
                    } else {
                        // tenureList is checked only after valuBilldata passes, so when both keys
                        // are missing the error names valuBilldata.
                        if (bundle.containsKey("tenureList")) {
                            if (Parcelable::class.java.isAssignableFrom(TenureList::class.java) ||
                                Serializable::class.java.isAssignableFrom(TenureList::class.java)
                            ) {
                                val tenureList = bundle.get("tenureList") as TenureList?
                                if (tenureList == null) {
                                    throw IllegalArgumentException(
                                        "Argument \"tenureList\" is marked as non-null but " +
                                                "was passed a null value."
                                    )
                                } else {
                                    return ValuOTPFragmentArgs(valuBilldata, tenureList)
                                }
                            } else {
                                throw UnsupportedOperationException(
                                    TenureList::class.java.name +
                                            " must implement Parcelable or Serializable or " +
                                            "must be an Enum."
                                )
                            }
                        } else {
                            throw IllegalArgumentException(
                                "Required argument \"tenureList\" is missing and " +
                                        "does not have an android:defaultValue"
                            )
                        }
                    }
                } else {
                    throw UnsupportedOperationException(
                        ValUBillData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key and a key stored with null are separate failures. A missing key
                // reaches this branch, while a present key whose value is null gets the "null
                // value" error above.
                throw IllegalArgumentException(
                    "Required argument \"valuBilldata\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
        }
    }
}
