/*
 * Connects a choiceAdapter.ViewHolder's title TextView and nested RecyclerView to views found by
 * id in the row layout, and releases both on unbind. Both lookups are required, so a layout
 * missing either one fails when the holder is built.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class choiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private choiceAdapter.ViewHolder target;

  @UiThread
  public choiceAdapter$ViewHolder_ViewBinding(choiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.TXTMenuTitle = Utils.findRequiredViewAsType(source, R.id.TXTMenuTitle, "field 'TXTMenuTitle'", TextView.class);
    target.mealRecyclerView = Utils.findRequiredViewAsType(source, R.id.mealRecyclerView, "field 'mealRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    choiceAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TXTMenuTitle = null;
    target.mealRecyclerView = null;
  }
}
