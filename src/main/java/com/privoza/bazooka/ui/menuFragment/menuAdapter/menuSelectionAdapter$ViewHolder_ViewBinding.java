/*
 * Looks up the section-title TextView in a menu row and assigns it to the holder's field, then
 * clears that field on unbind; each instance may be unbound only once.
 */
package com.privoza.bazooka.ui.menuFragment.menuAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class menuSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private menuSelectionAdapter.ViewHolder target;

  @UiThread
  public menuSelectionAdapter$ViewHolder_ViewBinding(menuSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.TXTMenuSectionTitle = Utils.findRequiredViewAsType(source, R.id.TXTMenuSectionTitle, "field 'TXTMenuSectionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    menuSelectionAdapter.ViewHolder target = this.target;
    // target is nulled just below, so any unbind after the first fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TXTMenuSectionTitle = null;
  }
}
