/*
 * Finds the radio button and checkbox in an inflated sub row and stores them on the row holder,
 * then clears both on unbind. Each lookup is required, so a layout lacking either id fails when
 * the binding is built.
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

public class subAdapter$ViewHolder_ViewBinding implements Unbinder {
  private subAdapter.ViewHolder target;

  @UiThread
  public subAdapter$ViewHolder_ViewBinding(subAdapter.ViewHolder target, View source) {
    this.target = target;

    target.RBChoice = Utils.findRequiredViewAsType(source, R.id.RBChoice, "field 'RBChoice'", RadioButton.class);
    target.CBChoice = Utils.findRequiredViewAsType(source, R.id.CBChoice, "field 'CBChoice'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    subAdapter.ViewHolder target = this.target;
    // Since target is nulled just below, only the first unbind gets past this check and any repeat
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RBChoice = null;
    target.CBChoice = null;
  }
}
