/*
 * Concrete binding for profile_fragment that the data binding runtime builds from an inflated
 * view. A static table maps each view id to a slot in the array that mapBindings fills in a single
 * pass over the tree. The constructor then casts those slots into the fields of
 * ProfileFragmentBinding. This class handles no variables and observes no fields, so the
 * dirty-flag methods only track whether the scheduled rebind has run.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, which has no entry, so the 14 ids take slots 1 to
        // 14. With the root, that gives the 15 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TVUserGreeting, 1);
        sViewsWithIds.put(R.id.CVMyOrders, 2);
        sViewsWithIds.put(R.id.viewProfile, 3);
        sViewsWithIds.put(R.id.btnMyOrders, 4);
        sViewsWithIds.put(R.id.viewMyOrders, 5);
        sViewsWithIds.put(R.id.btnMyPreviousOrders, 6);
        sViewsWithIds.put(R.id.viewMyPreviousOrders, 7);
        sViewsWithIds.put(R.id.btnAccountInfo, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.btnSavedAddresses, 10);
        sViewsWithIds.put(R.id.viewSavedAddresses, 11);
        sViewsWithIds.put(R.id.btnChangeEmail, 12);
        sViewsWithIds.put(R.id.viewChangeEmail, 13);
        sViewsWithIds.put(R.id.btnChangePassword, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 15 views indexed by the slots
        // above; the private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each index must agree with the table; for
        // example, bindings[2] is the CVMyOrders card and bindings[1] is TVUserGreeting.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the view can later
        // be traced back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings clears the flags. It reads under the
        // same lock that guards the writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view updates to make; clearing the flags is all a rebind does, and
        // hasPendingBindings then turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Field initializers run before the constructor body, so
     * invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
