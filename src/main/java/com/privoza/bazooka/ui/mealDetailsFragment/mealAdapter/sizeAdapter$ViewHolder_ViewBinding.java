/*
 * Wires the radio button and check box of a sizeAdapter.ViewHolder to views found by id in the row
 * layout. Both are required, so a layout lacking either one fails when the holder is created.
 * unbind nulls the target before the two fields, so only its first call succeeds.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class sizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private sizeAdapter.ViewHolder target;

  @UiThread
  public sizeAdapter$ViewHolder_ViewBinding(sizeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.RBChoice = Utils.findRequiredViewAsType(source, R.id.RBChoice, "field 'RBChoice'", RadioButton.class);
    target.CBChoice = Utils.findRequiredViewAsType(source, R.id.CBChoice, "field 'CBChoice'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    sizeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RBChoice = null;
    target.CBChoice = null;
  }
}
