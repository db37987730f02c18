/*
 * Attaches the shimmer placeholder view of a sizeAdapter.EmptyViewHolder by id when the holder is
 * built, and clears it on unbind. Only the first unbind call succeeds, because the target is
 * nulled before the field is released.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class sizeAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private sizeAdapter.EmptyViewHolder target;

  @UiThread
  public sizeAdapter$EmptyViewHolder_ViewBinding(sizeAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // The lookup throws at holder creation if the inflated layout lacks this id.
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    sizeAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
