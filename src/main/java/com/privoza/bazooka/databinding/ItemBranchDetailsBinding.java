/*
 * Wraps the branch details layout, a ConstraintLayout root containing a TextView and a CardView.
 * bind looks up the two children in order and reuses the root as clMaintenanceCenterCard. If a
 * lookup returns null, it throws with the missing view's name.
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

public final class ItemBranchDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TVBranchName;

  @NonNull
  public final CardView cardView2;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  private ItemBranchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TVBranchName, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard) {
    this.rootView = rootView;
    this.TVBranchName = TVBranchName;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method can return the layout root, while the optional
    // parent still determines the root's layout parameters. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_branch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the return and reaches the exception, with id set
    // to the view that was not found.
    missingId: {
      id = R.id.TVBranchName;
      TextView TVBranchName = rootView.findViewById(id);
      if (TVBranchName == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      return new ItemBranchDetailsBinding((ConstraintLayout) rootView, TVBranchName, cardView2,
          clMaintenanceCenterCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
