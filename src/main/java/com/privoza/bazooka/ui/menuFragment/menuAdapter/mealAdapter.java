/*
 * Shows the meals of one menu section, each row with image, title, description and a price button,
 * or a single placeholder row when the list is null or empty. The list comes from the constructor
 * or setList, and getItemViewType and getItemCount both depend only on whether it has items.
 * onBindViewHolder passes the position to the holder, whose onBind reads the outer list directly.
 * Taps on a row or on its price button go to the MealAdapterInterface with the meal id and title.
 */
package com.privoza.bazooka.ui.menuFragment.menuAdapter;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import java.util.List;

public class mealAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Kept by reference, not copied: setList stores the caller's list and addItems appends into
     * it, so the caller's list grows too.
     */
    private List<Meal> mMeals;
    Context context;
    private Callback mCallback;
    private MealAdapterInterface adapterInterface;

    public mealAdapter(List<Meal> mMeals, Context context, MealAdapterInterface adapterInterface) {
        this.context = context;
        this.mMeals = mMeals;
        this.adapterInterface = adapterInterface;
    }

    /**
     * Leaves the meal list null, so one placeholder row shows until setList is called.
     */
    public mealAdapter(Context context, MealAdapterInterface adapterInterface) {
        this.context = context;
        this.adapterInterface = adapterInterface;
    }

    /**
     * Also replaces the click interface given to the constructor.
     */
    public void setCallback(Callback callback,MealAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new mealAdapter.ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_meal, parent, false));
            // The empty case builds the full meal ViewHolder on item_meal_empty; its onBind then
            // fails on the null or empty list, prints the error and returns without touching the
            // views.
            case VIEW_TYPE_EMPTY:
                return new mealAdapter.ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_empty, parent, false));
            // Reached only for view types other than 0 and 1, which getItemViewType here does not
            // return.
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, decided by the whole list.
        if (mMeals != null && mMeals.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mMeals != null && mMeals.size() > 0) {
            return mMeals.size();
        } else {
            // One slot for the placeholder: an empty list gives a count of 1, and a list of 3
            // meals gives 3.
            return 1;
        }
    }

    /**
     * Needs a list set first; after the two-argument constructor with no setList, mMeals is null
     * and addAll throws.
     */
    public void addItems(List<Meal> menuItems) {
        mMeals.addAll(menuItems);
        // Rebinds every row, because the count can change from the single placeholder slot to the
        // real size.
        notifyDataSetChanged();
    }

    public void setList(List<Meal> menu) {
        this.mMeals = menu;
        notifyDataSetChanged();
    }

    public interface Callback {

        void onBlogEmptyViewRetryClick();

    }

    public class ViewHolder extends BaseViewHolder {


        @BindView(R.id.IVmeal)
        ImageView IVmeal;
        @BindView(R.id.TXTMenuTitle)
        TextView TXTMenuTitle;
        @BindView(R.id.TXTMealDescription)
        TextView TXTMealDescription;
        @BindView(R.id.BTNPriceOnSelection)
        TextView BTNPriceOnSelection;
        @BindView(R.id.view)
        View view;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final Meal menuItem;
            String currency;

            try {
                // Any exception in this block, such as a null list, an out-of-range position or a
                // null image, is printed, and the method returns before the price step, leaving
                // the row's price text from its previous binding.
                menuItem = mMeals.get(position);
                currency = context.getString(R.string.egyptian_pound_wzout);
                // The currency label is replaced by a saved preference: the English key when the
                // language is "en", the Arabic key for any other language.
                if(Variable.getLang().equals("en")){

                    currency = SharedPrefManager.getDefaults("userCountryCurrencyEn",context);
                }else {

                    currency = SharedPrefManager.getDefaults("userCountryCurrencyAr",context);

                }
                // An empty image path or one equal to this bare folder URL means the meal has no
                // image, so nothing is loaded. A recycled row then gets the placeholder back.
                if (!menuItem.getImage().isEmpty() && !menuItem.getImage().equals("https://restaurant.example/public/uploads/meals")){
                    Log.i("imageeeeeeeee", "onBind: menuItem.getImage() " +menuItem.getImage());
                    // fit() scales the image to the ImageView's measured size.
                    Picasso.get().load(menuItem.getImage()).fit().into(IVmeal);}
                else {
                    // Cancelling first stops an earlier load for a recycled row from finishing
                    // over the placeholder.
                    Picasso.get().cancelRequest(IVmeal);
                    IVmeal.setImageResource(R.drawable.items_image_placeholder);
                }


                // Clips the image to the view's outline shape.
                IVmeal.setClipToOutline(true);
                TXTMenuTitle.setText(menuItem.getTitle());
                // Hides the divider below the last meal of the section.
                if (position == mMeals.size()-1){
                    view.setVisibility(View.GONE);
                }



                TXTMealDescription.setText(menuItem.getDescription());

                // menuItem is final, so both listeners keep the meal bound here. The row and its
                // price button report the same id and title, and a failure such as a null id is
                // logged, not thrown.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Log.d("****", "onClick: "+menuItem.getId().toString());
                            adapterInterface.OnItemClicked(menuItem.getId().toString(),menuItem.getTitle());

                        }
                        catch (Exception e){
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });

                BTNPriceOnSelection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Log.d("****", "onClick: "+menuItem.getId().toString());
                            adapterInterface.OnItemClicked(menuItem.getId().toString(),menuItem.getTitle());

                        }
                        catch (Exception e){
                            Log.i("*** Uri *** Excep", e.toString());
                        }

                    }
                });



            } catch (Exception e) {
                e.printStackTrace();
                return;
            }


            try {

                // Both branches write the same text, but a sized meal with an empty price keeps
                // its earlier text. The discount step below then replaces this text unless reading
                // the discount throws.
                if (menuItem.getHasSizes().equals("0")){
                    BTNPriceOnSelection.setText("  " + menuItem.getPrice() + " " + currency);
                }else {
                    if (!menuItem.getPrice().isEmpty()){
                        BTNPriceOnSelection.setText("  " + menuItem.getPrice() + " " + currency);

                    }
                }


                // Any discount value other than "0" or empty shows both prices, with the old price struck
                // through. For example, "  120 90 EGP" strikes "  120". A null discount throws,
                // and the empty catch leaves the price as set above.
                if(!menuItem.getDiscountPrice().equals("0")  &&  !menuItem.getDiscountPrice().isEmpty())

                {
                    String s = "  "+menuItem.getPrice() + " "  + menuItem.getDiscountPrice() + " "+currency;
                    // SPANNABLE makes getText return a Spannable, which the cast on the next line
                    // needs in order to add the strikethrough.
                    BTNPriceOnSelection.setText(s, TextView.BufferType.SPANNABLE);
                    Spannable spannable = (Spannable)BTNPriceOnSelection.getText();
                    spannable.setSpan(new StrikethroughSpan(),  0,("  "+menuItem.getPrice()).length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

                }

                else
                {
                    // No discount: the plain price with currency, for example "  120 EGP".
                    BTNPriceOnSelection.setText("  " + menuItem.getPrice() + " "+currency);

                }
            }catch (Exception e){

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
     * Shimmer placeholder holder. onCreateViewHolder creates it only for view types other than the
     * two constants, and it overrides no onBind.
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

    /**
     * Receives the tapped meal's id as a string, and its title.
     */
    public interface MealAdapterInterface {
        public void OnItemClicked(String id,String title);
    }
}
