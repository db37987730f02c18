/*
 * Shows choice groups as expandable rows. Each row gives the group title, a compulsory or optional
 * label with the minimum and maximum picks, and a nested list of the group's subs built by
 * SubChoiseAdapter. Tapping the arrow toggles the nested list. The open state is stored in the
 * group's check flag, so rebinding restores it. The click interface passed in is handed to every
 * nested adapter.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.models.Choice;

import java.util.ArrayList;
import java.util.List;


public class ChoicesAdapter extends RecyclerView.Adapter<ChoicesAdapter.ViewHolder> {
    /**
     * Read by every bind and by getItemCount; setList swaps the reference.
     */
    public List<Choice> list;
    List<Address> addresses = null;
    /**
     * The last position recorded by onStateChangedListener; -1 means none has been recorded.
     */
    int pos = -1;
    List<Choice> subBeans = new ArrayList<>();
    Context context;
    private SubChoiseAdapter.SubAdapterInterface adapterInterface;
    Activity activity;




    /**
     * This constructor sets only the context and the interface; the list must be supplied through
     * setList before the RecyclerView asks for a count.
     */
    public ChoicesAdapter(Context mContext, SubChoiseAdapter.SubAdapterInterface adapterInterface) {
        this.context = mContext;
        this.adapterInterface = adapterInterface;

    }
    public ChoicesAdapter(List<Choice> list,Activity activity) {
        this.list = list;
        this.activity = activity;


    }
    public ChoicesAdapter(List<Choice> list,SubChoiseAdapter.SubAdapterInterface adapterInterface) {
        this.list = list;
        this.adapterInterface = adapterInterface;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_additions, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any min above 0 marks the group compulsory: min 1 and max 3 give the Acompulsory label,
        // then Minimum 1 Maximum 3. Min 0 gives the Optional label with the same figures.
        if (list.get(position).getMin() > 0) {
            holder.type.setText(activity.getString(R.string.Acompulsory)+" "+activity.getString(R.string.Minimum)+" " + list.get(position).getMin()+" "+activity.getString(R.string.Maximum)+" "+list.get(position).getMax());
        } else {
            holder.type.setText(activity.getString(R.string.Optional)+" "+activity.getString(R.string.Minimum) +" "+list.get(position).getMin() +" "+activity.getString(R.string.Maximum)+" "+list.get(position).getMax());
        }
        holder.text.setText(list.get(position).getTitle());


        // The check flag lives on the Choice, not on the holder, so a recycled view shows each
        // group's own open state.
        if (list.get(position).check) {
            holder.listrecycle.setVisibility(View.VISIBLE);
        } else {
            holder.listrecycle.setVisibility(View.GONE);
        }

        holder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the position from bind time and flips the flag, the nested
                // list's visibility and the arrow icon together.
                if (list.get(position).check) {

                    list.get(position).check = false;

                    holder.listrecycle.setVisibility(View.GONE);

                    holder.arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down);

                } else {
                    list.get(position).check = true;

                    holder.arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up);
                    holder.listrecycle.setVisibility(View.VISIBLE);

                }
            }
        });

        // Each bind builds a new layout manager and a new SubChoiseAdapter over this group's subs,
        // so the nested list always matches the row's current group.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        holder.listrecycle.setLayoutManager(linearLayoutManager);
        holder.listrecycle.setHasFixedSize(true);
        SubChoiseAdapter subChoiseAdapter = new SubChoiseAdapter(list.get(position).getSub(),adapterInterface);

        holder.listrecycle.setAdapter(subChoiseAdapter);

    }




    /**
     * Replaces the list by reference and redraws every row, so the caller's later changes to that
     * list show up on the next bind.
     */
    public void setList(List<Choice> list) {
        this.list = list;
        this.notifyDataSetChanged();

    }

    /**
     * Builds a listener that records position in pos, paints the given text a fixed red and
     * redraws all rows.
     */
    private View.OnClickListener onStateChangedListener(final TextView textView, final int position,int subId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = position;
                textView.setTextColor(Color.parseColor("#D5344A"));
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's title, rule label, expand arrow and nested list, each looked up once per
     * inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private ImageView arrow;
        private TextView type;
        private RecyclerView listrecycle;


        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            arrow = itemView.findViewById(R.id.arrow);
            type = itemView.findViewById(R.id.type);
            listrecycle = itemView.findViewById(R.id.listrecycle);

        }
    }


}
