/*
 * Looks up the shimmer placeholder view in an inflated empty-state row and stores it on the
 * holder, then clears that field again on unbind. The constructor does the binding and unbind
 * undoes it once.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class subAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private subAdapter.EmptyViewHolder target;

  @UiThread
  public subAdapter$EmptyViewHolder_ViewBinding(subAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    subAdapter.EmptyViewHolder target = this.target;
    // Clearing target on the first call makes any second unbind throw here rather than null the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
