/*
 * Butter Knife binder for the adapter's shimmer placeholder row: the constructor finds the shimmer
 * container in the row view and stores it in the holder, and unbind clears that field again.
 */
package com.privoza.bazooka.ui.cartFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CartAdapterNotAuthenticated$EmptyViewHolder_ViewBinding implements Unbinder {
  private CartAdapterNotAuthenticated.EmptyViewHolder target;

  public CartAdapterNotAuthenticated$EmptyViewHolder_ViewBinding(
      CartAdapterNotAuthenticated.EmptyViewHolder target, View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    CartAdapterNotAuthenticated.EmptyViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws, so each binder can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
