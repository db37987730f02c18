/*
 * Binds the two buttons of a ViewHolder row. The constructor finds the required views with ids
 * RBChoice and CBChoice in the source view, typed as RadioButton and CheckBox, and stores them in
 * RBSub and CBSub. unbind nulls both fields along with its reference to the holder, so calling it
 * twice throws IllegalStateException.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class subChoiceAttAdapter$ViewHolder_ViewBinding implements Unbinder {
  private subChoiceAttAdapter.ViewHolder target;

  public subChoiceAttAdapter$ViewHolder_ViewBinding(subChoiceAttAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.RBSub = Utils.findRequiredViewAsType(source, R.id.RBChoice, "field 'RBSub'", RadioButton.class);
    target.CBSub = Utils.findRequiredViewAsType(source, R.id.CBChoice, "field 'CBSub'", CheckBox.class);
  }

  @Override
  public void unbind() {
    subChoiceAttAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RBSub = null;
    target.CBSub = null;
  }
}
