/*
 * Connects a choice-group row's title text and nested choices list to its holder's fields, and
 * releases them on unbind. Both lookups run in the constructor against the row view. Unbind may be
 * called once; after it, the holder keeps no references to these views.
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

public class ChoiceAttrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceAttrAdapter.ViewHolder target;

  @UiThread
  public ChoiceAttrAdapter$ViewHolder_ViewBinding(ChoiceAttrAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.TXTMenuTitle = Utils.findRequiredViewAsType(source, R.id.TXTMenuTitle, "field 'TXTMenuTitle'", TextView.class);
    // The field RVChoices is filled from the layout id mealRecyclerView, so the field name and the
    // id differ.
    target.RVChoices = Utils.findRequiredViewAsType(source, R.id.mealRecyclerView, "field 'RVChoices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAttrAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TXTMenuTitle = null;
    target.RVChoices = null;
  }
}
