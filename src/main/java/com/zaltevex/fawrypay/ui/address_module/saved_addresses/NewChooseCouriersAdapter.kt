/*
 * Lists couriers with radio buttons so one can be picked, and hands the picked courier's name and
 * delivery options to a CourierSelectionListener. Selection lives only in currentPostion, which a
 * row tap sets. onBindViewHolder redraws each radio from it. A full refresh after each tap clears
 * the old check. A new adapter starts with nothing checked.
 */
package com.zaltevex.fawrypay.ui.address_module.saved_addresses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.CourierResponse
import com.zaltevex.fawrypay.models.DeliveryDataModel

class NewChooseCouriersAdapter(
    val context: Context,
    val list: ArrayList<CourierResponse>,
    val callback: CourierSelectionListener,
    val selectedCourier: CourierResponse?
) : RecyclerView.Adapter<NewChooseCouriersAdapter.MyViewHolder>() {

    /**
     * -1 means no row has been chosen, so every radio starts unchecked; only a row tap changes it.
     */
    var currentPostion = -1

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list.get(position)
        holder.bind(item)

        // Both branches set the image because recycled views keep the previous row's radio, and
        // only the row equal to currentPostion may stay checked.
        if (currentPostion >= 0 && position == currentPostion) {
            holder.itemView.findViewById<ImageView>(R.id.ivSelect)
                .setImageDrawable(context.getDrawable(R.drawable.ic_radio_checked_black))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivSelect)
                .setImageDrawable(context.getDrawable(R.drawable.ic_radio_unchecked_black))
        }

        holder.itemView.findViewById<CardView>(R.id.clMain).setOnClickListener {
            // The position is stored before the null check. A courier without delivery data still
            // becomes current, but no callback fires and the radios are not redrawn until
            // something else rebinds.
            currentPostion = position
            list[position].deliveryDataModels?.let {
                val deliveryTypes: ArrayList<DeliveryDataModel> = it
                callback.onCourierSelected(
                    list[position].name!!, deliveryTypes
                )
                // The full refresh is what unchecks the earlier choice. For example, with row 0
                // checked, tapping row 2 sets currentPostion to 2, and the rebind draws row 0
                // unchecked and row 2 checked.
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_choose_courier, parent, false)
        )
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CourierResponse) {
            itemView.findViewById<TextView>(R.id.tvCourierName).text = item.name
        }
    }

    interface CourierSelectionListener {
        fun onCourierSelected(
            name: String,
            deliveryDataModels: java.util.ArrayList<DeliveryDataModel>
        )
    }
}
