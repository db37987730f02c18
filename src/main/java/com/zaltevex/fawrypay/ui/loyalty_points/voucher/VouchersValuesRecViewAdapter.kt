/*
 * Shows each loyalty voucher offer as a row with its gift value, unit and points cost, and passes
 * the row's voucher to the given ClickCallback when its button is tapped. Item count and binding
 * read straight from the list passed in.
 */
package com.zaltevex.fawrypay.ui.loyalty_points.voucher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.LoyaltyFindVouchersResponse
import android.widget.TextView

class VouchersValuesRecViewAdapter(val vouchersValuesList: ArrayList<LoyaltyFindVouchersResponse>,
                                   private val clickCallbacks : ClickCallback) :
    RecyclerView.Adapter<VouchersValuesRecViewAdapter.VouchersValuesVH>(){

    /**
     * Holds no view references, so each bind looks up its TextViews with findViewById.
     */
    inner class VouchersValuesVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : VouchersValuesVH {
        val vouchersValuesView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_vouchers_values, parent, false)
        return VouchersValuesVH(vouchersValuesView)
    }

    override fun onBindViewHolder(holder: VouchersValuesVH, position: Int) {
        val currentItem = vouchersValuesList[position]

        // No gift or giftType gives 0.0; "DISCOUNT" reads discountValue and any other type reads
        // cashAmount, each falling back to 0.0 when null.
        val giftValue = when(currentItem.gift?.giftType){
            null ->{
                0.0
            }
            "DISCOUNT"->{
                currentItem.gift?.discountValue ?: 0.0
            }
            else ->{
                currentItem.gift?.cashAmount ?: 0.0
            }
        }



        // The unit follows discountType alone, not giftType: "PERCENTAGE" puts a percent sign and
        // the off string after the value, anything else puts the egp string after it.
        if (currentItem.gift?.discountType == "PERCENTAGE") {
            holder.itemView.findViewById<TextView>(R.id.voucher_value).text = "$giftValue % ${holder.itemView.context.getString(R.string.off)}"
        } else {
            holder.itemView.findViewById<TextView>(R.id.voucher_value).text = "$giftValue ${holder.itemView.context.getString(R.string.egp)}"
        }

        holder.itemView.findViewById<TextView>(R.id.voucher_points).text = "${holder.itemView.context.getText(R.string.FOR)} ${currentItem.gift?.loyaltyPointCost ?: 0.0} ${holder.itemView.context.getString(R.string.points)}"


        // The listener captures this position's item; binding the row again replaces it, so a
        // recycled row reports the voucher it now shows.
        holder.itemView.findViewById<View>(R.id.btn_create_voucher).setOnClickListener {
            clickCallbacks.onVoucherClick(currentItem)
        }

    }

    override fun getItemCount(): Int {
       return vouchersValuesList.size
    }

    interface ClickCallback{
       fun  onVoucherClick( voucher: LoyaltyFindVouchersResponse)
    }
}
