/*
 * Lists saved addresses and, under the address matching selectedShippingAddress, builds a two-step
 * picker: couriers first, then that courier's delivery types. Each bind runs selectAddress, then
 * bind, then intCouriers. selectAddress marks the matching item and records it in currentPostion.
 * intCouriers uses that value to decide which row shows the nested NewChooseCouriersAdapter.
 * Picking a courier fills a nested ChooseDeliveryTypeAdapter, and picking a delivery type reaches
 * the outer SavedAddressClickListener through onDeliverySelected. setCourierList supplies the
 * couriers and triggers a full rebind so the nested lists appear.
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
import com.zaltevex.fawrypay.ui.dialogs.choose_card.ChooseDeliveryTypeAdapter
import com.zaltevex.fawrypay.utils.ZaltevexUtils

class NewSavedAddressAdapter(
    val context: Context,
    private val list: ArrayList<ShippingAddress>?,
    private val clickCallbacks: SavedAddressClickListener,
    private val selectedShippingAddress: ShippingAddress?
) : RecyclerView.Adapter<NewSavedAddressAdapter.MyViewHolder>() {


    /**
     * One courier list is shared by every address row and is replaced as a whole by
     * setCourierList.
     */
    private var courierList: ArrayList<CourierResponse>? = null
    /**
     * This value is passed to each courier adapter built in intCouriers. selectCourier does not
     * redraw, so a change only applies from the next bind.
     */
    var selectedCourier: CourierResponse? = null

    /**
     * This stays -1 until selectAddress finds the row matching selectedShippingAddress, and
     * intCouriers shows nothing before then.
     */
    var currentPostion = -1

    private fun intCouriers(holder: MyViewHolder, position: Int) {
        // The courier section is set up only once an address is current and at least two couriers
        // are loaded. With zero or one courier, the row's views keep whatever visibility they
        // already had.
        if (currentPostion == -1 || courierList ==null || courierList!!.size < 2)
            return

        if (courierList.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tvNoDataFound).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvNoDataFound).visibility = View.GONE
        }


        // Only the current address row shows couriers. Other rows may be recycled from it, so they
        // hide the courier list, the delivery types and the no-data text.
        if (position == currentPostion) {
            holder.itemView.findViewById<RecyclerView>(R.id.rvCouriers).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<RecyclerView>(R.id.rvCouriers).visibility = View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.rvDeliveryType).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tvNoDataFound).visibility = View.GONE
        }

        // A fresh courier adapter is attached on every bind, hidden rows included. A rebind
        // therefore resets that row's courier radios to unchecked.
        courierList?.let {
            holder.itemView.findViewById<RecyclerView>(R.id.rvCouriers).adapter =
                NewChooseCouriersAdapter(
                    context,
                    it,
                    object : NewChooseCouriersAdapter.CourierSelectionListener {
                        override fun onCourierSelected(
                            name: String,
                            deliveryDataModels: java.util.ArrayList<DeliveryDataModel>
                        ) {
                            // Choosing a courier reveals this row's delivery types and replaces
                            // their adapter with that courier's options.
                            holder.itemView.findViewById<RecyclerView>(R.id.rvDeliveryType).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<RecyclerView>(R.id.rvDeliveryType).adapter =
                                ChooseDeliveryTypeAdapter(
                                    context,
                                    deliveryDataModels,
                                    object : ChooseDeliveryTypeAdapter.DeliveryTypeSelectListener {
                                        override fun onDeliveryTypeSelected(deliveryDataModel: DeliveryDataModel) {
                                            // The courier name is written onto the delivery model
                                            // itself before forwarding, so the listener gets both
                                            // in one object.
                                            deliveryDataModel.courierName = name
                                            clickCallbacks.onDeliverySelected(deliveryDataModel)
                                        }

                                    }
                                )

                        }

                    },
                    selectedCourier
                )
        }
    }

    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else list.size

    fun selectAddress(holder: MyViewHolder, position: Int) {


        // The radio is display-only; which address is selected comes from selectedShippingAddress,
        // not from taps.
        holder.itemView.findViewById<ImageView>(R.id.ivSelect).isEnabled = false
        holder.itemView.findViewById<ImageView>(R.id.ivSelect).isClickable = false

        // The match is by id and only while the item is still unselected, so the callback fires
        // once per match. The first bind sets selected, and later binds skip the item. Two null
        // ids also count as a match.
        if (list?.get(position)?.id == selectedShippingAddress?.id && list?.get(position)
                ?.selected == false
        ) {
            list?.get(position)?.selected = true
            clickCallbacks.onAddressSelected(position)
            currentPostion = position
        }
    }

    fun selectCourier(courier: CourierResponse?) {
        selectedCourier = courier
    }

    /**
     * clear() empties the previous ArrayList in place, so any other holder of it sees it emptied;
     * the new list is then kept by reference.
     */
    fun setCourierList(list: ArrayList<CourierResponse>) {
        courierList?.clear()
        courierList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // selectAddress runs first so that a newly matched item already has selected set when bind
        // draws its radio. It also means currentPostion is current before intCouriers reads it.
        selectAddress(holder, position)
        val item = list!![position]
        holder.bind(item)
        intCouriers(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saved_address, parent, false)
        )
    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ShippingAddress) {
            itemView.findViewById<TextView>(R.id.tvName).text = item.receiverName
            itemView.findViewById<TextView>(R.id.tvPhoneNo).text = item.receiverMobile

            // The radio state is drawn as the view background from the item's own selected flag,
            // so it follows what selectAddress set.
            if (item.selected) {
                itemView.findViewById<ImageView>(R.id.ivSelect)
                    .setBackgroundResource(R.drawable.ic_radio_checked_black)
            } else {
                itemView.findViewById<ImageView>(R.id.ivSelect)
                    .setBackgroundResource(R.drawable.ic_radio_unchecked_black)
            }

            itemView.findViewById<TextView>(R.id.tvAddress).text =
                item.address?.let { ZaltevexUtils.getAddressWithoutRegex(it) }

        }
    }

    interface SavedAddressClickListener {
        fun onAddressSelected(position: Int)
        fun onDeliverySelected(deliveryDataModel: DeliveryDataModel)
    }
}
