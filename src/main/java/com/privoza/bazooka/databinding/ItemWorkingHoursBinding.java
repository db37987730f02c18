/*
 * Binds the item_working_hours layout to typed fields: two TextViews and a CardView found by ID,
 * plus the ConstraintLayout root held as both rootView and clMaintenanceCenterCard. The inflate
 * overloads build the view tree and call bind, which alone creates instances through the private
 * constructor. bind checks the three IDs in order and throws for the first one it cannot find.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class ItemWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TVDayTitle;

  @NonNull
  public final TextView TVWorkingHoursFromTo;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  private ItemWorkingHoursBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TVDayTitle,
      @NonNull TextView TVWorkingHoursFromTo, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard) {
    this.rootView = rootView;
    this.TVDayTitle = TVDayTitle;
    this.TVWorkingHoursFromTo = TVWorkingHoursFromTo;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML do not become layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingHoursBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.TVDayTitle;
      TextView TVDayTitle = rootView.findViewById(id);
      if (TVDayTitle == null) {
        break missingId;
      }

      // Checked only after TVDayTitle is found, so a layout lacking both views reports TVDayTitle.
      id = R.id.TVWorkingHoursFromTo;
      TextView TVWorkingHoursFromTo = rootView.findViewById(id);
      if (TVWorkingHoursFromTo == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it cannot trigger the missing-view throw. A
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      return new ItemWorkingHoursBinding((ConstraintLayout) rootView, TVDayTitle, TVWorkingHoursFromTo,
          cardView2, clMaintenanceCenterCard);
    }
    // For example, with cardView2 absent, id is R.id.cardView2, giving a name of the form
    // package:id/cardView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
