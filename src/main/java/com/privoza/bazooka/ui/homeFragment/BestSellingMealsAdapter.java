/*
 * Feeds a RecyclerView of best-selling meals from an in-memory list, showing one image row per
 * meal and a single placeholder row when the list is null or empty. getItemCount and
 * getItemViewType test the same condition, so the row count and the view type change together.
 * onCreateViewHolder inflates a layout for the type, and each holder's onBind reads its meal from
 * the shared Meals list. Tapping a row hands its Meal to the MealAdapterInterface given at
 * construction. Only addMeal and setList tell the RecyclerView to redraw, through
 * notifyDataSetChanged.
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
import com.privoza.bazooka.network.models.Meal;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BestSellingMealsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_EMPTY = 0;
    private Callback mCallback;
    /**
     * Holds whatever list the list constructor, setMeals or setList received, without copying it,
     * so addMeal's addAll also grows the caller's list; addMeal needs this to be non-null.
     */
    private List<Meal> Meals = new ArrayList<>();
    Context context;
    private MealAdapterInterface adapterInterface;

    public BestSellingMealsAdapter(Context context, MealAdapterInterface mealAdapterInterface) {
        this.context = context;
        Meals = new ArrayList<>();
        adapterInterface = mealAdapterInterface;
    }

    public BestSellingMealsAdapter(List<Meal> mealsItems, Context context, MealAdapterInterface mealAdapterInterface) {
        this.context = context;
        Meals = mealsItems;
        // mealsItems must be non-null here, since size() is called on it.
        Log.i("&&&&&inside", "BestSellingMealsAdapter: "+mealsItems.size());
        adapterInterface = mealAdapterInterface;
    }


    public List<Meal> getMeals() {
        return Meals;
    }

    /**
     * Unlike setList, this does not notify the RecyclerView, so rows already on screen stay stale
     * until something else triggers a redraw.
     */
    public void setMeals(List<Meal> meals) {
        Meals = meals;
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
        switch (viewType) {
            // The empty type still builds a ViewHolder, only over the empty-state layout instead
            // of the best-seller one.
            case VIEW_TYPE_EMPTY:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_empty, parent, false));
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_best_seller, parent, false));
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no meals, every position reports VIEW_TYPE_EMPTY, and getItemCount then yields
        // exactly one such position.
        if (Meals != null && Meals.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // For example, three meals give 3 rows, while a null or empty list gives 1 so that the
        // placeholder row can appear.
        if (Meals != null && Meals.size() > 0) {
            return Meals.size();
        } else {
            return 1;
        }
    }

    public void addMeal(List<Meal> mModel) {
        Meals.addAll(mModel);
        notifyDataSetChanged();
    }

    public void setList(List<Meal> list) {
        Meals = list;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.IVmeal)
        ImageView IVmeal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        protected void clear() {

        }

        @Override
        protected void getSelected() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            try {
                // On the placeholder row the list is null or empty, so this lookup throws and the
                // outer catch leaves the row's image unset.
                final Meal cartItem = Meals.get(position);
                Log.i("&&&& best selling item", "onBind: "+cartItem.getImage());
                String egpText = context.getString(R.string.egyptian_pound_wzout);
                String country_Currency = "";
                if (Variable.getLang().equals("en")) {
                    country_Currency = SharedPrefManager.getDefaults("userCountryCurrencyEn", context);
                } else {
                    country_Currency = SharedPrefManager.getDefaults("userCountryCurrencyAr", context);
                }
                // An empty image string skips loading, so a recycled holder keeps the picture of
                // the meal it showed before; a null image makes equals throw, which the outer
                // catch absorbs.
                if (!cartItem.getImage().equals("")) {
                    Picasso.get().load(cartItem.getImage()).placeholder(R.drawable.progress_animation).into(IVmeal);
                }

                // Each bind replaces the previous listener, and the new one captures this bind's
                // meal, so a recycled view reports the meal now at its position.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Any exception here, such as a null id or title reaching toString(),
                            // is logged and skips the OnItemClicked call.
                            Log.d("****", " **onClick**GetId**: " + cartItem.getId().toString() +
                                    " **onClick**GetTitle**: " + cartItem.getTitle().toString() + " **onClick**GetPrice**: " + cartItem.getImage().toString());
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

    }

    /**
     * Holder for the shimmer loading layout; it adds no onBind of its own, so binding falls to
     * BaseViewHolder's version.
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

    public interface MealAdapterInterface {
        void OnItemClicked(Meal item);

    }

}
