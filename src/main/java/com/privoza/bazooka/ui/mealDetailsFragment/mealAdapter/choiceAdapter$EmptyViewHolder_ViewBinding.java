/*
 * Binds a choiceAdapter.EmptyViewHolder's shimmer container to the view with that id in the row,
 * and releases it on unbind. The target is nulled first, so a second unbind call throws instead of
 * running again.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class choiceAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private choiceAdapter.EmptyViewHolder target;

  @UiThread
  public choiceAdapter$EmptyViewHolder_ViewBinding(choiceAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Fails at holder creation with an exception naming the field if the layout has no view with
    // this id.
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerLayout'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    choiceAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerLayout = null;
  }
}
