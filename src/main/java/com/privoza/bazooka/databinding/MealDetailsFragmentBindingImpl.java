/*
 * Concrete binding for meal_details_fragment. It finds each view once by id, hands the views to
 * the abstract parent and tracks whether a rebind is pending with one dirty-flag word. The static
 * table maps each view id to a slot in the array that mapBindings fills. The private constructor
 * then reads those slots by index. No variables or observed fields are handled, so executeBindings
 * has no expressions to evaluate and only clears the flag.
 */
package com.privoza.bazooka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

public class MealDetailsFragmentBindingImpl extends MealDetailsFragmentBinding {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view. For example,
        // R.id.BTNAddToCart goes to slot 17, and the constructor passes bindings[17] as the first
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clData, 1);
        sViewsWithIds.put(R.id.clIMGMeal, 2);
        sViewsWithIds.put(R.id.IMGMeal, 3);
        sViewsWithIds.put(R.id.TVAddItemChoices, 4);
        sViewsWithIds.put(R.id.TVPriceSelection, 5);
        sViewsWithIds.put(R.id.TVMealTitle, 6);
        sViewsWithIds.put(R.id.TVMealDescription, 7);
        sViewsWithIds.put(R.id.TVNumberOfItems, 8);
        sViewsWithIds.put(R.id.BTNIncrement, 9);
        sViewsWithIds.put(R.id.TVItemNumber, 10);
        sViewsWithIds.put(R.id.BTNDecrement, 11);
        sViewsWithIds.put(R.id.TVChooseSize, 12);
        sViewsWithIds.put(R.id.RVSize, 13);
        sViewsWithIds.put(R.id.RVChoices, 14);
        sViewsWithIds.put(R.id.TXTPrice, 15);
        sViewsWithIds.put(R.id.TXTUnavailableBranches, 16);
        sViewsWithIds.put(R.id.BTNAddToCart, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.divider3, 20);
        sViewsWithIds.put(R.id.divider4, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MealDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots hold the root at 0 plus the 21 ids in sViewsWithIds. The count must stay one
        // more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MealDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast matches the view's type in the layout, and the
        // arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.privoza.bazooka.ui.utils.TouchImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Slot 0 holds the root, a NestedScrollView. Its tag is cleared after mapping, and
        // setRootTag then records this binding on the root so it can be looked up from the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending, and bit 0 is the only flag this
                // class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a value set on another thread is
        // seen.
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
        // Returning false tells the base class nothing changed, since no observable fields are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into the views, so a pass only resets the flags to
            // zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
