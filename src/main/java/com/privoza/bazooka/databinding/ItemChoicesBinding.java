/*
 * Binds the choice row layout, a ConstraintLayout root holding both a CheckBox and a RadioButton.
 * The inflate overloads create the tree from R.layout.item_choices and then call bind. bind finds
 * the two buttons by id and reuses the root as clMaintenanceCenterCard.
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

public final class ItemChoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CBChoice;

  @NonNull
  public final RadioButton RBChoice;

  /**
   * Same instance as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  private ItemChoicesBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox CBChoice,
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
  public static ItemChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root. A requested attach is done with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // CBChoice is checked before RBChoice, so if both are missing, the exception names only
    // CBChoice.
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

      return new ItemChoicesBinding((ConstraintLayout) rootView, CBChoice, RBChoice,
          clMaintenanceCenterCard);
    }
    // id still holds the id of the lookup that failed, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
