/*
 * Shows shipping addresses in a RecyclerView, one row per ShippingAddress, inflated from
 * item_choose_deliver_location. Each row shows the address text and a city name in the language
 * chosen through ZaltevexSdk. Rows have no click handling.
 */
package com.zaltevex.fawrypay.ui.choose_location_module.choose_location_picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.ShippingAddress

class ChooseAddressAdapter(val list: ArrayList<ShippingAddress>) : RecyclerView.Adapter<ChooseAddressAdapter.MyViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_deliver_location, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvLocationTitle).text =
            list[position].address

        // Arabic shows the city's nameSecondaryLang, and any other language shows namePrimaryLang.
        // Both ZaltevexSdk.language and the item's city must be non-null when a row binds, because
        // the !! operators throw otherwise.
        if (ZaltevexSdk.language!! == ZaltevexSdk.Languages.ARABIC) {
            holder.itemView.findViewById<TextView>(R.id.txtCurrentLocation).text =
                list[position].city!!.nameSecondaryLang

        } else {
            holder.itemView.findViewById<TextView>(R.id.txtCurrentLocation).text =
                list[position].city!!.namePrimaryLang
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }
}
