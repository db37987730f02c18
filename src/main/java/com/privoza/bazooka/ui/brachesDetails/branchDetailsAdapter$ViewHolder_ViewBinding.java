/*
 * Connects the TVBranchName field of branchDetailsAdapter.ViewHolder to the TextView with that id
 * inside the row. The row must contain the view, and unbind nulls the field.
 */
package com.privoza.bazooka.ui.brachesDetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class branchDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private branchDetailsAdapter.ViewHolder target;

  public branchDetailsAdapter$ViewHolder_ViewBinding(branchDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.TVBranchName = Utils.findRequiredViewAsType(source, R.id.TVBranchName, "field 'TVBranchName'", TextView.class);
  }

  @Override
  public void unbind() {
    branchDetailsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TVBranchName = null;
  }
}
