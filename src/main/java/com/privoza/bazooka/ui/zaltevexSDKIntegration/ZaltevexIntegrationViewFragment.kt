/*
 * onCreateView clears Variable's payment status, and the Pay button shows the spinner and opens
 * ZaltevexActivity. When the user comes back, onResume reads the status left in Variable: "PAID"
 * shows the paid text with Variable's final price and moves on to the user orders, and any other
 * non-empty value shows the not-paid text. The static fields in Variable are how the result
 * crosses from the activity to this fragment.
 */
package com.privoza.bazooka.ui.zaltevexSDKIntegration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation

import com.privoza.bazooka.R
import com.privoza.bazooka.databinding.FragmentZaltevexIntegrationViewBinding
import com.privoza.bazooka.network.Variable
import com.privoza.bazooka.ui.utils.BaseFragment
import com.privoza.bazooka.ui.zaltevexSDKIntegration.zaltevexActivity.ZaltevexActivity

/**
 * Hands the order just placed (Variable's order id and total) to ZaltevexActivity, which runs the
 * checkout module and records the result with update_order_payment; back here the result shows,
 * and a paid order goes on to the current orders.
 */
class ZaltevexIntegrationViewFragment : BaseFragment() {
    private lateinit var binding: FragmentZaltevexIntegrationViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZaltevexIntegrationViewBinding.inflate(inflater, container, false)
        // Clearing it here keeps a status from an earlier payment from being read as this one's
        // result.
        Variable.setPaymentStatus("")
        binding.pbLoading.visibility = View.GONE
        binding.BTNPay.setOnClickListener {
            binding.pbLoading.visibility = View.VISIBLE
            startActivity(Intent(requireContext(), ZaltevexActivity::class.java))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val paymentStatus = Variable.getPaymentStatus()
        // onResume also runs on the first display and after any return without a result, and an
        // empty status leaves the screen unchanged.
        if (paymentStatus == "") {
            return
        }
        binding.pbLoading.visibility = View.GONE
        if (paymentStatus == "PAID") {
            binding.TVPaymentStatus.text = getString(R.string.zaltevex_screen_paid, Variable.getFinalPrice())
            Navigation.findNavController(binding.root)
                .navigate(R.id.action_zaltevexIntegrationViewFragment_to_userOrdersFragment)
        } else {
            binding.TVPaymentStatus.text = getString(R.string.zaltevex_screen_not_paid, Variable.getFinalPrice())
        }
    }
}
