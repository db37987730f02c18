/*
 * Shows installment plans in a RecyclerView, one row per plan, with duration, admin fee and
 * monthly amount text built from string resources. The list comes in through setList, and
 * selectedPlan decides which row gets the blue background while the others get grey. Tapping a row
 * stores that plan as selectedPlan and passes it to the SoholaPlansClick callback given at
 * construction.
 */
package com.zaltevex.fawrypay.ui.payment_module.payment_frag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.SoholaInstallmentPlans

class SoholaInstallmentsAdapter(val soholaPlansClick: SoholaPlansClick, val context: Context) :
    RecyclerView.Adapter<SoholaInstallmentsAdapter.Holder>() {
    private var list = ArrayList<SoholaInstallmentPlans>()
    /**
     * Matched against rows by installmentAmount, not by identity. While null, no row is
     * highlighted.
     */
    var selectedPlan: SoholaInstallmentPlans? = null

    fun setList(list: ArrayList<SoholaInstallmentPlans>) {
        this.list = list
    }

    override fun getItemCount(): Int {
        return if (list.isEmpty()) 0 else list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val installmentPlan = list[position]
        // For a plan with tenureNo 6 this gives "6 " followed by the months string. The fee and
        // amount texts below are joined the same way, with spaces between the parts.
        var txt = installmentPlan.tenureNo.toString() + " " + context.getString(R.string.months)
        holder.textViewDuration.text = txt
        txt = context.getString(R.string.admin_fees) + " " + installmentPlan.adminFees + " " +
                context.getString(R.string.currency_code)
        holder.textViewFees.text = txt
        txt = installmentPlan.installmentAmount.toString() + " " + context.getString(R.string.egp_month)
        holder.textViewAmount.text = txt
        // The interest line is hidden and the fees line shown on every bind.
        holder.textViewInterest.visibility = View.GONE
        holder.textViewFees.visibility = View.VISIBLE
        // Highlight the row whose installment amount matches the selected plan
        if (selectedPlan != null && selectedPlan!!.installmentAmount == list[position].installmentAmount) {
            // Any plan with an equal installment amount matches, so two plans sharing an amount
            // are both highlighted.
            val llRoot = holder.itemView.findViewById<View>(R.id.llRoot) as LinearLayout
            llRoot.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.blue_round_background, null)
        } else {
            val llRoot = holder.itemView.findViewById<View>(R.id.llRoot) as LinearLayout
            llRoot.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.grey_round_background, null)
        }
        // The click only records the selection and calls the callback. Backgrounds change only
        // when rows are bound again.
        holder.itemView.setOnClickListener {
            selectedPlan = list[position]
            soholaPlansClick.onSoholaPlanClick(list[position])
        }
    }

    interface SoholaPlansClick {
        fun onSoholaPlanClick(soholaInstallmentPlans: SoholaInstallmentPlans)
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewInterest = itemView.findViewById<TextView>(R.id.tvInterest)
        var textViewDuration = itemView.findViewById<TextView>(R.id.tvDuration)
        var textViewFees = itemView.findViewById<TextView>(R.id.tvUpfrontFees)
        val textViewAmount = itemView.findViewById<TextView>(R.id.tvAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_instalemnt, parent, false)
        return Holder(itemView)
    }

}
