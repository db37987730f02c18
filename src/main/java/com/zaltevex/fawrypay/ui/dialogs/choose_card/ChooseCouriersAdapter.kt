/*
 * Lists couriers by name with a radio mark and reports the tapped courier's name and delivery
 * options through CourierSelectListener. currentPostion holds the chosen row. A tap sets it, and
 * when that courier has deliveryDataModels, it calls back and redraws every row so only that row
 * shows the checked drawable.
 */
package com.zaltevex.fawrypay.ui.dialogs.choose_card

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

class ChooseCouriersAdapter(
    val context: Context,
    val list: ArrayList<CourierResponse>,
    val callback: CourierSelectListener
) :
    RecyclerView.Adapter<ChooseCouriersAdapter.MyViewHolder>() {

    /**
     * -1 means no courier has been chosen yet. The bind check's >= 0 test treats that as no row
     * marked.
     */
    var currentPostion: Int = -1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_courier, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(
            list[position]
        )

        // The selected row gets ic_radio_checked_black and every other row gets
        // ic_radio_unchecked_black.
        if (currentPostion >= 0 && position == currentPostion) {
            holder.itemView.findViewById<ImageView>(R.id.ivSelect)
                .setImageDrawable(context.getDrawable(R.drawable.ic_radio_checked_black))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivSelect)
                .setImageDrawable(context.getDrawable(R.drawable.ic_radio_unchecked_black))
        }

        holder.itemView.findViewById<CardView>(R.id.clMain).setOnClickListener {
            currentPostion = position
            // A courier without deliveryDataModels still becomes currentPostion, but it triggers
            // no callback and no redraw. When the list is present, the courier's name must be
            // non-null for the !! to pass.
            if (list[position].deliveryDataModels != null) {
                callback.onCourierSelected(
                    list[
                            position
                    ].name!!,
                    list[position].deliveryDataModels!!
                )
                // Rebinding all rows returns the previously checked row to the unchecked drawable.
                notifyDataSetChanged()
            }

        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CourierResponse) {
            itemView.findViewById<TextView>(R.id.tvCourierName).text = item.name

        }
    }

    interface CourierSelectListener {
        fun onCourierSelected(
            courierName: String,
            deliveryDataModels: ArrayList<DeliveryDataModel>
        )
    }
}
