/*
 * Fills the shimmer_view_container field of a meal-list shimmer placeholder holder from its row
 * view, and clears the field again on unbind.
 */
package com.privoza.bazooka.ui.menuFragment.menuAdapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class mealAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the bindings as released.
     */
    private mealAdapter.EmptyViewHolder target;

    @UiThread
    public mealAdapter$EmptyViewHolder_ViewBinding(mealAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming this field if the row has no view with this id or the view is
        // not a ShimmerFrameLayout.
        target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        mealAdapter.EmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shimmer_view_container = null;
    }
}
