/*
 * Wires a SliderAdapter EmptyViewHolder's shimmer_view_container to its row's ShimmerFrameLayout,
 * and clears it on unbind.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SliderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private SliderAdapter.EmptyViewHolder target;

    public SliderAdapter$EmptyViewHolder_ViewBinding(SliderAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming shimmer_view_container if the row lacks this id or the view
        // is not a ShimmerFrameLayout.
        target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);

    }

    @Override
    public void unbind() {
        SliderAdapter.EmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field makes a second unbind throw at the check above.
        this.target = null;

        target.shimmer_view_container = null;
    }
}
