/*
 * Shows place predictions in a RecyclerView, one row per entry of mData, each inflated from
 * item_google_address_result. onBindViewHolder puts the main text into place_name, shows the
 * secondary text only when it exists, and reports a tap on the row by passing the bound position
 * to callBack. The adapter reads mData directly, so whoever changes that list must notify the
 * adapter.
 */
package com.zaltevex.fawrypay.ui.activities.choose_location_activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.GooglePlaceModal
import java.util.ArrayList

internal class AddressAdapter(val mData: ArrayList<GooglePlaceModal.PredictionsBean>, val callBack: OnItemClickListener) :
    RecyclerView.Adapter<AddressAdapter.MyViewHolder>() {
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ll_main: LinearLayoutCompat
        var place_name: TextView
        var place_name_address: TextView

        init {
            ll_main = view.findViewById(R.id.ll_main)
            place_name = view.findViewById(R.id.place_name)
            place_name_address = view.findViewById(R.id.place_name_address)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // structured_formatting is dereferenced with !!, so a prediction without it throws here.
        holder.place_name.text = mData[position].structured_formatting!!.main_text
        // Rows are recycled, so visibility must be set in both branches; otherwise a row with no
        // secondary text could keep showing an older row's address.
        if (mData[position].structured_formatting!!.secondary_text != null) {
            holder.place_name_address.text = mData[position].structured_formatting!!
                .secondary_text
            holder.place_name_address.visibility = View.VISIBLE
        } else {
            holder.place_name_address.visibility = View.GONE
        }
        holder.ll_main.setOnClickListener {
            // The position is captured when the row is bound, not read when it is tapped.
            callBack.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_google_address_result, parent, false)
        return MyViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
