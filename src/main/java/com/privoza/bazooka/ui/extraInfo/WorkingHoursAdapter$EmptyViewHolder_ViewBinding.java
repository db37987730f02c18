/*
 * ButterKnife binding for the shimmer placeholder holder: the constructor finds the required
 * shimmer container in the item view and stores it on the holder, and unbind clears that
 * reference.
 */
package com.privoza.bazooka.ui.extraInfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class WorkingHoursAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private WorkingHoursAdapter.EmptyViewHolder target;

  public WorkingHoursAdapter$EmptyViewHolder_ViewBinding(WorkingHoursAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    WorkingHoursAdapter.EmptyViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
