/*
 * Connects an EmptyViewHolder to its row: the constructor looks up the shimmer container by id in
 * the row view and stores it in the holder, and unbind clears it again.
 */
package com.privoza.bazooka.ui.userOrders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class userOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private userOrderAdapter.EmptyViewHolder target;

  public userOrderAdapter$EmptyViewHolder_ViewBinding(userOrderAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    userOrderAdapter.EmptyViewHolder target = this.target;
    // The holder reference is dropped before its field is nulled, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
