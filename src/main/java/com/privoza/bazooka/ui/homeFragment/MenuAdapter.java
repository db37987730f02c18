/*
 * Fills a RecyclerView with ad images, one row per Ad: Picasso loads each row's IVmeal, and a tap
 * hands that Ad to the AdAdapterInterface given at construction. The count, the view type and each
 * ViewHolder bind all read the one Ads list. While that list is null or empty, the adapter reports
 * a single row of the empty type rather than none. addAd appends to the list and setList replaces
 * it; both then rebind every row.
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
import com.privoza.bazooka.network.models.Ad;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    Context context;
    private AdAdapterInterface adapterInterface;

    /**
     * Starts empty. The list constructor and setList keep the caller's own list object, so addAd
     * then appends into that caller's list.
     */
    private List<Ad> Ads = new ArrayList<>();

    private Callback mCallback;

    public MenuAdapter(Context context, AdAdapterInterface adapterInterface) {
        this.context = context;
        Ads = new ArrayList<>();
        this.adapterInterface = adapterInterface;
    }

    /**
     * A null list throws at the size log here, whereas setList accepts null.
     */
    public MenuAdapter(List<Ad> ads, Context context, AdAdapterInterface adapterInterface) {
        this.context = context;
        this.Ads = ads;
        Log.i("&&&&&inside", "MenuAdapter: " + ads.size());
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
        // NORMAL inflates item_home_meal and EMPTY inflates item_meal_empty, both into ViewHolder;
        // any other value gets the shimmer layout in an EmptyViewHolder.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_meal, parent,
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
        // The type ignores position and depends only on the list. With 3 ads, getItemCount gives 3
        // NORMAL rows; with 0 ads or a null list, it gives 1 EMPTY row.
        if (Ads != null && Ads.size() > 0) {
            return VIEW_TYPE_NORMAL;
        }
        return VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        if (Ads != null && Ads.size() > 0) {
            return Ads.size();
        } else {
            return 1;
        }
    }

    /**
     * Appends in place and redraws every row; throws NullPointerException if Ads is currently
     * null.
     */
    public void addAd(List<Ad> Ads) {
        this.Ads.addAll(Ads);
        notifyDataSetChanged();
    }

    /**
     * Stores the reference without copying; null shows the single empty row.
     */
    public void setList(List<Ad> Ads) {
        this.Ads = Ads;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    public interface AdAdapterInterface {
        void OnItemClicked(Ad ad);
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


            // Any exception here is only printed, and the row gets no new image or listener.
            // Examples are Ads.get(0) on the single empty row, or a null image.
            try {

                final Ad cartItem = Ads.get(position);

                Log.i("&&&& menu item", "onBind: " + cartItem.getImage());

                String curr = context.getString(R.string.egyptian_pound_wzout);
                if (Variable.getLang().equals("en")) {
                    curr = SharedPrefManager.getDefaults("userCountryCurrencyEn", context);
                } else {
                    curr = SharedPrefManager.getDefaults("userCountryCurrencyAr", context);
                }
                // A null image throws into the catch below. An empty string skips loading and
                // leaves IVmeal as it was; otherwise progress_animation shows until Picasso
                // delivers.
                if (!cartItem.getImage().equals("")) {
                    Picasso.get()
                            .load(cartItem.getImage())
                            .placeholder(R.drawable.progress_animation)
                            .into(IVmeal);
                }
                // Set again on each bind, so a recycled row reports the Ad at its current
                // position.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        try {
                            // This log runs before the callback, so a null URL or image throws
                            // into the catch and the tap is not forwarded.
                            Log.d("****", " **onClick**getUrl**: " + cartItem.getUrl().toString() + " **onClick**GetPrice**: " + cartItem.getImage().toString());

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
     * Has no onBind override, so binding it runs only the inherited BaseViewHolder.onBind.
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
