/*
 * ButterKnife binding for CountryAdapter.EmptyViewHolder: the constructor finds the shimmer
 * container by id in the row view and assigns it to the holder, failing if the view is absent, and
 * unbind clears it.
 */
package com.privoza.bazooka.ui.welcomeActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CountryAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.EmptyViewHolder target;

  public CountryAdapter$EmptyViewHolder_ViewBinding(CountryAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    CountryAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
