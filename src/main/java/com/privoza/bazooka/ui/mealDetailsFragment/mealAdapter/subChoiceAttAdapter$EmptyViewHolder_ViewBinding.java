/*
 * Binds the shimmer placeholder of an EmptyViewHolder. The constructor finds the required view
 * with id shimmer_view_container in the source view, checks that it is a ShimmerFrameLayout and
 * stores it on the holder. unbind clears that field and this binding's reference to the holder, so
 * calling unbind a second time throws IllegalStateException.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class subChoiceAttAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private subChoiceAttAdapter.EmptyViewHolder target;

  public subChoiceAttAdapter$EmptyViewHolder_ViewBinding(subChoiceAttAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    subChoiceAttAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
