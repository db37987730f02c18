/*
 * Binds the branch item layout into one immutable holder: a ConstraintLayout root holding five
 * text views, a CardView and a plain View. inflate creates the tree from R.layout.item_branch and
 * delegates to bind. bind finds each child by id in a fixed order and fails fast with the name of
 * the first one that is absent. The root is exposed twice, through getRoot and as
 * clMaintenanceCenterCard.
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

public final class ItemBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TVAddressFull;

  @NonNull
  public final TextView TVBranchName;

  @NonNull
  public final TextView TVBranches;

  @NonNull
  public final TextView TVBranchesText;

  @NonNull
  public final CardView cardView2;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  @NonNull
  public final TextView tvDeliveryZone;

  @NonNull
  public final View viewAbout;

  private ItemBranchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TVAddressFull,
      @NonNull TextView TVBranchName, @NonNull TextView TVBranches,
      @NonNull TextView TVBranchesText, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard, @NonNull TextView tvDeliveryZone,
      @NonNull View viewAbout) {
    this.rootView = rootView;
    this.TVAddressFull = TVAddressFull;
    this.TVBranchName = TVBranchName;
    this.TVBranches = TVBranches;
    this.TVBranchesText = TVBranchesText;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
    this.tvDeliveryZone = tvDeliveryZone;
    this.viewAbout = viewAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root. Attaching is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.TVAddressFull;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // TextView throws ClassCastException.
      TextView TVAddressFull = rootView.findViewById(id);
      if (TVAddressFull == null) {
        break missingId;
      }

      id = R.id.TVBranchName;
      TextView TVBranchName = rootView.findViewById(id);
      if (TVBranchName == null) {
        break missingId;
      }

      id = R.id.TVBranches;
      TextView TVBranches = rootView.findViewById(id);
      if (TVBranches == null) {
        break missingId;
      }

      id = R.id.TVBranchesText;
      TextView TVBranchesText = rootView.findViewById(id);
      if (TVBranchesText == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // Taken from the root rather than searched. The cast runs only after five successful
      // lookups, so a root of the wrong type surfaces only once those views are present.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      id = R.id.tvDeliveryZone;
      TextView tvDeliveryZone = rootView.findViewById(id);
      if (tvDeliveryZone == null) {
        break missingId;
      }

      id = R.id.viewAbout;
      View viewAbout = rootView.findViewById(id);
      if (viewAbout == null) {
        break missingId;
      }

      return new ItemBranchBinding((ConstraintLayout) rootView, TVAddressFull, TVBranchName,
          TVBranches, TVBranchesText, cardView2, clMaintenanceCenterCard, tvDeliveryZone, viewAbout);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
