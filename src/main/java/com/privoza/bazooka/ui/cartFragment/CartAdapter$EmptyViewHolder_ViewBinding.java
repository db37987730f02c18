/*
 * Connects CartAdapter.EmptyViewHolder's shimmer field to its view with ButterKnife. The
 * constructor looks the view up by id in source and assigns it to the field, and unbind sets the
 * field back to null.
 */
package com.privoza.bazooka.ui.cartFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CartAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.EmptyViewHolder target;

  public CartAdapter$EmptyViewHolder_ViewBinding(CartAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    CartAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
