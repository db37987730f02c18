/*
 * Builds the navigation action from the plans screen to the OTP screen. The companion factory
 * wraps the two model values in a NavDirections object. Its action id selects the navigation-graph
 * action, and getArguments writes a Bundle with the same keys and Parcelable-or-Serializable
 * choice that ValuOTPFragmentArgs.fromBundle reads on the other side.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.TenureList
import com.zaltevex.fawrypay.models.ValUBillData
import java.io.Serializable

/**
 * The private constructor keeps the outer class from being instantiated; callers use only the
 * nested action type and the companion factory.
 */
class ValuPlansFragmentDirections private constructor() {
    data class ActionValuPlansFragmentToValuOTPFragment(
        val valuBilldata: ValUBillData,
        val tenureList: TenureList
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_valuPlansFragment_to_valuOTPFragment
        /**
         * A fresh Bundle is built on each call. It throws UnsupportedOperationException if a model
         * class implements neither Parcelable nor Serializable, so the failure surfaces when
         * navigation reads the arguments, not when the action is created.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ValUBillData::class.java)) {
                    result.putParcelable("valuBilldata", this.valuBilldata as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ValUBillData::class.java)) {
                    result.putSerializable("valuBilldata", this.valuBilldata as Serializable)
                } else {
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
    }

    companion object {
        /**
         * Returns the NavDirections interface rather than the concrete data class.
         */
        fun actionValuPlansFragmentToValuOTPFragment(
            valuBilldata: ValUBillData,
            tenureList: TenureList
        ): NavDirections = ActionValuPlansFragmentToValuOTPFragment(valuBilldata, tenureList)
    }
}
