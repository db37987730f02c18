/*
 * Wires the shimmer placeholder view of the address list's empty row holder by id on construction
 * and drops that reference on unbind, under ButterKnife's Unbinder contract.
 */
package com.privoza.bazooka.ui.cartStep2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class addressCartAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private addressCartAdapter.EmptyViewHolder target;

  public addressCartAdapter$EmptyViewHolder_ViewBinding(addressCartAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    addressCartAdapter.EmptyViewHolder target = this.target;
    // The first unbind nulls the stored target, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
