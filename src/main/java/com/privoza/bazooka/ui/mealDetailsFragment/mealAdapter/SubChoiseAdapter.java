/*
 * Lists the sub-options of one choice group, each with its title and price, and lets the user pick
 * them. A sub whose min and max are both 1 is shown as a radio button; any other sub is shown as a
 * checkbox. Taps write the checked state into the Sub models, and each bind reads it back from
 * them. The models, not the views, therefore hold the selection.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Address;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.models.Sub;

import java.util.ArrayList;
import java.util.List;


public class SubChoiseAdapter extends RecyclerView.Adapter<SubChoiseAdapter.ViewHolder> {
    List<Address> addresses = null;
    /**
     * Starts empty but is replaced by the list passed to either constructor.
     */
    List<Sub> list = new ArrayList<>();
    /**
     * Position of the last radio that was selected; -1 until then.
     */
    int pos = -1;
    Activity activity;
    private SubAdapterInterface adapterInterface;




    public SubChoiseAdapter(List<Sub> list, Activity activity) {
        this.list = list;
        this.activity = activity;


    }

    public SubChoiseAdapter(List<Sub> list, SubAdapterInterface adapterInterface ) {
        this.list = list;
        this.adapterInterface = adapterInterface;


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choise, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.text.setText(list.get(position).getTitle());
        // the view's own context works for both constructors; activity is unset when built with the interface
        holder.price.setText(list.get(position).getPrice()+" "+holder.price.getContext().getString(R.string.EG));
        // Only min 1 together with max 1 means a single pick: min 1 and max 1 show a radio, while
        // min 0 and max 1, or min 1 and max 2, show a checkbox. Both branches set the visibility
        // of both widgets so that a recycled view shows the right one.
        if (list.get(position).getMin() == 1 && list.get(position).getMax() == 1) {
            holder.radio.setVisibility(View.VISIBLE);
            holder.check.setVisibility(View.GONE);
            // The widget state is set from the model in both branches, so a recycled view never
            // keeps the previous row's tick.
            if(list.get(position).isChecked()){
                holder.radio.setChecked(true);

            }else{
                holder.radio.setChecked(false);

            }
        } else {
            holder.radio.setVisibility(View.GONE);
            holder.check.setVisibility(View.VISIBLE);
            if (list.get(position).isChecked()){
                holder.check.setChecked(true);

            }else {
                holder.check.setChecked(false);

            }
        }
        // The listeners write the tapped state back to the model (a radio unchecks the group's
        // other subs); they do not call adapterInterface.
        holder.radio.setOnClickListener(onStateChangedListener(holder.radio, position, list.get(position).getId()));
        holder.check.setOnClickListener(onStateChangedListenerchech(holder.check, position));

    }

    private View.OnClickListener onStateChangedListener(final RadioButton radioButton, final int position, final String subChoices) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a click that leaves the radio checked changes the model. Every sub in this
                // list is unchecked, this one is checked and all rows are rebound, so exactly one
                // sub stays checked.
                if (radioButton.isChecked()){
                    pos = position;
                    for (Sub sub : list) {
                        sub.setIsChecked(false);
                    }
                    list.get(position).setIsChecked(true);
                    notifyDataSetChanged();
                    Log.e("fff","ff");

                }else {
                    Log.e("fff","ffff");
                }
            }
        };
    }

    private View.OnClickListener onStateChangedListenerchech(final CheckBox radioButton, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when the click fires, so its new state is
                // copied straight into the model. Other subs keep their state, which allows
                // several picks.
                list.get(position).setIsChecked(radioButton.isChecked());
            }
        };
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the checkbox, radio, title and price views, each looked up once per inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox check;
        private RadioButton radio;
        private TextView text ;
        private TextView price;



        public ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            radio = itemView.findViewById(R.id.radio);
            text = itemView.findViewById(R.id.text);
            price = itemView.findViewById(R.id.price);


        }
    }
    /**
     * Callback shape for reporting a pick with the group and sub positions, the checked state, the
     * id and the min and max limits.
     */
    public interface SubAdapterInterface {
        void OnItemClicked(int pos, int subPos, Boolean isChecked,int id,int min,int max);
    }

}
