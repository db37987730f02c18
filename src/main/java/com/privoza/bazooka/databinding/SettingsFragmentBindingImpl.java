/*
 * Binds settings_fragment, whose root is a ScrollView, together with twenty id'd views: a
 * CardView, ten TextViews and nine plain Views. mapBindings finds them into a 21-slot array, and
 * the private constructor passes them to SettingsFragmentBinding's constructor. After that, the
 * object tracks only one dirty flag, guarded by its own lock. invalidateAll sets the flag and
 * schedules a rebind, executeBindings resets it to zero, and hasPendingBindings reports it.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Concrete settings_fragment binding; the layout declares no variables, so rebinding only clears the
 * dirty flag.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take 1 to 20 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CVAbout, 1);
        sViewsWithIds.put(R.id.btnLanguage, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.btnChooseCountry, 4);
        sViewsWithIds.put(R.id.viewChooseCountry, 5);
        sViewsWithIds.put(R.id.btnAbout, 6);
        sViewsWithIds.put(R.id.viewAbout, 7);
        sViewsWithIds.put(R.id.btnTermAndConditions, 8);
        sViewsWithIds.put(R.id.viewTermAndConditions, 9);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 10);
        sViewsWithIds.put(R.id.viewPrivacyPolicy, 11);
        sViewsWithIds.put(R.id.btnRefundPolicy, 12);
        sViewsWithIds.put(R.id.viewRefundPolicy, 13);
        sViewsWithIds.put(R.id.btnContactUs, 14);
        sViewsWithIds.put(R.id.viewContactUs, 15);
        sViewsWithIds.put(R.id.btnOurBranches, 16);
        sViewsWithIds.put(R.id.viewOurBranches, 17);
        sViewsWithIds.put(R.id.btnShareApp, 18);
        sViewsWithIds.put(R.id.viewSavedAddresses, 19);
        sViewsWithIds.put(R.id.btnLogout, 20);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is the root slot 0 plus the twenty ids in sViewsWithIds, so adding an id
        // means growing both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order, not the map's. After the
        // CardView in slot 1 come the TextViews at slots 6, 4, 14, 2, 20, 16, 10, 12, 18 and 8,
        // then the Views at slots 3, 7, 5, 15, 17, 11, 13, 19 and 9. For example, btnAbout has
        // slot 6 and is the second argument. A wrong index of the same type would compile and pass
        // the wrong view, while one of another type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag only served mapBindings; it is cleared, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is deferred, so hasPendingBindings returns true until executeBindings runs.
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
        // Reports success for any id while storing nothing, because there is no variable field
        // here to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones, so the binding counts as dirty from field initialisation until the
     * constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
