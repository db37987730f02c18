/*
 * Lists delivery options with their shipping fees and reports the tapped option through
 * DeliveryTypeSelectListener. The chosen row index lives in currentPostion. On a tap, the callback
 * runs first, then the index is stored and all rows rebind. Only the chosen row gets the blue
 * background, and the rest get grey.
 */
package com.zaltevex.fawrypay.ui.dialogs.choose_card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.DeliveryDataModel
import com.zaltevex.fawrypay.utils.AppConfig
import com.zaltevex.fawrypay.utils.ZaltevexUtils

import java.util.Locale

class ChooseDeliveryTypeAdapter(
    val context: Context,
    val list: ArrayList<DeliveryDataModel>,
    val callback: DeliveryTypeSelectListener
) :
    RecyclerView.Adapter<ChooseDeliveryTypeAdapter.MyViewHolder>() {
    /**
     * -1 matches no position, so every row starts with the grey background.
     */
    var currentPostion: Int = -1
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_delivery_type, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(
            list[position]
        )

        if (currentPostion == position) {
            holder.itemView.findViewById<LinearLayout>(R.id.mainContainer)
                .setBackgroundResource(R.drawable.blue_round_background)
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.mainContainer)
                .setBackgroundResource(R.drawable.grey_round_background)
        }

        holder.itemView.findViewById<LinearLayout>(R.id.mainContainer).setOnClickListener {
            callback.onDeliveryTypeSelected(
                list[
                        position
                ]
            )
            currentPostion = position
            // Rebinding every row is what returns the earlier selection to the grey background.
            notifyDataSetChanged()
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DeliveryDataModel) {
            // The fee is formatted with a Locale built from AppConfig.language, so locale-specific
            // number symbols apply. For example, if roundDoubleTwoDecimal yields 25.5, %.2f prints
            // 25.50 and the row reads 25.50 EGP.
            val locale = Locale(AppConfig.language)
            val amount = String.format(locale, "%.2f", ZaltevexUtils.roundDoubleTwoDecimal(item.shippingFees))
            // The currency label is fixed text appended after the number. The option's name goes
            // into the view with id tvCardNumber.
            itemView.findViewById<TextView>(R.id.tvDeliveryFees).text = "$amount EGP"
            itemView.findViewById<TextView>(R.id.tvCardNumber).text = item.name


        }
    }

    interface DeliveryTypeSelectListener {
        fun onDeliveryTypeSelected(deliveryModel: DeliveryDataModel)
    }
}
