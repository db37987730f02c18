/*
 * Connects the shimmer placeholder field of branchesAdapter.EmptyViewHolder to its view. The
 * constructor finds shimmer_view_container inside the row, casts it and fails if it is absent, and
 * unbind nulls the field.
 */
package com.privoza.bazooka.ui.branches;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class branchesAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private branchesAdapter.EmptyViewHolder target;

  public branchesAdapter$EmptyViewHolder_ViewBinding(branchesAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    branchesAdapter.EmptyViewHolder target = this.target;
    // A repeated unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
