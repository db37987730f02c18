/*
 * Creates the activity_welecome binding from an inflated tree. The public constructor builds a
 * four-slot view array from sViewsWithIds. The private constructor passes the slots to the parent
 * fields, clears the root's layout tag, registers this binding on the root and queues a first
 * rebind. The layout has no variables or observables, so the dirty bit only tracks whether that
 * queued rebind has run.
 */
package com.privoza.bazooka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Concrete activity_welecome binding; the layout declares no variables, so rebinding only clears the
 * dirty flag.
 */
public class ActivityWelecomeBindingImpl extends ActivityWelecomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take 1 to 3 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvChangeCountry, 1);
        sViewsWithIds.put(R.id.btnSignIn, 2);
        sViewsWithIds.put(R.id.TXTBrowseMenu, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWelecomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers slot 0 for the LinearLayout root plus the three mapped ids; an id added to
        // sViewsWithIds with a higher slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWelecomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent's parameter order: TXTBrowseMenu is slot 3, btnSignIn
        // slot 2, rvChangeCountry slot 1; each cast fails if the layout's view has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag; setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which clears the flag without touching any view.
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
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
