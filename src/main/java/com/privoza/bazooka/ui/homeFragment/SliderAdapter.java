/*
 * Shows Slider images in a RecyclerView and passes a tapped Slider to the SliderAdapterInterface
 * given at construction. getItemCount, getItemViewType and every ViewHolder bind share the Sliders
 * list. A null or empty list yields exactly one row of the empty type. addSlider grows that list
 * in place, and setList swaps it for another; each then calls notifyDataSetChanged so all rows
 * rebind.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Slider;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    Context context;

    private SliderAdapterInterface adapterInterface;

    /**
     * Replaced by the caller's list object in the list constructor and in setList, with no copy,
     * so later addSlider calls write into the caller's list.
     */
    private List<Slider> Sliders = new ArrayList<>();

    private Callback mCallback;

    public SliderAdapter(Context context, SliderAdapterInterface adapterInterface) {
        this.context = context;
        Sliders = new ArrayList<>();
        this.adapterInterface = adapterInterface;
    }

    public SliderAdapter(List<Slider> Sliders, Context context, SliderAdapterInterface adapterInterface) {
        this.context = context;
        this.Sliders = Sliders;
        // Reading Sliders.size() here makes a null list throw, while setList takes null without
        // error.
        Log.i("&&&&&inside", "SliderAdapter: " + Sliders.size());
        this.adapterInterface = adapterInterface;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // NORMAL uses item_slider and EMPTY uses item_meal_empty, both in ViewHolder; any other
        // type gets the shimmer layout in EmptyViewHolder. Passing attachToRoot false leaves
        // attaching the row to RecyclerView.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent,
                                false));
            case VIEW_TYPE_EMPTY:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_meal_empty, parent, false));

            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent,
                                false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is not consulted, so all rows share one type. For example, 4 sliders give 4
        // NORMAL rows, and an empty or null list gives 1 EMPTY row.
        if (Sliders != null && Sliders.size() > 0) {
            return VIEW_TYPE_NORMAL;
        }
        return VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // Never returns 0: an empty or null list still counts one row, so the empty layout is
        // shown.
        if (Sliders != null && Sliders.size() > 0) {
            return Sliders.size();
        } else {
            return 1;
        }
    }

    /**
     * Adds to the current list and redraws everything; throws NullPointerException after
     * setList(null).
     */
    public void addSlider(List<Slider> Sliders) {
        this.Sliders.addAll(Sliders);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference; null is accepted and leaves one empty row.
     */
    public void setList(List<Slider> Sliders) {
        this.Sliders = Sliders;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    public interface SliderAdapterInterface {
        void OnItemClicked(Slider slider);
    }


    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.IVmeal)
        ImageView IVmeal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {

            super.onBind(position);


            // Exceptions are printed and the row is left without a new image or listener. One
            // example is Sliders.get(0) on the single empty row, where the list has no element 0.
            try {

                final Slider cartItem = Sliders.get(position);

                Log.i("&&&& Slider item", "onBind: " + cartItem.getImage());

                String curr = context.getString(R.string.egyptian_pound_wzout);
                if (Variable.getLang().equals("en")) {
                    curr = SharedPrefManager.getDefaults("userCountryCurrencyEn", context);
                } else {
                    curr = SharedPrefManager.getDefaults("userCountryCurrencyAr", context);
                }
                // A null image aborts the bind, so no click listener is set; an empty string shows
                // the placeholder.
                if (!cartItem.getImage().equals("")) {
                    Picasso.get()
                            .load(cartItem.getImage())
                            .placeholder(R.drawable.progress_animation)
                            .into(IVmeal);
                } else {
                    // Cancelling first stops an earlier Picasso load for this recycled view from
                    // replacing the placeholder when it completes.
                    Picasso.get().cancelRequest(IVmeal);
                    IVmeal.setImageResource(R.drawable.items_image_placeholder);
                }
                // Replaced on every bind, so a recycled row forwards the Slider now at its
                // position.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        try {
                            // The log precedes the callback, so a null URL or image throws into
                            // the catch and OnItemClicked is skipped.
                            Log.d("****", " **onClick**GetURL**: " + cartItem.getUrl().toString() + " **onClick**GetPrice**: " + cartItem.getImage().toString());

                            adapterInterface.OnItemClicked(cartItem);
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
        protected void clear() {

        }

        @Override
        protected void getSelected() {

        }
    }

    /**
     * Without an onBind override, binding runs only BaseViewHolder.onBind.
     */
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
}
