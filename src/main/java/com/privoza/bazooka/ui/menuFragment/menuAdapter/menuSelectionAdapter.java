/*
 * Feeds a RecyclerView with menu sections, showing one shimmer placeholder row while the list is
 * null or empty and one title row per Datum otherwise. getItemCount and getItemViewType both use
 * the same emptiness test, so either exactly one EMPTY row or only NORMAL rows exist. Each title
 * row takes its highlight from the static SelectedItemPos. Taps go back to the owner through
 * MenuSelectionAdapterInterface with the bound position. setList and addItems change the data and
 * rebind every row.
 */
package com.privoza.bazooka.ui.menuFragment.menuAdapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Datum;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class menuSelectionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Stays null when the two-argument constructor is used, until setList supplies a list.
     */
    private List<Datum> mMenu;
    private MenuSelectionAdapterInterface adapterInterface;
    Variable variable = new Variable();
    Context context;
    private menuSelectionAdapter.Callback mCallback;

    public menuSelectionAdapter(List<Datum> menu,Context context,MenuSelectionAdapterInterface adapterInterface) {
        this.context = context;
        this.mMenu = menu;
        this.adapterInterface = adapterInterface;
    }

    public menuSelectionAdapter(Context context,MenuSelectionAdapterInterface adapterInterface) {
        this.context = context;
        this.adapterInterface = adapterInterface;
    }

    /**
     * Replaces the click interface given to the constructor as well as storing the callback.
     */
    public void setCallback(menuSelectionAdapter.Callback callback,MenuSelectionAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_menu_section, viewGroup, false));
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_menu_selection_shimmer_layout, viewGroup, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: null or empty list gives type EMPTY for position 0, which is the only row; a
        // three-item list gives NORMAL for positions 0 to 2.
        if (mMenu != null && mMenu.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mMenu != null && mMenu.size() > 0) {
            return mMenu.size();
        } else {
            // A single row is reported even with no data, so that the shimmer placeholder is
            // drawn.
            return 1;
        }
    }

    public void addItems(List<Datum> datumList) {
        // Appends to the list object already held, which is the same object the caller passed in,
        // then rebinds all rows.
        mMenu.addAll(datumList);
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list reference rather than a copy; notifyDataSetChanged recomputes the
     * placeholder-or-items decision and every highlight.
     */
    public void setList(List<Datum> data) {
        this.mMenu = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.TXTMenuSectionTitle)
        TextView TXTMenuSectionTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets a white background and yellow text whatever the selection state.
         */
        public void ChangeBkGround(int position){
            super.onBind(position);
            TXTMenuSectionTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            TXTMenuSectionTitle.setTextColor(Color.parseColor("#FAC501"));
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            try {
                final Datum datum = mMenu.get(position);

                // SelectedItemPos is static and starts at 0, so the first row shows the selected
                // drawable with black text until another index is set; every other row gets the
                // unselected drawable and yellow text.
                if (position == SelectedItemPos){
                    TXTMenuSectionTitle.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_buttons_empty));
                    TXTMenuSectionTitle.setTextColor(Color.parseColor("#000000"));

                }else {
                    TXTMenuSectionTitle.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_buttons_unselected));
                    TXTMenuSectionTitle.setTextColor(Color.parseColor("#FAC600"));
                }


                // The title is set only when the language is "en" or "ar"; both branches read the
                // same getter.
                if (variable.getLang().equals("en"))
                    TXTMenuSectionTitle.setText(datum.getMenuSectionTitle());
                else if (variable.getLang().equals("ar"))
                    TXTMenuSectionTitle.setText(datum.getMenuSectionTitle());


                // The click listener captures the position at bind time and reports that index
                // until the row is bound again.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Log.d("****", "onClickPosition: "+position);
                            adapterInterface.OnItemClicked(position);
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        protected void getSelected() {

        }
    }

    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmer_view_container;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @Override
        protected void getSelected() {

        }
    }

    /**
     * setCallback stores an implementation of this interface.
     */
    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    /**
     * Receives the adapter position of the tapped title row.
     */
    public interface MenuSelectionAdapterInterface {
        void OnItemClicked(int position);
    }
    /**
     * Static, so the value is shared by every instance of this adapter and survives rebuilding it.
     */
    public static int SelectedItemPos;

    public static int getSelectedItemPos() {
        return SelectedItemPos;
    }

    public static void setSelectedItemPos(int selectedItemPos) {
        SelectedItemPos = selectedItemPos;
    }

}
