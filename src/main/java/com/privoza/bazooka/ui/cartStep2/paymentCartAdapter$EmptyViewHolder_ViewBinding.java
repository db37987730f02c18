/*
 * Wires the shimmer placeholder view of the payment list's empty row holder by id on construction
 * and drops that reference on unbind, under ButterKnife's Unbinder contract.
 */
package com.privoza.bazooka.ui.cartStep2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class paymentCartAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private paymentCartAdapter.EmptyViewHolder target;

  public paymentCartAdapter$EmptyViewHolder_ViewBinding(
      paymentCartAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    paymentCartAdapter.EmptyViewHolder target = this.target;
    // A second unbind fails here, because the first one nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
