/*
 * Lists saved payment cards as selectable rows and reports the tapped card through
 * CardSelectionListener. A card passed in as selectedCard is marked during binding by matching its
 * token. After that, a tap clears selectedCard and moves the mark to the tapped position.
 * MyViewHolder.bind draws the radio mark, the masked number, the holder name and the brand icon
 * for each row.
 */
package com.zaltevex.fawrypay.ui.dialogs.choose_card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.CardDetail

class ChooseCardAdapter(
    val context: Context,
    val list: ArrayList<CardDetail>,
    val callback: CardSelectionListener,
    var selectedCard: CardDetail? = null
) :
    RecyclerView.Adapter<ChooseCardAdapter.MyViewHolder>() {

    /**
     * Index of the row drawn with the checked mark. Null means no row is marked.
     */
    var selectedPosition: Int? = null


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_card, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Tokens are compared instead of object identity, so an equal card from another list still
        // matches. For example, if list index 2 holds the same token, binding row 2 sets
        // selectedPosition to 2.
        if (selectedCard != null && list[position].token
            == selectedCard!!.token
        ) {
            selectedPosition = position
        }

        holder.bind(list[position], selectedPosition)

        holder.itemView.findViewById<ConstraintLayout>(R.id.clMain).setOnClickListener {
            selectedPosition = position
            // Clearing selectedCard stops later binds from moving the mark back to the preselected
            // card.
            selectedCard = null
            callback.onCardSelected(
                list[
                        position
                ]
            )
        }

    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CardDetail, selectedPos: Int?) {
            // The check compares against adapterPosition, so the mark follows the holder's current
            // place in the adapter rather than the position it was created for.
            if (selectedPos != null && selectedPos == adapterPosition) {
                itemView.findViewById<ImageView>(R.id.ivRadioCheck)
                    .setBackgroundResource(R.drawable.ic_checked_mark)
            } else {
                itemView.findViewById<ImageView>(R.id.ivRadioCheck)
                    .setBackgroundResource(R.drawable.ic_radio_unchecked_black)
            }
            // Only the last four digits are shown. For example, lastFourDigits 1234 gives
            // xxx-1234.
            itemView.findViewById<TextView>(R.id.tvCardNumber).text = "xxx-${item.lastFourDigits}"
            itemView.findViewById<TextView>(R.id.tv_card_holder).text = item.cardHolderName
            // Brand strings are matched exactly and case-sensitively. A brand that matches none of
            // them leaves ivCardType's image unchanged.
            if (item.brand.equals("MasterCard")) {
                itemView.findViewById<AppCompatImageView>(R.id.ivCardType)
                    .setImageResource(R.drawable.ic_mastercard)
            } else if (item.brand.equals("VisaCard") || item.brand.equals("Visa Card")) {
                itemView.findViewById<AppCompatImageView>(R.id.ivCardType)
                    .setImageResource(R.drawable.ic_visa)
            } else if (item.brand.equals("Beanos Card")) {
                itemView.findViewById<AppCompatImageView>(R.id.ivCardType)
                    .setImageResource(R.drawable.beanos_icon)

            }
        }

    }

    interface CardSelectionListener {
        fun onCardSelected(card: CardDetail)

    }
}
