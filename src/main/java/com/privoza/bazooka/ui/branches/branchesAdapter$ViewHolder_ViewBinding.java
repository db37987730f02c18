/*
 * Connects the four TextView fields of branchesAdapter.ViewHolder to the views with the same ids
 * inside the row. Each lookup fails if its view is missing, so the inflated layout must hold all
 * four. unbind nulls every field so the holder no longer references the views.
 */
package com.privoza.bazooka.ui.branches;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class branchesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private branchesAdapter.ViewHolder target;

  public branchesAdapter$ViewHolder_ViewBinding(branchesAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent.
    target.TVBranchName = Utils.findRequiredViewAsType(source, R.id.TVBranchName, "field 'TVBranchName'", TextView.class);
    target.TVAddressFull = Utils.findRequiredViewAsType(source, R.id.TVAddressFull, "field 'TVAddressFull'", TextView.class);
    target.TVBranches = Utils.findRequiredViewAsType(source, R.id.TVBranches, "field 'TVBranches'", TextView.class);
    target.TVBranchesText = Utils.findRequiredViewAsType(source, R.id.TVBranchesText, "field 'TVBranchesText'", TextView.class);
  }

  @Override
  public void unbind() {
    branchesAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TVBranchName = null;
    target.TVAddressFull = null;
    target.TVBranches = null;
    target.TVBranchesText = null;
  }
}
