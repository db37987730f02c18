/*
 * ButterKnife binding for a working-hours row: the constructor finds the day-title and from-to
 * text views by id and assigns them to the holder, failing if either is absent or of the wrong
 * type. unbind nulls both views.
 */
package com.privoza.bazooka.ui.extraInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class WorkingHoursAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkingHoursAdapter.ViewHolder target;

  public WorkingHoursAdapter$ViewHolder_ViewBinding(WorkingHoursAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.TVDayTitle = Utils.findRequiredViewAsType(source, R.id.TVDayTitle, "field 'TVDayTitle'", TextView.class);
    target.TVWorkingHoursFromTo = Utils.findRequiredViewAsType(source, R.id.TVWorkingHoursFromTo, "field 'TVWorkingHoursFromTo'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkingHoursAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TVDayTitle = null;
    target.TVWorkingHoursFromTo = null;
  }
}
