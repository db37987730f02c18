/*
 * Attaches the shimmer placeholder view inside an empty-state row to its holder's field when
 * constructed, and detaches it again on unbind.
 */
package com.privoza.bazooka.ui.menuFragment.menuAdapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class menuSelectionAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private menuSelectionAdapter.EmptyViewHolder target;

  @UiThread
  public menuSelectionAdapter$EmptyViewHolder_ViewBinding(
      menuSelectionAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    menuSelectionAdapter.EmptyViewHolder target = this.target;
    // The first unbind clears target, so a second call on the same instance throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the holder's reference to the view, so the view can be released once
    // the row is discarded.
    target.shimmer_view_container = null;
  }
}
