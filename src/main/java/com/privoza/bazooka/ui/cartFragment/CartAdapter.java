/*
 * Shows cart lines in a RecyclerView and passes each row's button presses back through
 * ItemsAdapterInterface. When the list is null or empty, the adapter reports one row of the empty
 * type, drawn with a shimmer layout. Otherwise every position is a normal row whose ViewHolder
 * shows the item's title, image, quantity, total price with the stored currency, and sub-choice
 * text. The list comes from the constructor or setList and can be extended with addItems; each of
 * these redraws all rows. Clicks report the position, the ids, an action word, and the price and
 * quantity strings, and the adapter never changes the list itself in response.
 */
package com.privoza.bazooka.ui.cartFragment;

import android.content.Context;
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
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.network.models.SubChoice;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Callback mCallback;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * The cart lines, kept by reference. Null and empty both mean the shimmer state, and addItems
     * appends into this same list object.
     */
    private List<Items> mItemss;
    /**
     * Supplies the language code that picks English or Arabic text and currency in onBind.
     */
    Variable variable = new Variable();
    Context context;
    private ItemsAdapterInterface adapterInterface;

    /**
     * Leaves the list null, so the adapter shows the single shimmer row until setList is called.
     */
    public CartAdapter(Context context, ItemsAdapterInterface adapterInterface) {
        this.context = context;
        this.adapterInterface = adapterInterface;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear at the next
     * redraw.
     */
    public CartAdapter(List<Items> itemList, Context context, ItemsAdapterInterface adapterInterface) {
        this.context = context;
        this.mItemss = itemList;
        this.adapterInterface = adapterInterface;

    }

    /**
     * Replaces the click interface given to the constructor as well as storing the callback.
     */
    public void setCallback(Callback callback, ItemsAdapterInterface itemsAdapterInterface) {
        mCallback = callback;
        adapterInterface = itemsAdapterInterface;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_items, parent, false));
            // The empty type uses EmptyViewHolder on the shimmer layout.
            case VIEW_TYPE_EMPTY:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
            // getItemViewType returns only 0 or 1, so this branch is a fallback that gives the
            // same shimmer row.
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
        }

    }

    /**
     * Saves the item at index i to shared preferences under four CartSwiped keys. Each value goes
     * through "" + so it is stored as text, and a null getter result becomes the text "null". An
     * index outside the list throws IndexOutOfBoundsException.
     */
    public void getCartSwipeID(int i) {
        SharedPrefManager.setDefaults("CartSwipedID", "" + mItemss.get(i).getItemId(), context);
        SharedPrefManager.setDefaults("CartSwipedIMG", "" + mItemss.get(i).getMealImg(), context);
        SharedPrefManager.setDefaults("CartSwipedPrice", "" + mItemss.get(i).getPrice(), context);
        SharedPrefManager.setDefaults("CartSwipedQuantity", "" + mItemss.get(i).getQuantity(), context);
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type; the empty type is used only for the lone placeholder row
        // that getItemCount reports.
        if (mItemss != null && mItemss.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // Example: a list of 3 items gives 3 rows, while null or an empty list gives 1 row so the
        // shimmer appears.
        if (mItemss != null && mItemss.size() > 0) {
            return mItemss.size();
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder type does its own binding; the adapter only passes the position along.
        holder.onBind(position);
    }

    public void addItems(List<Items> items) {
        // mItemss must already be non-null, supplied by the three-argument constructor or setList.
        // notifyDataSetChanged rebinds every row, not just the added ones.
        mItemss.addAll(items);
        notifyDataSetChanged();
    }

    public void setList(List<Items> items) {
        // Passing null or an empty list switches the adapter to the single shimmer row.
        mItemss = items;
        notifyDataSetChanged();
    }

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
        @BindView(R.id.ivDecrement)
        ImageView ivDecrement;
        @BindView(R.id.btnDelete2)
        ImageView ivDelete2;
        @BindView(R.id.TXTNumberItem)
        TextView TXTNumberItem;
        @BindView(R.id.ivIncrement)
        ImageView ivIncrement;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above through CartAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Any exception in the steps below is printed and stops binding at that point, so
            // views not yet set keep what a recycled row left in them.
            try {
                final Items cartItem = mItemss.get(position);
                // Starts with one space, so the details text begins with a space; each accepted
                // sub-choice title is appended with a trailing newline.
                String SubChoicesTitles = " ";
                String SubChoicestitle = "";
                // The title is set only for "en" and "ar"; any other language code leaves the
                // view's previous text.
                if (Variable.getLang().equals("en"))
                    TXTItemsTitle.setText(cartItem.getTitleEn());
                else if (Variable.getLang().equals("ar"))
                    TXTItemsTitle.setText(cartItem.getTitleAr());

                // Images equal to the bare uploads folder URL are skipped; the view then shows
                // the placeholder, not a recycled row's image.
                if (!cartItem.getMealImg().equals("https://food-shop.example/public/uploads/meals"))
                    Picasso.get().load(cartItem.getMealImg()).into(IMGMeal);
                else {
                    // cancelRequest must come before setImageResource, or a pending load for this
                    // view could overwrite the placeholder when it finishes.
                    Picasso.get().cancelRequest(IMGMeal);
                    IMGMeal.setImageResource(R.drawable.items_image_placeholder);
                }


                // Quantity is text: the same string fills both quantity views, and the check below
                // compares it with the text "1".
                TXTItemsQuantity.setText(cartItem.getQuantity());
                TXTNumberItem.setText(cartItem.getQuantity());
                // At quantity "1" the minus button gives way to the second delete icon; INVISIBLE
                // keeps the space of the minus and first delete icons, so the layout does not
                // shift. At "2", the minus and first delete icons show and the second delete icon
                // is GONE.
                if (cartItem.getQuantity().equals("1")) {
                    ivDecrement.setVisibility(View.INVISIBLE);
                    ivDelete2.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivDecrement.setVisibility(View.VISIBLE);
                    ivDelete2.setVisibility(View.GONE);
                    btnDelete.setVisibility(View.VISIBLE);
                }
                // The resource value is replaced in both branches. "en" reads the English currency
                // preference and any other language reads the Arabic one; with total "150" and
                // currency "X" the button shows "150 X".
                String pound = context.getString(R.string.egyptian_pound_wzout);
                if (variable.getLang().equals("en")) {
                    pound = SharedPrefManager.getDefaults("userCountryCurrencyEn", context);
                } else {
                    pound = SharedPrefManager.getDefaults("userCountryCurrencyAr", context);
                }
                BTNPriceOnSelection.setText(cartItem.getTotalPrice() + " " + pound);

                // Each bind replaces the previous listener. A click flips the details' visibility
                // and swaps the arrow to match: down when hidden, up when shown.
                TXTDetailsExpand.setOnClickListener(v -> {

                    if (TXTItemsDetails.getVisibility() == View.VISIBLE) {
                        TXTItemsDetails.setVisibility(View.GONE);
                        TXTDetailsExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down, 0);
                    } else {
                        TXTItemsDetails.setVisibility(View.VISIBLE);
                        TXTDetailsExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up, 0);
                    }
                });


                // getSubChoices must be non-null; a null list throws and ends the bind through the
                // outer catch.
                if (cartItem.getSubChoices().size() > 0) {
                    Log.i("***SubChoice.size", "onBind: " + cartItem.getSubChoices().size());
                    for (int i = 0; i < cartItem.getSubChoices().size(); i++) {
                        Log.i("***SubChoice.size", "onBind: " + cartItem.getSubChoices().size());
                        SubChoice subChoice = cartItem.getSubChoices().get(i);
                        if (variable.getLang().equals("en"))
                            SubChoicestitle = subChoice.getTitleEn();
                        else if (variable.getLang().equals("ar"))
                            SubChoicestitle = subChoice.getTitleAr();
                        // The check is a substring test on the whole text, so a title contained in
                        // an earlier one is skipped: "Extra Cheese" then "Cheese" gives only "
                        // Extra Cheese\n".
                        if (!SubChoicesTitles.contains(SubChoicestitle))
                            SubChoicesTitles = SubChoicesTitles + SubChoicestitle + "\n";
                    }
                    TXTItemsDetails.setText(SubChoicesTitles);
                    Log.d("TXTItemsDetailsText", "onBind: " + SubChoicesTitles);
                    TXTDetailsExpand.setVisibility(View.VISIBLE);
                } else {
                    // With no sub-choices, the expand control is hidden and the text cleared, so a
                    // recycled row shows no old details.
                    TXTDetailsExpand.setVisibility(View.GONE);
                    TXTItemsDetails.setText("");
                }


                // Each listener captures the bound position and this item and reports an action
                // word. "normal" here sends the English title as the fourth argument, while the
                // delete, "dec" and "inc" listeners send the image URL there instead.
                TXTItemsTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A failure inside the report, such as a null id making toString throw, is
                        // logged and the click is dropped.
                        try {
                            Log.d("****", " **onClickAddress**: " + cartItem.getId().toString());
                            adapterInterface.OnItemClicked(position, cartItem.getItemId().toString(), cartItem.getId().toString(), cartItem.getTitleEn(), "normal", cartItem.getPrice(), cartItem.getQuantity());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Log.d("****", " **onClickAddress**: " + cartItem.getId().toString());
                            adapterInterface.OnItemClicked(position, cartItem.getItemId().toString(), cartItem.getId().toString(), cartItem.getMealImg(), "delete", cartItem.getPrice(), cartItem.getQuantity());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });
                // The second delete icon, shown only at quantity "1", sends the same "delete"
                // report as btnDelete.
                ivDelete2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Log.d("****", " **onClickAddress**: " + cartItem.getId().toString());
                            adapterInterface.OnItemClicked(position, cartItem.getItemId().toString(), cartItem.getId().toString(), cartItem.getMealImg(), "delete", cartItem.getPrice(), cartItem.getQuantity());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });

                // The adapter does not change the quantity itself; the receiver gets the current
                // quantity string and decides what to do.
                ivDecrement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Log.d("****", " **onClickAddress**: " + cartItem.getId().toString());
                            adapterInterface.OnItemClicked(position, cartItem.getItemId().toString(), cartItem.getId().toString(), cartItem.getMealImg(), "dec", cartItem.getPrice(), cartItem.getQuantity());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });
                ivIncrement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Log.d("****", " **onClickAddress**: " + cartItem.getId().toString());
                            adapterInterface.OnItemClicked(position, cartItem.getItemId().toString(), cartItem.getId().toString(), cartItem.getMealImg(), "inc", cartItem.getPrice(), cartItem.getQuantity());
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
     * Holds the shimmer container of the placeholder row. It has no onBind of its own, so binding
     * goes to BaseViewHolder.onBind and no item data is shown.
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
     * Parameters of OnItemClicked: Position is the adapter position at bind time, mealID comes
     * from getItemId and itemId from getId. ImgOrTitle is the English title for "normal" and the
     * image URL otherwise, and action is one of "normal", "delete", "dec" or "inc". Price and
     * Quantity are the item's own values.
     */
    public interface ItemsAdapterInterface {

        void OnItemClicked(int Position, String mealID, String itemId, String ImgOrTitle, String action, String Price, String Quantity);

    }


    public interface Callback {

        void onBlogEmptyViewRetryClick();

    }
}
