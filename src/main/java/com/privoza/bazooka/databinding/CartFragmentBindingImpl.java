/*
 * Maps the cart fragment views onto CartFragmentBinding without binding any variables or
 * expressions. A static id-to-slot table drives mapBindings, which collects the tagged views into
 * a 29-slot array. The private constructor then casts each slot to the type the base constructor
 * expects. A single long holds the dirty flags. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it under the same lock.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

public class CartFragmentBindingImpl extends CartFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 28, because slot 0 is kept for the root ScrollView. Adding a view
        // needs a new unique slot here, a larger count in mapBindings, and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RVUserOrder, 1);
        sViewsWithIds.put(R.id.ETCoupon, 2);
        sViewsWithIds.put(R.id.TVCouponAppliedText, 3);
        sViewsWithIds.put(R.id.TVNoticeSwipeToDelete, 4);
        sViewsWithIds.put(R.id.BTNRedeem, 5);
        sViewsWithIds.put(R.id.IMGEmptyCart, 6);
        sViewsWithIds.put(R.id.TXTEmptyCart, 7);
        sViewsWithIds.put(R.id.divider5, 8);
        sViewsWithIds.put(R.id.TXTEmptyCartLetsCheckSomeOffers, 9);
        sViewsWithIds.put(R.id.viewHorizontal, 10);
        sViewsWithIds.put(R.id.TVSubTotalTitle, 11);
        sViewsWithIds.put(R.id.TVSubTotalText, 12);
        sViewsWithIds.put(R.id.TVDeliveryFeeTitle, 13);
        sViewsWithIds.put(R.id.TVDeliveryFeeText, 14);
        sViewsWithIds.put(R.id.TVVatTitle, 15);
        sViewsWithIds.put(R.id.TVVatText, 16);
        sViewsWithIds.put(R.id.TVDiscountTitle, 17);
        sViewsWithIds.put(R.id.TVDiscountText, 18);
        sViewsWithIds.put(R.id.TVOfferDiscountTitle, 19);
        sViewsWithIds.put(R.id.TVOfferDiscountText, 20);
        sViewsWithIds.put(R.id.TVDeliveryTimeTitle, 21);
        sViewsWithIds.put(R.id.TVDeliveryTimeText, 22);
        sViewsWithIds.put(R.id.TVTotalAmountText, 23);
        sViewsWithIds.put(R.id.TVTotalAmountTitle, 24);
        sViewsWithIds.put(R.id.BTNCheckOut, 25);
        sViewsWithIds.put(R.id.TVTotalAmountTextAgain, 26);
        sViewsWithIds.put(R.id.TVAllPricesIncludesVat, 27);
        sViewsWithIds.put(R.id.tvCheckOut, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 covers slots 0 through 28. A count lower than the highest slot plus one
        // would put some views outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // BTNCheckOut sits at slot 25 but comes first, cast to ConstraintLayout, and tvCheckOut at
        // slot 28 comes second to last. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root of the layout, and mapBindings puts it there.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read on the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found later from that view.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so scheduling happens without holding the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field, since there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind step, because no view values depend on
            // variables here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
