/*
 * Wires an EmptyViewHolder's shimmer_view_container to its row's ShimmerFrameLayout on
 * construction, and clears it on unbind.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MenuAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private MenuAdapter.EmptyViewHolder target;

    public MenuAdapter$EmptyViewHolder_ViewBinding(MenuAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming this field if the row has no view with this id, or if that
        // view is not a ShimmerFrameLayout.
        target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);

    }

    @Override
    public void unbind() {
        MenuAdapter.EmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so a second unbind fails at the check above.
        this.target = null;

        target.shimmer_view_container = null;
    }
}
