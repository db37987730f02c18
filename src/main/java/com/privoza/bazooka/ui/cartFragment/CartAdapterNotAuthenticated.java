/*
 * Lists cart items in a RecyclerView and reports taps on a row to the host through
 * ItemsAdapterInterface. When the list is null or empty the adapter reports one row of the empty
 * type; otherwise it reports one normal row per item, and ViewHolder.onBind reads its item from
 * the shared list by position. The list comes from the three-argument constructor or setList, and
 * setList and addItems both call notifyDataSetChanged so every row is bound again. getCartSwipeID
 * copies one item's id and image into shared preferences under fixed keys.
 */
package com.privoza.bazooka.ui.cartFragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.network.models.SubChoice;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CartAdapterNotAuthenticated extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Stays null after the two-argument constructor until setList is called, so until then the
     * adapter shows its one empty row.
     */
    private List<Items> mItemss;
    private Callback mCallback;

    private ItemsAdapterInterface adapterInterface;

    Variable variable= new Variable();
    Context context;

    public CartAdapterNotAuthenticated(Context context1, ItemsAdapterInterface mAdapterInterface) {
        context = context1;
        adapterInterface = mAdapterInterface;
    }

    public CartAdapterNotAuthenticated(List<Items> itemss, Context context1, ItemsAdapterInterface mAdapterInterface) {
        context = context1;
        mItemss = itemss;
        adapterInterface = mAdapterInterface;
    }

    /**
     * Sets the retry callback and also replaces the tap listener given to the constructor.
     */
    public void setCallback(Callback callback, ItemsAdapterInterface mAdapterInterface) {
        mCallback = callback;
        adapterInterface = mAdapterInterface;
    }

    @Override
    public int getItemViewType(int position) {
        if (mItemss != null && mItemss.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mItemss != null && mItemss.size() > 0) {
            return mItemss.size();
        } else {
            return 1;
        }
    }

    /**
     * Appends to the list already held, which must not be null; setList keeps the caller's list
     * itself, so that list grows too.
     */
    public void addItems(List<Items> itemss) {
        mItemss.addAll(itemss);
        notifyDataSetChanged();
    }

    public void setList(List<Items> itemss) {
        mItemss = itemss;
        notifyDataSetChanged();
    }

    /**
     * Saves the id and image of the item at pos as strings; concatenating with "" turns an id of
     * 42 into "42" and a null into "null". pos must be a valid index.
     */
    public void getCartSwipeID(int pos) {
        SharedPrefManager.setDefaults("CartSwipedID", "" + mItemss.get(pos).getItemId() , context);
        SharedPrefManager.setDefaults("CartSwipedIMG", "" + mItemss.get(pos).getMealImg() , context);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The normal type inflates the cart row layout; the empty type inflates the empty-meal
        // layout into the same ViewHolder class.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_items, parent, false));
            case VIEW_TYPE_EMPTY:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_empty, parent, false));
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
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
        protected void getSelected() {

        }

        @Override
        protected void clear() {

        }
    }

    /**
     * One cart item row; onBind fills the views from the item at its position and sets the expand
     * toggle and the tap listeners.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.IVmeal)
        ImageView IMGMeal;

        @BindView(R.id.TXTItemsTitle)
        TextView TXTItemsTitle;

        @BindView(R.id.TXTItemsQuantity)
        TextView TXTItemsQuantity;

        @BindView(R.id.TXTUnavailableBranches)
        TextView TXTUnavailableBranches;

        @BindView(R.id.BTNPriceOnSelection)
        TextView BTNPriceOnSelection;

        @BindView(R.id.TXTItemsDetails)
        TextView TXTItemsDetails;

        @BindView(R.id.TXTDetailsExpand)
        TextView TXTDetailsExpand;

        @BindView(R.id.btnDelete)
        ImageView btnDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Any exception while binding is printed, and the views not yet set keep what they
            // showed before.
            try {

                Items Items = mItemss.get(position);
                String priceUnit = context.getString(R.string.egyptian_pound_wzout);
                String CurrencyPlaceHolder;
                // Only "en" picks the English currency text; any other language uses the Arabic
                // one.
                if(Variable.getLang().equals("en")){
                    CurrencyPlaceHolder = SharedPrefManager.getDefaults("userCountryCurrencyEn", context);
                }else{
                    CurrencyPlaceHolder = SharedPrefManager.getDefaults("userCountryCurrencyAr", context);
                }


                // A title is set only for "en" or "ar"; with any other value a recycled row keeps
                // its earlier title.
                if(variable.getLang().equals("en")){
                    TXTItemsTitle.setText(Items.getTitleEn());
                }else if(variable.getLang().equals("ar")){
                    TXTItemsTitle.setText(Items.getTitleAr());
                }
                // Bare folder path means the meal has no image of its own
                String UserCartMealIMGPath = "https://meals.example/public/uploads/meals";
                // Picasso runs only for a meal's own image; otherwise the placeholder is put back so
                // a recycled row does not show the previous item's image.
                if(!Items.getMealImg().equals(UserCartMealIMGPath)) {
                    Picasso.get()
                            .load(Items.getMealImg())
                            .into(IMGMeal);
                } else {
                    Picasso.get().cancelRequest(IMGMeal);
                    IMGMeal.setImageResource(R.drawable.items_image_placeholder);
                }
                TXTItemsQuantity.setText(Items.getQuantity());
                // The label is the total, a space, then the currency text, so a total of 120 with
                // currency text X reads "120 X".
                BTNPriceOnSelection.setText(Items.getTotalPrice()+" "+CurrencyPlaceHolder);

                String TXTDetailsTitle = context.getString(R.string.consist_of)+": \n";
                // The listener is set again on every bind; it flips the details between visible
                // and gone and swaps the arrow icon to match.
                TXTDetailsExpand.setOnClickListener(view -> {
                    if(TXTItemsDetails.getVisibility() == view.VISIBLE){
                        TXTItemsDetails.setVisibility(View.GONE);
                        TXTDetailsExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down, 0);
                    }else {
                        TXTItemsDetails.setVisibility(View.VISIBLE);
                        TXTDetailsExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up, 0);
                    }
                });

                // With two sub-choices titled A and B in English, the details read the header
                // line, then "A", then "B", each ending in a newline, and the toggle is shown.
                if(Items.getSubChoices().size() >0){
                    String catName = "";
                    for (int i =0; i<Items.getSubChoices().size(); i++){
                        SubChoice subChoice = Items.getSubChoices().get(i);
                        // For a language other than en or ar, catName keeps the previous
                        // sub-choice's title, or "" for the first one.
                        if(variable.getLang().equals("en")){
                            catName = subChoice.getTitleEn();
                        }else if(variable.getLang().equals("ar")){
                            catName = subChoice.getTitleAr();
                        }
                        TXTDetailsTitle += catName+"\n";
                    }
                    TXTItemsDetails.setText(TXTDetailsTitle);
                    Log.d("TXTItemsDetailsText", "onBind: "+TXTDetailsTitle);
                    TXTDetailsExpand.setVisibility(View.VISIBLE);
                }else{
                    // A recycled row that showed the toggle has it and its details hidden.
                    if(TXTDetailsExpand.getVisibility() == View.VISIBLE){
                        TXTDetailsExpand.setVisibility(View.GONE);
                        TXTItemsDetails.setVisibility(View.GONE);
                    }
                }

                // The listener captures the item bound here and reports its getItemId and getId
                // values, its English title and "normal"; errors such as a null id are logged, not
                // thrown.
                TXTItemsTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Log.d("****", " **onClickAddress**: "+Items.getId().toString());
                            adapterInterface.OnItemClicked(Items.getItemId().toString(),Items.getId().toString(), Items.getTitleEn(), "normal");
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });
                // The delete tap sends the same ids but passes the meal image in place of the
                // title, with "delete" as the last argument.
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Log.d("****", " **onClickAddress**: "+Items.getId().toString());
                            adapterInterface.OnItemClicked(Items.getItemId().toString(), Items.getId().toString(), Items.getMealImg(), "delete");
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

        @Override
        protected void clear() {

        }
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    /**
     * The host tells the two taps apart by the last argument, "normal" or "delete" here; the third
     * argument carries the title or the image to match.
     */
    public interface ItemsAdapterInterface {
        void OnItemClicked(String ItemID,String id, String UrlID, String delete);
    }

}
