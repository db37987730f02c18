/*
 * Wires a SliderAdapter ViewHolder's IVmeal to the ImageView with that id in its row, and clears
 * it on unbind.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class SliderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SliderAdapter.ViewHolder target;

    public SliderAdapter$ViewHolder_ViewBinding(SliderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming IVmeal when the row lacks the id or the view is not an
        // ImageView.
        target.IVmeal = Utils.findRequiredViewAsType(source, R.id.IVmeal, "field 'IVmeal'", ImageView.class);

    }

    @Override
    public void unbind() {
        SliderAdapter.ViewHolder target = this.target;
        // Throws on a repeated unbind, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.IVmeal = null;
    }
}
