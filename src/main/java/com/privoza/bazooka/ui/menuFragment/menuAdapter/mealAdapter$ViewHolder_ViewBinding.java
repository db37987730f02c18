/*
 * Looks up the five views of a meal row by id and stores them in the row holder's fields, then
 * nulls them all on unbind so the holder keeps no view references.
 */
package com.privoza.bazooka.ui.menuFragment.menuAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class mealAdapter$ViewHolder_ViewBinding implements Unbinder {
    private mealAdapter.ViewHolder target;

    @UiThread
    public mealAdapter$ViewHolder_ViewBinding(mealAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when its id is missing or has another
        // view type, so any layout a meal ViewHolder is built on, item_meal_empty included, must
        // carry all five ids.
        target.IVmeal = Utils.findRequiredViewAsType(source, R.id.IVmeal, "field 'IVmeal'", ImageView.class);
        target.TXTMenuTitle = Utils.findRequiredViewAsType(source, R.id.TXTMenuTitle, "field 'TXTMenuTitle'", TextView.class);
        target.TXTMealDescription = Utils.findRequiredViewAsType(source, R.id.TXTMealDescription, "field 'TXTMealDescription'", TextView.class);
        target.BTNPriceOnSelection = Utils.findRequiredViewAsType(source, R.id.BTNPriceOnSelection, "field 'BTNPriceOnSelection'", TextView.class);
        // Bound as a plain View with no type check; onBind only changes its visibility.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        mealAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.IVmeal = null;
        target.TXTMenuTitle = null;
        target.TXTMealDescription = null;
        target.BTNPriceOnSelection = null;
        target.view = null;
    }
}
