/*
 * Binds the item_sub layout's views, a CheckBox and a RadioButton, to fields of one immutable
 * object. inflate builds the view tree and hands it to bind, the only caller of the private
 * constructor. bind looks both widgets up by ID and casts the root to ConstraintLayout, storing it
 * as both rootView and clMaintenanceCenterCard.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class ItemSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CBChoice;

  @NonNull
  public final RadioButton RBChoice;

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  private ItemSubBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox CBChoice,
      @NonNull RadioButton RBChoice, @NonNull ConstraintLayout clMaintenanceCenterCard) {
    this.rootView = rootView;
    this.CBChoice = CBChoice;
    this.RBChoice = RBChoice;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in inflate, so bind always receives the new layout's
      // root and not the parent. This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.CBChoice;
      CheckBox CBChoice = rootView.findViewById(id);
      if (CBChoice == null) {
        break missingId;
      }

      id = R.id.RBChoice;
      RadioButton RBChoice = rootView.findViewById(id);
      if (RBChoice == null) {
        break missingId;
      }

      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      return new ItemSubBinding((ConstraintLayout) rootView, CBChoice, RBChoice,
          clMaintenanceCenterCard);
    }
    // id still holds the ID of the failed lookup. If CBChoice is found but RBChoice is not, the
    // message names RBChoice in the package:id/RBChoice form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
