/*
 * Binds a menu section row's title text and its nested meal list to the row holder, and nulls both
 * on unbind.
 */
package com.privoza.bazooka.ui.menuFragment.menuAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class menuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private menuAdapter.ViewHolder target;

    @UiThread
    public menuAdapter$ViewHolder_ViewBinding(menuAdapter.ViewHolder target, View source) {
        this.target = target;

        target.TXTMenuTitle = Utils.findRequiredViewAsType(source, R.id.TXTMenuTitle, "field 'TXTMenuTitle'", TextView.class);
        // The nested RecyclerView is required; a missing id fails here, before onBind ever sets
        // its adapter.
        target.mealRecyclerView = Utils.findRequiredViewAsType(source, R.id.mealRecyclerView, "field 'mealRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        menuAdapter.ViewHolder target = this.target;
        // The null check makes unbind one-shot: later calls throw instead of touching a released
        // holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TXTMenuTitle = null;
        target.mealRecyclerView = null;
    }
}
