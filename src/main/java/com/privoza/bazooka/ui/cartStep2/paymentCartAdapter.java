/*
 * Feeds a RecyclerView with payment methods, each row a radio button, image and title, and tells
 * the host which method is chosen through PaymentMethodAdapterInterface. A null or empty list
 * yields one shimmer placeholder row. The choice lives in selectedPosition and is copied into each
 * model's checked flag when its row binds; binding row 0 with no choice yet selects it and reports
 * it to the host. A user check moves selectedPosition to the tapped row and rebinds the old row,
 * which then unchecks.
 */
package com.privoza.bazooka.ui.cartStep2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.models.PaymentMethod;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class paymentCartAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Index of the chosen method, -1 until row 0 is first bound or a row is checked.
     */
    private int selectedPosition = -1;
    /**
     * The index chosen before the latest check, rebound so its radio button clears.
     */
    private int preSelectedPosition = -1;

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    Context context;
    private PaymentMethodAdapterInterface adapterInterface;
    private List<PaymentMethod> mPaymentMethods;

    private Callback mCallback;

    /**
     * Leaves mPaymentMethods null, so one placeholder row shows until setList is called.
     */
    public paymentCartAdapter(Context context, PaymentMethodAdapterInterface adapterInterface) {
        this.context = context;
        this.adapterInterface = adapterInterface;
    }

    public paymentCartAdapter(List<PaymentMethod> mPaymentMethods, Context context, PaymentMethodAdapterInterface adapterInterface) {
        this.context = context;
        this.mPaymentMethods = mPaymentMethods;
        this.adapterInterface = adapterInterface;
    }

    public void setCallback(Callback callback, PaymentMethodAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_payment_method, parent, false));
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type: normal when methods exist, placeholder otherwise.
        if (mPaymentMethods != null && mPaymentMethods.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // Counts one placeholder row when there are no methods; e.g. 2 methods give 2, none give
        // 1.
        if (mPaymentMethods != null && mPaymentMethods.size() > 0) {
            return mPaymentMethods.size();
        } else {
            return 1;
        }
    }

    /**
     * mPaymentMethods must already be set, and the new methods are appended to that same list
     * object.
     */
    public void addItems(List<PaymentMethod> PaymentMethods) {
        mPaymentMethods.addAll(PaymentMethods);
        notifyDataSetChanged();
    }

    /**
     * Stores the reference, not a copy, and keeps selectedPosition, so the same index stays chosen
     * in the new list.
     */
    public void setList(List<PaymentMethod> mPaymentMethods) {
        this.mPaymentMethods = mPaymentMethods;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.RBChoice)
        RadioButton RBChoice;

        @BindView(R.id.IVPayment)
        ImageView IVPayment;

        @BindView(R.id.TVAddressName)
        TextView TVAddressName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            try {
                PaymentMethod currentPaymentMethod = mPaymentMethods.get(position);

                Log.d("****Payment list ***", "position: " + position);
                Log.d("****Payment list ***", "selectedPosition: " + selectedPosition);
                Log.d("****Payment list ***", "preSelectedPosition: " + preSelectedPosition);
                Log.d("****Payment list ***", "isChecked: " + mPaymentMethods.get(position).isChecked());


                TVAddressName.setText(currentPaymentMethod.getTitle());
                if (currentPaymentMethod.getImage() != null &&
                        !currentPaymentMethod.getImage().equals("")) {
                    // With no image URL the ImageView keeps whatever it showed before; otherwise
                    // Picasso shows the progress drawable until the load finishes.
                    Picasso.get().load(currentPaymentMethod.getImage())
                            .placeholder(R.drawable.progress_animation).into(IVPayment);
                }

                // A recycled holder's old listener is removed before the checked state is set.
                RBChoice.setOnCheckedChangeListener(null);
                if (mPaymentMethods.get(position).isChecked()) {
                    RBChoice.setChecked(true);
                    mPaymentMethods.get(position).setIsChecked(true);
                } else {
                    RBChoice.setChecked(false);
                    mPaymentMethods.get(position).setIsChecked(false);
                }

                // This overrides the check above, so the model flag always ends equal to position
                // == selectedPosition.
                if (selectedPosition == position) {
                    RBChoice.setChecked(true);
                    mPaymentMethods.get(position).setIsChecked(true);
                } else {
                    RBChoice.setChecked(false);
                    mPaymentMethods.get(position).setIsChecked(false);
                }

                // preselect the first method when nothing is selected yet
                if (selectedPosition == -1 && position == 0) {
                    selectedPosition = 0;
                    RBChoice.setChecked(true);
                    mPaymentMethods.get(position).setIsChecked(true);
                    adapterInterface.OnItemClicked(currentPaymentMethod,
                            currentPaymentMethod.getId().toString(), currentPaymentMethod.getTitle());
                }

                // Runs on every checked change after this bind; the listener of an earlier bind
                // was removed above.
                RBChoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Log.d("****", "onClick: " + currentPaymentMethod.getId().toString());
                    // Sets the model flag to the opposite of its stored value and does not use
                    // isChecked; the row chosen before is rebound below, which unchecks it.
                    if (mPaymentMethods.get(position).isChecked()) {
                        RBChoice.setChecked(false);
                        mPaymentMethods.get(position).setIsChecked(false);
                    } else {
                        RBChoice.setChecked(true);
                        mPaymentMethods.get(position).setIsChecked(true);
                    }

                    // Example: with row 0 chosen, checking row 2 sets preSelectedPosition 0 and
                    // selectedPosition 2; row 0 rebinds unchecked because 0 no longer equals
                    // selectedPosition.
                    preSelectedPosition = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(preSelectedPosition);

                    // The host gets the tapped method's model, its id as a string and its title.
                    adapterInterface.OnItemClicked(currentPaymentMethod,
                            currentPaymentMethod.getId().toString(), currentPaymentMethod.getTitle());
                });

            } catch (Exception e) {
                // Exceptions during binding are printed and the remaining steps for this row are
                // skipped.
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
     * Holder for the shimmer row shown while no methods are loaded; it binds nothing per position.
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


    // This is the interface between the parent(Activity/Fragment ..etc) and the adapter
    public interface PaymentMethodAdapterInterface {
        /**
         * Called for the automatic first choice and for each user check of a radio button.
         */
        void OnItemClicked(PaymentMethod currentPaymentMethod,
                           String paymentMethodId, String paymentMethodName);
    }


}
