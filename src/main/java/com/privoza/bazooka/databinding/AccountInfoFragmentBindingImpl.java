/*
 * Ties the account_info_fragment views to the fields of AccountInfoFragmentBinding and keeps one
 * dirty flag. The public constructor has mapBindings fill a 23-slot array from the root. It then
 * passes the slots to the parent constructor in the parent's parameter order and ends with
 * invalidateAll, which sets the flag and requests a rebind. executeBindings only clears the flag,
 * and hasPendingBindings reports whether it is set. With no variables or observed fields, only
 * invalidateAll raises the flag again.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Concrete account_info_fragment binding; the layout declares no variables, so rebinding only clears the
 * dirty flag.
 */
public class AccountInfoFragmentBindingImpl extends AccountInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings does not store a view whose
     * id is missing from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take 1 to 22 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFirstName, 1);
        sViewsWithIds.put(R.id.TILETFirstName, 2);
        sViewsWithIds.put(R.id.METFirstName, 3);
        sViewsWithIds.put(R.id.tvLastName, 4);
        sViewsWithIds.put(R.id.TILETLastName, 5);
        sViewsWithIds.put(R.id.METLastName, 6);
        sViewsWithIds.put(R.id.tvEmail, 7);
        sViewsWithIds.put(R.id.TILETEmail, 8);
        sViewsWithIds.put(R.id.METEmail, 9);
        sViewsWithIds.put(R.id.tvPhoneNumber, 10);
        sViewsWithIds.put(R.id.mcvPhone, 11);
        sViewsWithIds.put(R.id.METPhoneCode, 12);
        sViewsWithIds.put(R.id.TILETPhoneNumber, 13);
        sViewsWithIds.put(R.id.METPhone, 14);
        sViewsWithIds.put(R.id.tvPhoneText, 15);
        sViewsWithIds.put(R.id.tvVerification, 16);
        sViewsWithIds.put(R.id.TILETVerification, 17);
        sViewsWithIds.put(R.id.ETVerification, 18);
        sViewsWithIds.put(R.id.btnSend, 19);
        sViewsWithIds.put(R.id.resendActivationCodeTXT, 20);
        sViewsWithIds.put(R.id.changePhoneNumberTXT, 21);
        sViewsWithIds.put(R.id.BTNConfirm, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AccountInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus slots 1 to 22; the count must exceed the highest slot, or
        // slot 22 has no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AccountInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Casts follow the parent's parameters, not
        // slot order: slot 22, the BTNConfirm view, goes first and slot 16 goes last. Reordering
        // either list binds views to the wrong fields or fails a cast at run time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts out pending: the flag becomes 1 and a rebind is requested, and the
        // first executeBindings call clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so scheduling the rebind never runs while this
        // monitor is held.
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
        // The layout has no variables, so any id and value are accepted, nothing is stored, and
        // the result is always true.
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
     * The all-ones start value lasts only until the constructor body runs, where invalidateAll
     * sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
