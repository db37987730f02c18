/*
 * Shows a meal's sizes as a radio-button list. Each label combines the size name, its price, an
 * optional discounted price and a currency read from shared preferences for the current language.
 * A null or empty list yields one shimmer placeholder row instead. Selection is tracked by
 * selectedPosition: each bind rewrites the item's checked flag from it, and position 0 is selected
 * automatically on the first bind. Both that automatic selection and a user toggle report the id,
 * effective price and size name through SizeAdapterInterface.OnItemClicked.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Size;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class sizeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    Context context;
    private List<Size> mSizes;
    private Callback mCallback;
    private SizeAdapterInterface adapterInterface;
    /**
     * Index of the chosen size. A value of -1 means nothing is chosen yet, which lets the first
     * bind of position 0 select and report it.
     */
    private int selectedPosition=-1;
    private int preSelectedPosition=-1;
    Variable variable =new Variable();

    public sizeAdapter(Context context,SizeAdapterInterface adapterInterface) {
        this.context = context;
        this.adapterInterface=adapterInterface;
    }


    public sizeAdapter(List<Size> mSizes,Context context,SizeAdapterInterface adapterInterface) {
        this.context = context;
        this.mSizes=mSizes;
        this.adapterInterface=adapterInterface;
    }


    /**
     * Receives the size id as a string and the effective price: the discount price when one is
     * set, else the regular price. Also receives the size name.
     */
    public interface SizeAdapterInterface{
        void OnItemClicked(String sizeId, String price,String size);
    }


    public void setCallback(Callback callback,SizeAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface=adapterInterface;
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }


    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;


    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choices, parent, false));
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type: normal rows for a non-empty list, otherwise the single
        // placeholder.
        if (mSizes != null && mSizes.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }

    }


    @Override
    public int getItemCount() {
        if (mSizes != null && mSizes.size() > 0) {
            return mSizes.size();
        } else {
            // Reserves one row for the placeholder layout when there are no sizes.
            return 1;
        }
    }

    public void addItems(List<Size> mSizes ) {
        // Appends in place, so a non-null list must already be set.
        this.mSizes.addAll(mSizes);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<Size> mSizes) {
        // Replaces the list reference without resetting selectedPosition, so an earlier chosen
        // index still applies to the new list.
        this.mSizes = mSizes;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder  {

        @BindView(R.id.RBChoice)
        RadioButton RBChoice;
        @BindView(R.id.CBChoice)
        CheckBox CBChoice;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBind(int position){
            super.onBind(position);
            try {
                Size size = mSizes.get(position);
                String egyptianPound =context.getString(R.string.egyptian_pound_wzout);
                String currencyTxt;
                // The currency label is read from shared preferences under a per-language key; any
                // language other than en uses the Arabic key.
                if (Variable.getLang().equals("en")) {
                    currencyTxt = SharedPrefManager.getDefaults("userCountryCurrencyEn",context);
                } else {
                    currencyTxt = SharedPrefManager.getDefaults("userCountryCurrencyAr",context);
                }
                Log.d("***DiscountPrice***","selectedPosition: "+size.getDiscountPrice());
                // An empty price shows only the size name. A discount that is empty or written as
                // "0", "0.0" or "0.00" counts as no discount. For example, price 50 with discount
                // 0.00 shows the size and 50, while discount 40 shows 40, the instead-of text,
                // then 50.
                if (!size.getPrice().equals("")) {
                    if (size.getDiscountPrice().toString().isEmpty() || size.getDiscountPrice().toString().equals("0")
                            || size.getDiscountPrice().toString().equals("0.0") || size.getDiscountPrice().toString().equals("0.00")) {
                        if (Variable.getLang().equals("en")) {
                            RBChoice.setText(size.getSize() + " (" + size.getPrice() + " " +currencyTxt+ context.getString(R.string.egyptian_pound));
                        } else if (Variable.getLang().equals("ar")) {
                            // Arabic labels put the price part first and the size name last.
                            RBChoice.setText(" ( " + size.getPrice() + " " +currencyTxt+ context.getString(R.string.egyptian_pound)
                                    + size.getSize());
                        }
                    } else {
                        if (Variable.getLang().equals("en")) {
                            RBChoice.setText(size.getSize() + " (" + size.getDiscountPrice() + " "  +currencyTxt+context.getString(R.string.egp_instead_of)+ " " +
                                    size.getPrice() + " " +currencyTxt+ context.getString(R.string.egyptian_pound));
                        } else if (Variable.getLang().equals("ar")) {
                            RBChoice.setText(" (" + size.getDiscountPrice() + " "  +currencyTxt+context.getString(R.string.egp_instead_of) + " " + size.getPrice() + " " +currencyTxt+ context.getString(R.string.egyptian_pound)
                                    + size.getSize());
                        }
                    }
                }else {
                    RBChoice.setText(size.getSize() +" ");
                }



                // A recycled holder's old listener is removed before the checked state is set.
                RBChoice.setOnCheckedChangeListener(null);
                // The item's own flag is applied first, but the selectedPosition check that
                // follows overrides it, so only the row at selectedPosition ends up checked.
                if (mSizes.get(position).isChecked()) {
                    RBChoice.setChecked(true);
                    mSizes.get(position).setIsChecked(true);
                } else {
                    RBChoice.setChecked(false);
                    mSizes.get(position).setIsChecked(false);
                }

                if (selectedPosition==position ){
                    RBChoice.setChecked(true);
                    mSizes.get(position).setIsChecked(true);

                }else {
                    RBChoice.setChecked(false);
                    mSizes.get(position).setIsChecked(false);
                }

                // The first bind of position 0, while nothing is selected, makes it the default
                // and reports it at once, so the host has a price before any tap. Zero discount
                // forms fall back to the regular price, as in the label.
                if (selectedPosition==-1 && position==0){
                    selectedPosition=0;
                    RBChoice.setChecked(true);
                    mSizes.get(position).setIsChecked(true);
                    if(size.getDiscountPrice().toString().isEmpty() || size.getDiscountPrice().toString().equals("0")  ||
                            size.getDiscountPrice().toString().equals("0.0") ||size.getDiscountPrice().toString().equals("0.00")) {
                        adapterInterface.OnItemClicked(String.valueOf(size.getId()),size.getPrice() ,size.getSize());
                    }else {
                        adapterInterface.OnItemClicked(String.valueOf(size.getId()),size.getDiscountPrice(), size.getSize());
                    }
                }
                // Attached after the checked state is set, so the setChecked calls above do not
                // fire it. Each change event inverts the item's flag, shifts selectedPosition to
                // this row and reports this size with its effective price; other rows change only
                // when rebound.
                RBChoice.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                    Log.d("****", "onClick: " + size.getId());

                    if (mSizes.get(position).isChecked()) {
                        RBChoice.setChecked(false);
                        mSizes.get(position).setIsChecked(false);
                    }else {
                        RBChoice.setChecked(true);
                        mSizes.get(position).setIsChecked(true);
                    }
                    preSelectedPosition=selectedPosition;
                    selectedPosition=position;
                        Log.d("***SizeAdapter***"," getPrice: "+size.getPrice());

                        if(size.getDiscountPrice().toString().isEmpty() || size.getDiscountPrice().toString().equals("0")  ||
                                size.getDiscountPrice().toString().equals("0.0") ||size.getDiscountPrice().toString().equals("0.00")) {
                            adapterInterface.OnItemClicked(String.valueOf(size.getId()),size.getPrice() ,size.getSize());
                        }else {
                            adapterInterface.OnItemClicked(String.valueOf(size.getId()),size.getDiscountPrice() ,size.getSize());
                        }

                }));


            } catch (Exception e) {
                // Any exception during binding is printed and skips the remaining steps for this
                // row, including attaching the listener.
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

    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmer_view_container;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // Unlike the choice list's placeholder, this one does not start the shimmer animation.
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
