/*
 * Binds the section list's shimmer placeholder container to the holder's shimmerLayout field, and
 * releases it on unbind.
 */
package com.privoza.bazooka.ui.menuFragment.menuAdapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class menuAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private menuAdapter.EmptyViewHolder target;

    @UiThread
    public menuAdapter$EmptyViewHolder_ViewBinding(menuAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        // The view id differs from the field name; if the id is missing, the error text names the
        // field shimmerLayout.
        target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        menuAdapter.EmptyViewHolder target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shimmerLayout = null;
    }
}
