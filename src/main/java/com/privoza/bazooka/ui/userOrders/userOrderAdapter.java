/*
 * Lists a user's orders in a RecyclerView as one expandable card per order, or as a single
 * placeholder row while the list is null or empty. The list arrives through setList or the list
 * constructor, and each change calls notifyDataSetChanged, so the view asks getItemCount and
 * getItemViewType again. Each card's onBind fills its text from the Order and shows amounts with a
 * currency read from SharedPrefManager by language. Each card starts collapsed, and its arrow
 * toggles the cost details. The edit and re-order controls call the UserOrdersViewModel with the
 * host view, and the swipe helper stores an order id in shared preferences.
 */
package com.privoza.bazooka.ui.userOrders;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Order;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class userOrderAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Row types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Meal adapter of the most recently bound card. Each onBind for an order with meals replaces
     * it, so it does not belong to any one row.
     */
    MealAdapter adapter;
    Context context;
    /**
     * Host view passed to the view model by the edit and re-order handlers; only the
     * three-argument constructor sets it.
     */
    View view;
    private List<Order> mOrders;
    private Callback mCallback;
    Variable variable = new Variable();
    UserOrdersViewModel mViewModel;

    /**
     * Leaves mOrders null, so the adapter shows the placeholder row until setList supplies orders.
     */
    public userOrderAdapter(Context context, View view1, UserOrdersViewModel viewModel) {
        this.context = context;
        view = view1;
        mViewModel = viewModel;
    }



    public void setCallback(Callback callback) {
        mCallback = callback;
    }


    /**
     * Sets no view model or host view. The given list object itself becomes the backing list, so
     * addItems appends to the caller's list.
     */
    public userOrderAdapter(List<Order> orders, Context context) {
        this.context = context;
        mOrders = orders;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding is delegated to the holder, which reads its order from mOrders by position.
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Two layouts share ViewHolder: a normal row inflates item_user_order and the placeholder
        // inflates item_meal_empty. Any other type value falls to EmptyViewHolder with the shimmer
        // layout.
        switch (viewType) {
        case VIEW_TYPE_NORMAL:
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_order, parent, false));
        case VIEW_TYPE_EMPTY:
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_empty, parent, false));
        default:
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));

        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on position: with any orders every row is
        // VIEW_TYPE_NORMAL, otherwise the lone row is VIEW_TYPE_EMPTY.
        if (mOrders != null && mOrders.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {

        // With 3 orders this returns 3; with a null or empty list it returns 1, the placeholder
        // row that getItemViewType marks as empty.
        if (mOrders != null && mOrders.size() > 0) {
            return mOrders.size();
        } else {
            return 1;
        }

    }

    public void addItems(List<Order> orders) {
        // Requires mOrders to be non-null, as set by setList or the list constructor; the whole
        // list is redrawn, not just the appended range.
        mOrders.addAll(orders);
        notifyDataSetChanged();
    }

    public void setList(List<Order> orders) {
        // The reference is replaced rather than copied, so later changes to the caller's list
        // appear on the next notify.
        mOrders = orders;
        notifyDataSetChanged();
    }

    /** Stores the order at this position under "UserOrderSwipedID", which the cancel dialog reads. */
    public void getUserOrderSwipeID(int position) {
        // position must index mOrders; the id is turned into text by joining it to an empty
        // string.
        SharedPrefManager.setDefaults("UserOrderSwipedID", mOrders.get(position).getId() + "", context);
    }

    public interface Callback {

        void onBlogEmptyViewRetryClick();
    }


    /**
     * Card for one order. Its fields are filled by ButterKnife.bind in the constructor through the
     * matching _ViewBinding class, which is found by this class's name.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.TXTOrderAddressTitle)
        TextView TXTOrderAddressTitle;
        @BindView(R.id.TXTOrderPaymentStatusTitle)
        TextView TXTOrderPaymentStatusTitle;
        @BindView(R.id.TXTOrderPaymentStatus)
        TextView TXTOrderPaymentStatus;
        @BindView(R.id.TXTOrderPaymentRefNumberTitle)
        TextView TXTOrderPaymentRefNumberTitle;
        @BindView(R.id.TXTOrderRefNumberStatus)
        TextView TXTOrderRefNumberStatus;
        @BindView(R.id.TXTOrderID)
        TextView TXTOrderID;
        @BindView(R.id.TXTOrderStatus)
        TextView TXTOrderStatus;
        @BindView(R.id.TXTDate)
        TextView TXTDate;
        @BindView(R.id.RVUserOrder)
        RecyclerView mealRecyclerView;
        @BindView(R.id.TVSubTotalText)
        TextView TVSubTotalText;
        @BindView(R.id.TXTOrderDeliveryTimeTitle)
        TextView TXTOrderDeliveryTimeTitle;
        @BindView(R.id.TXTOrderDeliveryTime)
        TextView TXTOrderDeliveryTime;
        @BindView(R.id.TVDeliveryFeeText)
        TextView TVDeliveryFeeText;
        @BindView(R.id.TVVatText)
        TextView TVVatText;
        @BindView(R.id.TVTotalAmountText)
        TextView TVTotalAmountText;
        @BindView(R.id.TVDiscountText)
        TextView TVDiscountText;
        @BindView(R.id.TVOfferDiscountText)
        TextView TVOfferDiscountText;
        @BindView(R.id.view)
        View viewLine;
        @BindView(R.id.viewHorizontal)
        View viewHorizontal;
        @BindView(R.id.TVSubTotalTitle)
        TextView TVSubTotalTitle;

        @BindView(R.id.TVDeliveryFeeTitle)
        TextView TVDeliveryFeeTitle;
        @BindView(R.id.TVVatTitle)
        TextView TVVatTitle;
        @BindView(R.id.TVTotalAmountTitle)
        TextView TVTotalAmountTitle;
        @BindView(R.id.TVDiscountTitle)
        TextView TVDiscountTitle;
        @BindView(R.id.TVOfferDiscountTitle)
        TextView TVOfferDiscountTitle;
        @BindView(R.id.TXTOrderEdit)
        TextView TXTOrderEdit;
        @BindView(R.id.IVExpandedMenu)
        ImageView IVExpandedMenu;
        @BindView(R.id.BTNReOrder)
        Button BTNReOrder;
        @BindView(R.id.TXTOrderPaymentMethodTitle)
        TextView TXTOrderPaymentMethodTitle;
        @BindView(R.id.TXTOrderPaymentMethod)
        TextView TXTOrderPaymentMethod;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        protected void clear() {

        }

        public void onBind(int position) {
            super.onBind(position);
            try {
                // On the placeholder row mOrders is empty or null, so this throws and the outer
                // catch ends the bind, leaving the row as inflated.
                Order order = mOrders.get(position);
                String dolarsymble = context.getString(R.string.egyptian_pound_wzout);
                // Currency suffix added to every amount: the English key is used when the language
                // is "en", the Arabic key for any other language.
                String savedCurrency;
                if (Variable.getLang().equals("en")) {
                    savedCurrency = SharedPrefManager.getDefaults("userCountryCurrencyEn", context);
                } else {
                    savedCurrency = SharedPrefManager.getDefaults("userCountryCurrencyAr", context);
                }
                Variable variable = new Variable();
                // If the language is neither "en" nor "ar", these one-space defaults stay, and the
                // address title becomes just a dash padded by two spaces on each side.
                String city_name = " ", Region_Name = " ";
                TXTOrderAddressTitle.setVisibility(View.VISIBLE);
                if (Variable.getLang().equals("en")) {
                    if (order.getUserAddress() != null) {
                        city_name = order.getUserAddress().getCity().getTitleEn();
                        Region_Name = order.getUserAddress().getRegion().getTitleEn();
                    } else {
                        // Hidden here; each bind sets it VISIBLE first, so a recycled row shows
                        // it again when a later order has an address.
                        TXTOrderAddressTitle.setVisibility(View.GONE);
                    }
                } else if (Variable.getLang().equals("ar")) {
                    if (order.getUserAddress() != null) {
                        city_name = order.getUserAddress().getCity().getTitleAr();
                        Region_Name = order.getUserAddress().getRegion().getTitleAr();
                    } else {
                        TXTOrderAddressTitle.setVisibility(View.GONE);
                    }

                }
                TXTOrderAddressTitle.setText(city_name + " - " + Region_Name);
                TXTOrderStatus.setText(order.getStatusText());
                TXTOrderPaymentStatus.setText(order.getPaymentStatus());
                TXTOrderPaymentMethod.setText(order.getPaymentMethod());
                TXTOrderRefNumberStatus.setText(order.getReferenceNumber());
                if (order.getReferenceNumber() != null && order.getReferenceNumber().equals("")) {
                    TXTOrderRefNumberStatus.setText(order.getReferenceNumber());
                    TXTOrderPaymentRefNumberTitle.setVisibility(View.VISIBLE);
                    TXTOrderRefNumberStatus.setVisibility(View.VISIBLE);
                } else {
                    TXTOrderPaymentRefNumberTitle.setVisibility(View.GONE);
                    TXTOrderRefNumberStatus.setVisibility(View.GONE);
                }
                TXTDate.setText(order.getDate());

                // With meals, a fresh vertical MealAdapter is attached and given the meals plus
                // the net cost. The list is still hidden by the collapsed defaults below until the
                // arrow is tapped.
                if (order.getMeals().size() > 0) {
                    mealRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                            LinearLayoutManager.VERTICAL, false));
                    adapter = new MealAdapter(context);
                    mealRecyclerView.setAdapter(adapter);
                    adapter.setList(order.getMeals(),order.getNetCost());
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    };
                } else {
                    mealRecyclerView.setVisibility(View.GONE);
                }

                // The re-order button shows on previous orders only.
                if (Variable.getOrderType().equals("2")) { BTNReOrder.setVisibility(View.VISIBLE);} else { BTNReOrder.setVisibility(View.GONE);}
                TXTOrderID.setText(order.getId() + "");
                // Amounts are joined to the currency with no separator, so a subtotal of 120 with
                // currency text C shows as "120C".
                TVSubTotalText.setText(order.getPrimaryPrice() + savedCurrency);
                TXTOrderPaymentMethod.setText(order.getPaymentMethod());
                TVDeliveryFeeText.setText(order.getDeliveryCost() + savedCurrency);
                // Built as the arrival-time string, a space, the delivery time, a space, then the
                // minutes string.
                TXTOrderDeliveryTime.setText(context.getString(R.string.the_order_will_arrive_within) + " " + order.getDeliveryTime() + " " + context.getString(R.string.mintues));
                TVVatText.setText(order.getVat() + savedCurrency);
                TVTotalAmountText.setText(order.getNetCost() + savedCurrency);
                // A coupon discount takes priority: the offer discount text is set only when the
                // coupon is empty. Both rows are hidden by the collapsed defaults below, and
                // expanding refills each one that is non-empty.
                if (!order.getCoupon().equals("")) { TVDiscountText.setText(order.getCoupon_discount() + savedCurrency);} else if (!order.getOfferDiscount().equals("")) { TVOfferDiscountText.setText(order.getOfferDiscount() + savedCurrency);}
                // This runs after the earlier reference-number check in the same bind, so it sets
                // the final state: the title and value show only for a non-null, non-empty
                // reference.
                if (order.getReferenceNumber() != null && !order.getReferenceNumber().equals("")) {
                    TXTOrderRefNumberStatus.setText(order.getReferenceNumber());
                    TXTOrderPaymentRefNumberTitle.setVisibility(View.VISIBLE);
                    TXTOrderRefNumberStatus.setVisibility(View.VISIBLE);
                } else {
                    TXTOrderPaymentRefNumberTitle.setVisibility(View.GONE);
                    TXTOrderRefNumberStatus.setVisibility(View.GONE);
                }

                // The payment status rows show only when the status is non-null and non-empty.
                if (order.getPaymentStatus() != null && !order.getPaymentStatus().equals("")) {
                    TXTOrderPaymentStatusTitle.setVisibility(View.VISIBLE);
                    TXTOrderPaymentStatus.setVisibility(View.VISIBLE);
                } else {
                    TXTOrderPaymentStatusTitle.setVisibility(View.GONE);
                    TXTOrderPaymentStatus.setVisibility(View.GONE);
                }
                String finalSavedCurrency = savedCurrency;
                // The meal list's visibility serves as the card's open or closed flag: visible
                // means collapse, gone means expand. Expanding also shows the payment method rows
                // and re-applies the coupon, offer, reference and payment-status rules for this
                // order. Both paths play the same rotation and swap the arrow drawable.
                IVExpandedMenu.setOnClickListener(view -> {
                    if (mealRecyclerView.getVisibility() == View.VISIBLE) {
                        viewLine.setVisibility(View.GONE);
                        mealRecyclerView.setVisibility(View.GONE);
                        viewHorizontal.setVisibility(View.GONE);
                        TVSubTotalTitle.setVisibility(View.GONE);
                        TVSubTotalText.setVisibility(View.GONE);
                        TVDeliveryFeeTitle.setVisibility(View.GONE);
                        TVDeliveryFeeText.setVisibility(View.GONE);
                        TXTOrderDeliveryTimeTitle.setVisibility(View.GONE);
                        TXTOrderDeliveryTime.setVisibility(View.GONE);
                        TVVatTitle.setVisibility(View.GONE);
                        TVVatText.setVisibility(View.GONE);
                        TVDiscountTitle.setVisibility(View.GONE);
                        TVDiscountText.setVisibility(View.GONE);
                        TVOfferDiscountTitle.setVisibility(View.GONE);
                        TVOfferDiscountText.setVisibility(View.GONE);
                        TVTotalAmountText.setVisibility(View.GONE);
                        TVTotalAmountTitle.setVisibility(View.GONE);
                        Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise);
                        IVExpandedMenu.startAnimation(myAnim);
                        IVExpandedMenu.setBackgroundResource(R.drawable.ic_keyboard_arrow_down);
                    } else if (mealRecyclerView.getVisibility() == View.GONE) {
                        viewLine.setVisibility(View.VISIBLE);
                        mealRecyclerView.setVisibility(View.VISIBLE);
                        viewHorizontal.setVisibility(View.VISIBLE);
                        TVSubTotalTitle.setVisibility(View.VISIBLE);
                        TVSubTotalText.setVisibility(View.VISIBLE);
                        TVDeliveryFeeTitle.setVisibility(View.VISIBLE);
                        TVDeliveryFeeText.setVisibility(View.VISIBLE);
                        TXTOrderDeliveryTimeTitle.setVisibility(View.VISIBLE);
                        TXTOrderDeliveryTime.setVisibility(View.VISIBLE);
                        TVVatTitle.setVisibility(View.VISIBLE);
                        TVVatText.setVisibility(View.VISIBLE);
                        TXTOrderPaymentMethodTitle.setVisibility(View.VISIBLE);
                        TXTOrderPaymentMethod.setVisibility(View.VISIBLE);
                        if (!order.getCoupon().equals("")) {
                            TVDiscountTitle.setVisibility(View.VISIBLE);
                            TVDiscountText.setVisibility(View.VISIBLE);
                            TVDiscountText.setText(order.getCoupon_discount() + finalSavedCurrency);
                        }
                        if (!order.getOfferDiscount().equals("")) {
                            TVOfferDiscountTitle.setVisibility(View.VISIBLE);
                            TVOfferDiscountText.setVisibility(View.VISIBLE);
                            TVOfferDiscountText.setText(order.getOfferDiscount() + finalSavedCurrency);
                        }
                        if (order.getReferenceNumber() != null && !order.getReferenceNumber().equals("")) {
                            TXTOrderRefNumberStatus.setText(order.getReferenceNumber());
                            TXTOrderPaymentRefNumberTitle.setVisibility(View.VISIBLE);
                            TXTOrderRefNumberStatus.setVisibility(View.VISIBLE);
                        } else {
                            TXTOrderPaymentRefNumberTitle.setVisibility(View.GONE);
                            TXTOrderRefNumberStatus.setVisibility(View.GONE);
                        }
                        if (order.getPaymentStatus() != null && !order.getPaymentStatus().equals("")) {
                            TXTOrderPaymentStatusTitle.setVisibility(View.VISIBLE);
                            TXTOrderPaymentStatus.setVisibility(View.VISIBLE);
                        } else {
                            TXTOrderPaymentStatusTitle.setVisibility(View.GONE);
                            TXTOrderPaymentStatus.setVisibility(View.GONE);
                        }
                        TVTotalAmountText.setVisibility(View.VISIBLE);
                        TVTotalAmountTitle.setVisibility(View.VISIBLE);
                        Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise);
                        IVExpandedMenu.startAnimation(myAnim);
                        IVExpandedMenu.setBackgroundResource(R.drawable.ic_keyboard_arrow_up);
                    }
                });
                // Each bind resets the card to collapsed, because the holder may be recycled from
                // an expanded card. Among the rows reset here, only delivery time stays visible.
                // Because the meal list ends up gone, the first arrow tap expands the card.
                viewLine.setVisibility(View.GONE);
                mealRecyclerView.setVisibility(View.GONE);
                viewHorizontal.setVisibility(View.GONE);
                TVSubTotalTitle.setVisibility(View.GONE);
                TVSubTotalText.setVisibility(View.GONE);
                TVDeliveryFeeTitle.setVisibility(View.GONE);
                TVDeliveryFeeText.setVisibility(View.GONE);
                TXTOrderDeliveryTimeTitle.setVisibility(View.VISIBLE);
                TXTOrderDeliveryTime.setVisibility(View.VISIBLE);
                TVVatTitle.setVisibility(View.GONE);
                TVVatText.setVisibility(View.GONE);
                TVDiscountTitle.setVisibility(View.GONE);
                TVDiscountText.setVisibility(View.GONE);
                TVOfferDiscountTitle.setVisibility(View.GONE);
                TVOfferDiscountText.setVisibility(View.GONE);
                TVTotalAmountText.setVisibility(View.GONE);
                TVTotalAmountTitle.setVisibility(View.GONE);
                IVExpandedMenu.setBackgroundResource(R.drawable.ic_keyboard_arrow_down);
                // Editing proceeds only for status "0"; the order id goes to the view model as a
                // string, together with the adapter's host view.
                TXTOrderEdit.setOnClickListener(view -> {
                    if (order.getStatus().equals("0")) {
                        mViewModel.sendNetworkConnection_edit_order(context, userOrderAdapter.this.view, order.getId().toString());
                    }
                });
                // A row tap only writes the order id to the log, and the try keeps a failing id
                // lookup from escaping the click.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Log.d("****", " **onClickAddress**: " + order.getId().toString());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });
                // sendNetworkConnection_reordered takes no order id, so the id is placed in
                // Variable before the call.
                BTNReOrder.setOnClickListener(view -> {
                    Variable.setOrderID(order.getId().toString());
                    mViewModel.sendNetworkConnection_reordered(context, userOrderAdapter.this.view);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        protected void getSelected() {
        }
    }

    /**
     * Placeholder holder whose shimmer container is bound by ButterKnife; onCreateViewHolder
     * builds it only for type values other than the two constants.
     */
    public class  EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmer_view_container;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        protected void clear() {

        }

        protected void getSelected() {
        }
    }

}
