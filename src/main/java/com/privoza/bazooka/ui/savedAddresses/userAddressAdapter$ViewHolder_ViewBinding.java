/*
 * Fills the address row holder's three text views and delete icon from the row view when
 * constructed, and unbind sets all four back to null. The target reference is dropped before the
 * fields are cleared, so a second unbind call throws.
 */
package com.privoza.bazooka.ui.savedAddresses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class userAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private userAddressAdapter.ViewHolder target;

  public userAddressAdapter$ViewHolder_ViewBinding(userAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has another
    // type, so the row layout must hold all four ids.
    target.TVAddressName = Utils.findRequiredViewAsType(source, R.id.TVAddressName, "field 'TVAddressName'", TextView.class);
    target.TVAddressFull = Utils.findRequiredViewAsType(source, R.id.TVAddressFull, "field 'TVAddressFull'", TextView.class);
    target.TVAddressPhone = Utils.findRequiredViewAsType(source, R.id.TVAddressPhone, "field 'TVAddressPhone'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    userAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TVAddressName = null;
    target.TVAddressFull = null;
    target.TVAddressPhone = null;
    target.ivDelete = null;
  }
}
