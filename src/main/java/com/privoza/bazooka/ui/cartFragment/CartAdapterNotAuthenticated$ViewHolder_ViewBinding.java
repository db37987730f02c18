/*
 * Butter Knife binder for a cart row holder: the constructor finds the image, the text views and
 * the delete icon in the inflated row and assigns each to a holder field, and unbind nulls them
 * all so the holder no longer refers to the views. The constructor does all the binding, and
 * unbind can run only once after it.
 */
package com.privoza.bazooka.ui.cartFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class CartAdapterNotAuthenticated$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapterNotAuthenticated.ViewHolder target;

  public CartAdapterNotAuthenticated$ViewHolder_ViewBinding(
      CartAdapterNotAuthenticated.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks one of these ids, the constructor throws
    // with the field name in its message; the image field comes from the id IVmeal.
    target.IMGMeal = Utils.findRequiredViewAsType(source, R.id.IVmeal, "field 'IMGMeal'", ImageView.class);
    target.TXTItemsTitle = Utils.findRequiredViewAsType(source, R.id.TXTItemsTitle, "field 'TXTItemsTitle'", TextView.class);
    target.TXTItemsQuantity = Utils.findRequiredViewAsType(source, R.id.TXTItemsQuantity, "field 'TXTItemsQuantity'", TextView.class);
    target.TXTUnavailableBranches = Utils.findRequiredViewAsType(source, R.id.TXTUnavailableBranches, "field 'TXTUnavailableBranches'", TextView.class);
    target.BTNPriceOnSelection = Utils.findRequiredViewAsType(source, R.id.BTNPriceOnSelection, "field 'BTNPriceOnSelection'", TextView.class);
    target.TXTItemsDetails = Utils.findRequiredViewAsType(source, R.id.TXTItemsDetails, "field 'TXTItemsDetails'", TextView.class);
    target.TXTDetailsExpand = Utils.findRequiredViewAsType(source, R.id.TXTDetailsExpand, "field 'TXTDetailsExpand'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartAdapterNotAuthenticated.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.IMGMeal = null;
    target.TXTItemsTitle = null;
    target.TXTItemsQuantity = null;
    target.TXTUnavailableBranches = null;
    target.BTNPriceOnSelection = null;
    target.TXTItemsDetails = null;
    target.TXTDetailsExpand = null;
    target.btnDelete = null;
  }
}
