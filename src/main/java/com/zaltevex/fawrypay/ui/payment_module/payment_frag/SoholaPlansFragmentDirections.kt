/*
 * Describes the navigation from the plans screen to the review screen as an action id plus a
 * Bundle holding the order reference and the chosen plan. The outer class only groups the action
 * and its factory; its private constructor keeps it from being created. getArguments uses the keys
 * that SoholaReviewFragmentArgs.fromBundle requires, so renaming one side makes the review screen
 * throw on arrival.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.SoholaInstallmentPlans

import java.io.Serializable

class SoholaPlansFragmentDirections private constructor() {
    data class ActionSoholaPlansFragmentToSoholaReviewFragment(
        val orderRefNumber: String,
        val selectedSoholaPlan:SoholaInstallmentPlans
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_soholaPlansFragment_to_soholaReviewFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("orderRefNumber", this.orderRefNumber)
                // The branch is chosen by the declared plan class, the same test
                // SoholaReviewFragmentArgs.fromBundle accepts when reading the value back.
                if (Parcelable::class.java.isAssignableFrom(SoholaInstallmentPlans::class.java)) {
                    result.putParcelable("selectedSoholaPlan", this.selectedSoholaPlan as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SoholaInstallmentPlans::class.java)) {
                    result.putSerializable("selectedSoholaPlan", this.selectedSoholaPlan as Serializable)
                } else {
                    throw UnsupportedOperationException(SoholaInstallmentPlans::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionSoholaPlansFragmentToSoholaReviewFragment(orderRefNumber: String, selectedSoholaPlan:SoholaInstallmentPlans): NavDirections =
            ActionSoholaPlansFragmentToSoholaReviewFragment(
                orderRefNumber,
                selectedSoholaPlan
            )
    }
}
