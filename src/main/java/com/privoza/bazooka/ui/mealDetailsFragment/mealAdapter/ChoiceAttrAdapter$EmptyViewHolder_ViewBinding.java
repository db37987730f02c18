/*
 * Binds the shimmer placeholder view of an empty-list row to its holder's field, and clears it
 * again. The constructor looks the view up by id in the row's inflated layout. Unbind nulls the
 * field and may run only once.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ChoiceAttrAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ChoiceAttrAdapter.EmptyViewHolder target;

  @UiThread
  public ChoiceAttrAdapter$EmptyViewHolder_ViewBinding(ChoiceAttrAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // If the layout has no view with this id, or that view is not a ShimmerFrameLayout, this call
    // throws an exception. The quoted field name is used in that exception's message.
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAttrAdapter.EmptyViewHolder target = this.target;
    // Because target is read and then nulled, a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
