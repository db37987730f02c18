/*
 * Wires a MenuAdapter ViewHolder's IVmeal to its row's ImageView on construction, and clears it on
 * unbind.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MenuAdapter.ViewHolder target;

    public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming IVmeal when the row has no such id, or when that view is not
        // an ImageView.
        target.IVmeal = Utils.findRequiredViewAsType(source, R.id.IVmeal, "field 'IVmeal'", ImageView.class);

    }

    @Override
    public void unbind() {
        MenuAdapter.ViewHolder target = this.target;
        // A repeated unbind finds target already null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.IVmeal = null;
    }
}
