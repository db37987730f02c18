/*
 * Shows Valu installment tenures in a RecyclerView and tracks which one the user picked. The host
 * supplies tenures through setList and receives each tap through the ValuPlansClick callback. A
 * tap also stores that tenure in selectedPlan, which onBindViewHolder compares against to choose a
 * blue or grey row background. Row text joins tenure fields with localized strings from the given
 * Context.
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
import com.zaltevex.fawrypay.models.TenureList

class ValuInstallmentsAdapter(val valuPlansClick: ValuPlansClick, val context : Context) : RecyclerView.Adapter<ValuInstallmentsAdapter.Holder>() {

    /**
     * Null until a row is tapped or the host sets it, and while it is null every row binds with
     * the grey background.
     */
    var selectedPlan :TenureList?=null
    private var list = arrayListOf<TenureList>()

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    fun setList(list: ArrayList<TenureList>) {
        this.list = list
    }

    override fun getItemCount(): Int {
        return if (list.isEmpty())
            0
        else
            list.size
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewInterest: TextView = itemView.findViewById(R.id.tvInterest)
        var textViewDuration: TextView = itemView.findViewById(R.id.tvDuration)
        var textViewFees: TextView = itemView.findViewById(R.id.tvUpfrontFees)
        val textViewAmount: TextView = itemView.findViewById(R.id.tvAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_instalemnt, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.textViewDuration.text = "${item.tenorMonth} ${context.getString(R.string.months)}"
        holder.textViewFees.text = "${context.getString(R.string.admin_fees)} ${item.adminFees} ${context.getString(R.string.currency_code)}"
        holder.textViewAmount.text = "${item.emi} ${context.getString(R.string.egp_month)}"
        // The row layout has an interest field that this adapter never fills, so it is hidden on
        // every bind.
        holder.textViewInterest.visibility = View.GONE
        holder.textViewFees.visibility = View.VISIBLE
        // Selection is matched by emi, not by identity, so if two tenures both have an emi of 500
        // and one is selected, both rows get the blue background.
        if(selectedPlan!=null && selectedPlan!!.emi == list[position].emi)
            holder.itemView.findViewById<LinearLayout>(R.id.llRoot).background = ResourcesCompat.getDrawable(context.resources,R.drawable.blue_round_background,null)
        else
            holder.itemView.findViewById<LinearLayout>(R.id.llRoot).background = ResourcesCompat.getDrawable(context.resources,R.drawable.grey_round_background,null)

        holder.itemView.setOnClickListener{
            selectedPlan = list[position]
            valuPlansClick.onValuPlanClick(list[position])
        }
    }

    interface ValuPlansClick{
        fun onValuPlanClick(tenureList: TenureList)
    }
}
