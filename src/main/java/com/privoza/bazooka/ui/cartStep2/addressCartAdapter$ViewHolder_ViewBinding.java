/*
 * Looks up the five views of an address row by id and assigns them to the holder's fields when
 * constructed; unbind clears the same five fields and the stored target.
 */
package com.privoza.bazooka.ui.cartStep2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class addressCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private addressCartAdapter.ViewHolder target;

  public addressCartAdapter$ViewHolder_ViewBinding(addressCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the inflated layout has no view with
    // that id or the view is not of the given class.
    target.TVAddressName = Utils.findRequiredViewAsType(source, R.id.TVAddressName, "field 'TVAddressName'", TextView.class);
    target.TVAddressFull = Utils.findRequiredViewAsType(source, R.id.TVAddressFull, "field 'TVAddressFull'", TextView.class);
    target.TVAddressPhone = Utils.findRequiredViewAsType(source, R.id.TVAddressPhone, "field 'TVAddressPhone'", TextView.class);
    // Both choice markers are plain ImageViews, matching the holder's field types; the adapter
    // shows one and hides the other.
    target.RBChoice = Utils.findRequiredViewAsType(source, R.id.RBChoice, "field 'RBChoice'", ImageView.class);
    target.RBChoiceSelected = Utils.findRequiredViewAsType(source, R.id.RBChoiceSelected, "field 'RBChoiceSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    addressCartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TVAddressName = null;
    target.TVAddressFull = null;
    target.TVAddressPhone = null;
    target.RBChoice = null;
    target.RBChoiceSelected = null;
  }
}
