/*
 * Lists saved shipping addresses and, under the row the user picked, a nested couriers list
 * followed by a delivery-type list. Tapping a row's select icon reports the position through
 * AddressClickCallbacks and stores it in currentPostion. The courier views change only on a later
 * rebind, such as the one setCourierList triggers. intCouriers then shows the couriers in the
 * picked row. A courier selection fills the delivery types, and a delivery-type selection comes
 * back through onDeliverySelected with the courier name attached. currentPostion and courierList
 * are shared by all rows.
 */
package com.zaltevex.fawrypay.ui.address_module.saved_addresses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.CourierResponse
import com.zaltevex.fawrypay.models.DeliveryDataModel
import com.zaltevex.fawrypay.models.ShippingAddress
import com.zaltevex.fawrypay.ui.dialogs.choose_card.ChooseCouriersAdapter
import com.zaltevex.fawrypay.ui.dialogs.choose_card.ChooseDeliveryTypeAdapter
import com.zaltevex.fawrypay.utils.ZaltevexUtils

class SavedAddressesAdapter(val context: Context, private val list: ArrayList<ShippingAddress>?, private val clickCallbacks: AddressClickCallbacks) : RecyclerView.Adapter<SavedAddressesAdapter.MyViewHolder>() {

    /**
     * -1 means no row has been picked yet; while it holds, intCouriers leaves every row's courier
     * views as they are.
     */
    var currentPostion = -1
    /**
     * Null until setCourierList is first called; the same list is handed to every row.
     */
    private var courierList : ArrayList<CourierResponse>? = null

    /**
     * Runs on each bind. The row at currentPostion gets its couriers list shown, and every other
     * row gets all three courier views hidden. Unless a row is picked and a courier list is
     * loaded, a recycled row keeps whatever visibility it had before.
     */
    private fun intCouriers(holder: MyViewHolder, position: Int) {
        if (currentPostion != -1) {
            courierList?.let {
                // Courier views are set for any number of couriers, including zero or one.
                run {
                    // An empty list shows the no-data label here, but the non-picked branch below
                    // hides it again, so it stays visible only in the picked row.
                    if (courierList == null || courierList!!.size == 0) {
                        holder.itemView.findViewById<TextView>(R.id.tvNoDataFound).visibility = View.VISIBLE

                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvNoDataFound).visibility = View.GONE
                    }
                    if (position == currentPostion) {
                        holder.itemView.findViewById<RecyclerView>(R.id.rvCouriers).visibility = View.VISIBLE
                    } else {
                        holder.itemView.findViewById<RecyclerView>(R.id.rvCouriers).visibility = View.GONE
                        holder.itemView.findViewById<RecyclerView>(R.id.rvDeliveryType).visibility = View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvNoDataFound).visibility = View.GONE
                    }

                                    courierList?.let {
                                            // The adapter is attached to every row, including
                                            // hidden ones, and all of them use the shared courier
                                            // list.
                                            holder.itemView.findViewById<RecyclerView>(R.id.rvCouriers).adapter =
                                                 ChooseCouriersAdapter(context,it , object : ChooseCouriersAdapter.CourierSelectListener {
                                                    // The delivery-type list is made visible only here;
                                                    // the picked-row branch above never sets its
                                                    // visibility.
                                                    override fun onCourierSelected(name: String, deliveryDataModels: ArrayList<DeliveryDataModel>) {
                                                        holder.itemView.findViewById<RecyclerView>(R.id.rvDeliveryType).visibility = View.VISIBLE

                                                        holder.itemView.findViewById<RecyclerView>(R.id.rvDeliveryType).adapter = ChooseDeliveryTypeAdapter(context, deliveryDataModels, object :
                                                            ChooseDeliveryTypeAdapter.DeliveryTypeSelectListener {
                                                            override fun onDeliveryTypeSelected(deliveryDataModel: DeliveryDataModel) {
                                                                // The courier name is written onto the delivery
                                                                // model before it is passed out, so the receiver
                                                                // knows which courier the delivery type belongs to.
                                                                deliveryDataModel.courierName = name
                                                                clickCallbacks.onDeliverySelected(deliveryDataModel)

                                                            }
                                                        })
                                                    }
                        })}
                    }
            }
        }
    }


    override fun getItemCount(): Int {
        // Both null and empty give 0, so onBindViewHolder's list!! runs only when the list is
        // non-null.
        return if (list != null && list.isNotEmpty()) list.size else 0
    }

    /**
     * Replaces the courier list and rebinds every row, which is what applies a currentPostion set
     * by an earlier tap.
     */
    fun setCourierList(list: ArrayList<CourierResponse>){
        courierList?.clear()
        courierList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list!![position])
        intCouriers(holder,position)
        // The listener keeps the bound position. currentPostion is set after the callback and
        // without a notify, so intCouriers sees it only on the next rebind.
        holder.itemView.findViewById<ImageView>(R.id.ivSelect).setOnClickListener {
            clickCallbacks.onPositionSelected(position)
            currentPostion = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_saved_address, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ShippingAddress) {
            itemView.findViewById<TextView>(R.id.tvName).text = item.receiverName
            itemView.findViewById<TextView>(R.id.tvPhoneNo).text = item.receiverMobile

            // The else covers only the unchecked background. The address line below runs for every
            // row, and a null address sets null text.
            if (item.selected)
                itemView.findViewById<ImageView>(R.id.ivSelect).setBackgroundResource(R.drawable.ic_checked_mark)
            else
                itemView.findViewById<ImageView>(R.id.ivSelect).setBackgroundResource(R.drawable.ic_radio_unchecked)
                itemView.findViewById<TextView>(R.id.tvAddress).text = item.address?.let {
                    ZaltevexUtils.getAddressWithoutRegex(it)
                }

        }
    }

    public interface AddressClickCallbacks {

        fun onDeliverySelected(deliveryDataModel: DeliveryDataModel)
        fun onPositionSelected(position: Int)
    }
}
