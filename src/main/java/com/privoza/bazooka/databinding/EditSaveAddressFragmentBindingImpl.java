/*
 * Concrete binding for the address fragment layout, which has no bound variables or expressions.
 * Its constructor collects every ID-bearing view into an array in one pass, hands the entries to
 * the abstract base, then marks itself dirty so that a rebind is requested. executeBindings only
 * clears that mark, since nothing is written to the views. mDirtyFlags is the only mutable state,
 * and the methods shown read and write it under this instance's lock.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditSaveAddressFragmentBindingImpl extends EditSaveAddressFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Each entry pairs a view ID with its slot in the bindings array; slot 0 is the root, so
        // slots 1 to 15 fill an array of 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privoza.bazooka.R.id.LLCity, 1);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METCity, 2);
        sViewsWithIds.put(com.privoza.bazooka.R.id.LLRegion, 3);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METRegion, 4);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METPhone1, 5);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METPhone, 6);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METSubRegion, 7);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METStreet, 8);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METBuildingNumber, 9);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METFloorNumber, 10);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METApartmentNumber, 11);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METSpecialSign, 12);
        sViewsWithIds.put(com.privoza.bazooka.R.id.METExtraInfo, 13);
        sViewsWithIds.put(com.privoza.bazooka.R.id.BTNOpenMap, 14);
        sViewsWithIds.put(com.privoza.bazooka.R.id.BTNConfirm, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditSaveAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at index 0 plus the 15 mapped views; adding a view to
        // sViewsWithIds requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditSaveAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which matches onFieldChange
        // returning false. Arguments follow the base constructor order, for example BTNConfirm is
        // bindings[15] because its ID was mapped to 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (android.widget.Spinner) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root view's tag and then calling setRootTag lets ViewDataBinding tag the
        // root with this binding, so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; assigning 1 replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object boundField)  {
        // Returns true for any variable ID without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the dirty flags, so hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
