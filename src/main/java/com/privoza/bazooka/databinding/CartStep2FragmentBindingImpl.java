/*
 * Builds the cart_step2_fragment binding, a checkout screen with address, shipment, payment,
 * special request and order summary sections. The static sViewsWithIds table gives each view id a
 * slot from 1 to 43. The public constructor has mapBindings fill a 44-slot array from the inflated
 * tree, and the private constructor passes those slots to the parent's fields in that class's
 * parameter order. The layout has no observables, so the single dirty bit only reports whether the
 * rebind queued at construction is still pending.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Concrete cart_step2_fragment binding; with no variables, a rebind only clears the dirty flag.
 */
public class CartStep2FragmentBindingImpl extends CartStep2FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the ScrollView root, and the ids take slots 1 to 43 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TVAddress, 1);
        sViewsWithIds.put(R.id.viewAddress, 2);
        sViewsWithIds.put(R.id.TVAddressMessage, 3);
        sViewsWithIds.put(R.id.RVAddress, 4);
        sViewsWithIds.put(R.id.TVAddNewAddress, 5);
        sViewsWithIds.put(R.id.TVShipmentMethod, 6);
        sViewsWithIds.put(R.id.viewShipmentMethod, 7);
        sViewsWithIds.put(R.id.radioGroupRamadan, 8);
        sViewsWithIds.put(R.id.radioDeliveryNow, 9);
        sViewsWithIds.put(R.id.radioAfterBreakfast, 10);
        sViewsWithIds.put(R.id.TVPaymentMethod, 11);
        // R.id.RVPaymentMethod and R.id.rvPaymentMethod differ only in case; they are separate ids
        // with their own slots, 12 and 13.
        sViewsWithIds.put(R.id.RVPaymentMethod, 12);
        sViewsWithIds.put(R.id.rvPaymentMethod, 13);
        sViewsWithIds.put(R.id.mfPaymentView, 14);
        sViewsWithIds.put(R.id.TVAddSpecialRequest, 15);
        sViewsWithIds.put(R.id.viewAddSpecialRequest, 16);
        sViewsWithIds.put(R.id.LLMETComment, 17);
        sViewsWithIds.put(R.id.METComment, 18);
        sViewsWithIds.put(R.id.TVOrderSummary, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.RVUserOrder, 21);
        sViewsWithIds.put(R.id.viewHorizontal, 22);
        sViewsWithIds.put(R.id.TVSubTotalTitle, 23);
        sViewsWithIds.put(R.id.TVSubTotalText, 24);
        sViewsWithIds.put(R.id.TVDeliveryFeeTitle, 25);
        sViewsWithIds.put(R.id.TVDeliveryFeeText, 26);
        sViewsWithIds.put(R.id.TVVatTitle, 27);
        sViewsWithIds.put(R.id.TVVatText, 28);
        sViewsWithIds.put(R.id.TVDiscountTitle, 29);
        sViewsWithIds.put(R.id.TVDiscountText, 30);
        sViewsWithIds.put(R.id.TVOfferDiscountTitle, 31);
        sViewsWithIds.put(R.id.TVOfferDiscountText, 32);
        sViewsWithIds.put(R.id.TVDeliveryTimeTitle, 33);
        sViewsWithIds.put(R.id.TVDeliveryTimeText, 34);
        sViewsWithIds.put(R.id.TVDeliveryTTitle, 35);
        sViewsWithIds.put(R.id.TVDeliveryTText, 36);
        sViewsWithIds.put(R.id.TVTotalAmountTitle, 37);
        sViewsWithIds.put(R.id.TVTotalAmountText, 38);
        sViewsWithIds.put(R.id.TVAllPricesIncludesVat, 39);
        sViewsWithIds.put(R.id.pbLoading, 40);
        sViewsWithIds.put(R.id.BTNCheckOut, 41);
        sViewsWithIds.put(R.id.tvCheckOut, 42);
        sViewsWithIds.put(R.id.TVTotalAmountTextAgain, 43);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CartStep2FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the highest slot, 43, plus the root's slot 0; a new id needs a matching slot here
        // and in the parent constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private CartStep2FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, which follows field names rather than slot
        // numbers. The first argument is slot 41, BTNCheckOut, cast to ConstraintLayout, then slot
        // 17 and slot 18. The two payment lists are slots 12 and 13, and the five plain View
        // dividers come last. Every cast throws ClassCastException if the layout's view has
        // another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.cybefen.sdk.views.embeddedpayment.MFPaymentCardView) bindings[14]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since no variable or field adds its own bit.
                mDirtyFlags = 0x1L;
        }
        // Defers the rebind; hasPendingBindings stays true until executeBindings clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and has not run; there are no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: all set until the constructor's invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
