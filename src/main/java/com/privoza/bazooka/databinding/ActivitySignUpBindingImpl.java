/*
 * Fills ActivitySignUpBinding from an activity_sign_up view tree and keeps the binding's pending
 * state. The public constructor maps the root and nine id'd views into a ten-slot array through
 * sViewsWithIds, and the private one casts them into the parent's fields. invalidateAll then
 * raises the dirty flag and requests a rebind. executeBindings lowers the flag again, and
 * hasPendingBindings reads it under the same lock.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Concrete activity_sign_up binding; the layout declares no variables, so rebinding only clears the
 * dirty flag.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        // Slot 0 is the root; the ids take 1 to 9 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ETFirstName, 1);
        sViewsWithIds.put(R.id.ETLastName, 2);
        sViewsWithIds.put(R.id.ETEmail, 3);
        sViewsWithIds.put(R.id.METPhoneCode, 4);
        sViewsWithIds.put(R.id.ETPhone, 5);
        sViewsWithIds.put(R.id.ETPassword, 6);
        sViewsWithIds.put(R.id.ETConfirmPassword, 7);
        sViewsWithIds.put(R.id.btnSignUp, 8);
        sViewsWithIds.put(R.id.signInNowTXT, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus slots 1 to 9; a smaller count leaves no room for slot 9,
        // signInNowTXT.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, ETConfirmPassword, leads because the parent's parameters set the order, and slot
        // 4, METPhoneCode, is passed seventh. A cast fails at run time if the layout changes a
        // view's type.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts pending, so hasPendingBindings is true until the first
        // executeBindings.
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
        // Accepts and ignores every variable; the layout declares none.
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
     * The value is all ones only until the constructor body runs, where invalidateAll replaces it
     * with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
