/*
 * Links the placeholder holder to its layout: the constructor finds the shimmer container under
 * the source view and stores it in the holder, and unbind sets that field back to null.
 */
package com.privoza.bazooka.ui.savedAddresses;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class userAddressAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private userAddressAdapter.EmptyViewHolder target;

  public userAddressAdapter$EmptyViewHolder_ViewBinding(userAddressAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists under source or it is not a ShimmerFrameLayout; the
    // message names the field.
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    userAddressAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
  }
}
