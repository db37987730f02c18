/*
 * ButterKnife binding for CountryAdapter.ViewHolder: the constructor finds the row container, name
 * text, change label and icon by id in the inflated row and writes them into the holder's fields,
 * and unbind nulls them again.
 */
package com.privoza.bazooka.ui.welcomeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class CountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.ViewHolder target;

  public CountryAdapter$ViewHolder_ViewBinding(CountryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, so the row layout
    // must hold all four ids.
    target.cl_country = Utils.findRequiredViewAsType(source, R.id.cl_country, "field 'cl_country'", ConstraintLayout.class);
    target.TVCountryName = Utils.findRequiredViewAsType(source, R.id.TVCountryName, "field 'TVCountryName'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.ivCountryIcon = Utils.findRequiredViewAsType(source, R.id.ivCountryIcon, "field 'ivCountryIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryAdapter.ViewHolder target = this.target;
    // Unbind may run once; target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_country = null;
    target.TVCountryName = null;
    target.tvChange = null;
    target.ivCountryIcon = null;
  }
}
