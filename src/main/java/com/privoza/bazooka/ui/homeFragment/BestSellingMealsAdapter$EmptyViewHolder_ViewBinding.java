/*
 * Wires an EmptyViewHolder's shimmer placeholder to its field by looking the view up by id in the
 * source view, and clears that field again on unbind so the holder no longer references the view.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class BestSellingMealsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private BestSellingMealsAdapter.EmptyViewHolder target;

  public BestSellingMealsAdapter$EmptyViewHolder_ViewBinding(BestSellingMealsAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    BestSellingMealsAdapter.EmptyViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
