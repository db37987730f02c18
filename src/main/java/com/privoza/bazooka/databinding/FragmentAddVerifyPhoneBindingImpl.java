/*
 * Makes the concrete binding for the add or verify phone layout. The public constructor runs
 * mapBindings over the inflated tree to fill a sixteen-slot array. The private one casts each slot
 * to its view type for the parent's fields, then marks the binding dirty. mDirtyFlags, guarded by
 * the instance lock, is the only mutable state: invalidateAll sets bit 0 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, with nothing else to update since
 * the layout has no variables.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Concrete fragment_add_verify_phone binding; the layout declares no variables, so rebinding only clears the
 * dirty flag.
 */
public class FragmentAddVerifyPhoneBindingImpl extends FragmentAddVerifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take 1 to 15 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.METFirstName, 1);
        sViewsWithIds.put(R.id.METLastName, 2);
        sViewsWithIds.put(R.id.METEmail, 3);
        sViewsWithIds.put(R.id.tvPhone, 4);
        sViewsWithIds.put(R.id.mcvPhone, 5);
        sViewsWithIds.put(R.id.METPhoneCode, 6);
        sViewsWithIds.put(R.id.TILETPhone, 7);
        sViewsWithIds.put(R.id.METPhone, 8);
        sViewsWithIds.put(R.id.tvPhoneText, 9);
        sViewsWithIds.put(R.id.TILETEmail, 10);
        sViewsWithIds.put(R.id.ETVerification, 11);
        sViewsWithIds.put(R.id.btnSend, 12);
        sViewsWithIds.put(R.id.resendActivationCodeTXT, 13);
        sViewsWithIds.put(R.id.changePhoneNumberTXT, 14);
        sViewsWithIds.put(R.id.BTNConfirm, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen ids. The array must be at least this large for the
        // indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's name-sorted order, so BTNConfirm from slot 15 comes
        // first and tvPhoneText from slot 9 last. Each cast must match the view type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the root's layout tag once mapping is done; setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, as there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to bit 0 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
