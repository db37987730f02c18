/*
 * Fills the twelve view fields of CartAdapter.ViewHolder from a row view and later clears them.
 * The constructor looks up each view by id in source and casts it to the field's type.
 * findRequiredViewAsType throws if an id is missing or the view has a different type, and its
 * message names the field. unbind drops the target and nulls every field, so it can run only once
 * per binding.
 */
package com.privoza.bazooka.ui.cartFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field names do not always match the ids. IMGMeal reads R.id.IVmeal, and ivDelete2 below
    // reads R.id.btnDelete2, so renaming an id means changing the layout, these lines and the
    // @BindView annotations together.
    target.IMGMeal = Utils.findRequiredViewAsType(source, R.id.IVmeal, "field 'IMGMeal'", ImageView.class);
    target.TXTItemsTitle = Utils.findRequiredViewAsType(source, R.id.TXTItemsTitle, "field 'TXTItemsTitle'", TextView.class);
    target.TXTItemsQuantity = Utils.findRequiredViewAsType(source, R.id.TXTItemsQuantity, "field 'TXTItemsQuantity'", TextView.class);
    target.TXTUnavailableBranches = Utils.findRequiredViewAsType(source, R.id.TXTUnavailableBranches, "field 'TXTUnavailableBranches'", TextView.class);
    target.BTNPriceOnSelection = Utils.findRequiredViewAsType(source, R.id.BTNPriceOnSelection, "field 'BTNPriceOnSelection'", TextView.class);
    target.TXTItemsDetails = Utils.findRequiredViewAsType(source, R.id.TXTItemsDetails, "field 'TXTItemsDetails'", TextView.class);
    target.TXTDetailsExpand = Utils.findRequiredViewAsType(source, R.id.TXTDetailsExpand, "field 'TXTDetailsExpand'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageView.class);
    target.ivDecrement = Utils.findRequiredViewAsType(source, R.id.ivDecrement, "field 'ivDecrement'", ImageView.class);
    target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.btnDelete2, "field 'ivDelete2'", ImageView.class);
    target.TXTNumberItem = Utils.findRequiredViewAsType(source, R.id.TXTNumberItem, "field 'TXTNumberItem'", TextView.class);
    target.ivIncrement = Utils.findRequiredViewAsType(source, R.id.ivIncrement, "field 'ivIncrement'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    // Checking before nulling makes a repeated unbind fail loudly instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views once unbound.
    target.IMGMeal = null;
    target.TXTItemsTitle = null;
    target.TXTItemsQuantity = null;
    target.TXTUnavailableBranches = null;
    target.BTNPriceOnSelection = null;
    target.TXTItemsDetails = null;
    target.TXTDetailsExpand = null;
    target.btnDelete = null;
    target.ivDecrement = null;
    target.ivDelete2 = null;
    target.TXTNumberItem = null;
    target.ivIncrement = null;
  }
}
