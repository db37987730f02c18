/*
 * Connects the shimmer placeholder field of branchDetailsAdapter.EmptyViewHolder to its view. The
 * constructor looks up shimmer_view_container inside the row, casts it and fails if it is absent,
 * and unbind clears the field again.
 */
package com.privoza.bazooka.ui.brachesDetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class branchDetailsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private branchDetailsAdapter.EmptyViewHolder target;

  public branchDetailsAdapter$EmptyViewHolder_ViewBinding(
      branchDetailsAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    branchDetailsAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
