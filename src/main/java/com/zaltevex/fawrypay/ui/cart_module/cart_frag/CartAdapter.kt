/*
 * Shows cart items with minus and plus controls that edit quantity in place on the caller's
 * cartList. Each tap changes the quantity by one, reports plus or minus one unit price through
 * PriceChangeCallback so the owner can adjust a running total, then rebinds all rows. MyViewHolder
 * keeps no fields, so every bind looks its views up again.
 */
package com.zaltevex.fawrypay.ui.cart_module.cart_frag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.CartItem

class CartAdapter(val cartList: ArrayList<CartItem>, val callback: PriceChangeCallback) : RecyclerView.Adapter<CartAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return cartList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvProductName).text = cartList[position].productTitle
        holder.itemView.findViewById<TextView>(R.id.tvProductDescription).text = cartList[position].productDescription
        holder.itemView.findViewById<TextView>(R.id.tvCount).text = cartList[position].quantity.toString()
        // This is the unit price, not price times quantity.
        holder.itemView.findViewById<TextView>(R.id.tvPrice).text = cartList[position].price.toString()

        holder.itemView.findViewById<ImageView>(R.id.ivMinus).setOnClickListener {
            // Quantity never drops below 1; at 1 a tap does nothing and reports nothing. Example:
            // price 25.0 and quantity 2 become quantity 1 and onPriceChanged(-25.0).
            if (cartList[position].quantity!! > 1) {
                cartList[position].quantity = cartList[position].quantity!! - 1
                callback.onPriceChanged(-cartList[position].price!!)
                notifyDataSetChanged()
            }

        }

        // There is no upper limit. Quantity 3 becomes 4 and the positive unit price is reported.
        holder.itemView.findViewById<ImageView>(R.id.ivAdd).setOnClickListener {
            cartList[position].quantity = cartList[position].quantity!! +1
            callback.onPriceChanged(cartList[position].price!!)
            notifyDataSetChanged()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cart, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * The price is a signed change to add to the total, not a new total.
     */
    interface PriceChangeCallback{
        fun onPriceChanged(price : Double)
    }
}
