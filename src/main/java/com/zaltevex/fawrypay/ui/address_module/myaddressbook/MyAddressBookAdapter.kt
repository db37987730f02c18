/*
 * Shows the user's saved shipping addresses as cards numbered from 1, each with receiver name,
 * phone and an address cleaned by ZaltevexUtils.getAddressWithoutRegex. Edit and remove taps go to
 * the AddressBookClickListener with the row position, and remove taps also carry the address id.
 * The adapter keeps no selection or edit state of its own; the caller owns the list and reacts to
 * the callbacks.
 */
package com.zaltevex.fawrypay.ui.address_module.myaddressbook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.ShippingAddress
import com.zaltevex.fawrypay.utils.ZaltevexUtils

class MyAddressBookAdapter(
    private val mContext: Context,
    private val list: ArrayList<ShippingAddress>?,
    private val clickCallbacks: AddressBookClickListener
) : RecyclerView.Adapter<MyAddressBookAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        // A null list is reported as zero rows, so RecyclerView never asks to bind a row and the
        // list!! in onBindViewHolder is not reached in that case.
        return if (list.isNullOrEmpty()) 0 else list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list!![position]
        holder.bind(item)
        // Titles count from one: position 0 shows the address string followed by 1, and position 2
        // shows it followed by 3.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text =
            "${holder.itemView.context.getText(R.string.address)} ${position + 1}"

        // Both click lambdas capture the position from this bind; the remove callback also reads
        // that item's id, which must be non-null.
        holder.itemView.findViewById<TextView>(R.id.tvRemove).setOnClickListener {
            clickCallbacks.onRemoveClick(position, list[position].id!!)
        }

        holder.itemView.findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            clickCallbacks.onEditClick(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_address_book, parent, false)
        )
    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ShippingAddress) {

            itemView.findViewById<TextView>(R.id.tvAddress).text =
                item.address?.let { ZaltevexUtils.getAddressWithoutRegex(it) }
            itemView.findViewById<TextView>(R.id.tvName).text =
                item.receiverName
            itemView.findViewById<TextView>(R.id.tvPhoneNo).text =
                item.receiverMobile
        }
    }


    interface AddressBookClickListener {
        fun onEditClick(position: Int)
        /**
         * removeRequest receives the id of the address at position, not a request object.
         */
        fun onRemoveClick(position: Int, removeRequest: Int)
    }
}
