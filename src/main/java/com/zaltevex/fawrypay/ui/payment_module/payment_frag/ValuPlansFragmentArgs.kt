/*
 * Writes and reads the single phone argument of the plans screen through a Bundle under the key
 * "phone". When reading, it rejects a missing key or a null value.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import androidx.navigation.NavArgs

data class ValuPlansFragmentArgs(
    val phone: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValuPlansFragmentArgs {
            bundle.classLoader = ValuPlansFragmentArgs::class.java.classLoader
            if (bundle.containsKey("phone")) {
                val phone: String?
                phone = bundle.getString("phone")
                // getString returns null both for a key stored with null and for a non-String
                // value under this key, so either case lands here.
                if (phone == null) {
                    throw IllegalArgumentException(
                        "Argument \"phone\" is marked as non-null but was " +
                                "passed a null value."
                    )
                } else {
                    return ValuPlansFragmentArgs(phone)
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"phone\" is missing and does not" +
                            " have an android:defaultValue"
                )
            }
        }
    }
}
