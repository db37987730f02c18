/*
 * Looks up the meal image view by id in the source view and stores it in a ViewHolder's IVmeal
 * field, then nulls that field on unbind.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class BestSellingMealsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BestSellingMealsAdapter.ViewHolder target;

  public BestSellingMealsAdapter$ViewHolder_ViewBinding(BestSellingMealsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.IVmeal = Utils.findRequiredViewAsType(source, R.id.IVmeal, "field 'IVmeal'", ImageView.class);
  }

  @Override
  public void unbind() {
    BestSellingMealsAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IVmeal = null;
  }
}
