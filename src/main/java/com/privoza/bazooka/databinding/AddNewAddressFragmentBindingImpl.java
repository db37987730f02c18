/*
 * Binds the views of the add-new-address fragment layout to a binding object that has no variables
 * or expressions. The static table gives each view with an id a slot number. mapBindings fills an
 * array using those slots from the inflated tree. The private constructor then casts those slots
 * to their widget types and passes them to the base class fields. The dirty-flag methods only
 * track whether a rebind is pending, because executeBindings writes nothing to the views.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

public class AddNewAddressFragmentBindingImpl extends AddNewAddressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array that mapBindings builds. Slot
        // 0 holds the root ConstraintLayout, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LLCity, 1);
        sViewsWithIds.put(R.id.METCity, 2);
        sViewsWithIds.put(R.id.LLRegion, 3);
        sViewsWithIds.put(R.id.METRegion, 4);
        sViewsWithIds.put(R.id.METPhone1, 5);
        sViewsWithIds.put(R.id.METPhone, 6);
        sViewsWithIds.put(R.id.METSubRegion, 7);
        sViewsWithIds.put(R.id.METStreet, 8);
        sViewsWithIds.put(R.id.METBuildingNumber, 9);
        sViewsWithIds.put(R.id.METFloorNumber, 10);
        sViewsWithIds.put(R.id.METApartmentNumber, 11);
        sViewsWithIds.put(R.id.METSpecialSign, 12);
        sViewsWithIds.put(R.id.METExtraInfo, 13);
        sViewsWithIds.put(R.id.BTNOpenMap, 14);
        sViewsWithIds.put(R.id.BTNConfirm, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddNewAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is one more than the highest slot, 15, so every index in sViewsWithIds fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddNewAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each argument is cast from its slot. For
        // example, BTNConfirm maps to slot 15, so bindings[15] is passed first, as a TextView. The
        // cast order must match the base constructor's parameter order, and a view whose type
        // differs from its cast throws ClassCastException.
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
        // Clears the tag that located the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer set every flag bit. This call narrows the flags to the single bit
        // 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock so the rebind scheduling never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as a pending rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the same lock that invalidateAll uses, since there are
            // no values to push to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
