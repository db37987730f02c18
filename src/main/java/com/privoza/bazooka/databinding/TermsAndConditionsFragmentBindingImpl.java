/*
 * Concrete binding for terms_and_conditions_fragment. mapBindings fills a three-slot array with
 * the root ScrollView and the two ids. The private constructor then passes the TextViews up, tags
 * the root with this binding and marks it dirty. The dirty flag is guarded by this object's lock;
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Concrete terms_and_conditions_fragment binding; the layout declares no variables, so rebinding only clears the
 * dirty flag.
 */
public class TermsAndConditionsFragmentBindingImpl extends TermsAndConditionsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take 1 to 2 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TVTermsTitle, 1);
        sViewsWithIds.put(R.id.TVTermsText, 2);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public TermsAndConditionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TermsAndConditionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text before the title, so slot 2 (TVTermsText) is passed before
        // slot 1 (TVTermsTitle).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later; hasPendingBindings returns true until it does.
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
        // Accepts every id and keeps nothing, since there is no variable to hold.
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
     * All bits are set from field initialisation; the constructor's invalidateAll replaces this
     * with 0x1 before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
