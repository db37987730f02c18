/*
 * Holds typed references to the views of the item_menu_selection_shimmer layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by ID,
 * casts the root to ConstraintLayout and creates the holder, and it also works on a view inflated
 * elsewhere. A holder exists only when every required child was found.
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

public final class ItemMenuSelectionShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TXTMenuSectionTitle;

  @NonNull
  public final CardView cardView2;

  /**
   * Same object as the root: bind assigns the cast root view here instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  private ItemMenuSelectionShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TXTMenuSectionTitle, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard) {
    this.rootView = rootView;
    this.TXTMenuSectionTitle = TXTMenuSectionTitle;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSelectionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSelectionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params here. When
    // attachToParent is true, the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_selection_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSelectionShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.TXTMenuSectionTitle;
      TextView TXTMenuSectionTitle = rootView.findViewById(id);
      if (TXTMenuSectionTitle == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      return new ItemMenuSelectionShimmerBinding((ConstraintLayout) rootView, TXTMenuSectionTitle,
          cardView2, clMaintenanceCenterCard);
    }
    // Reached only through a break, with id still naming the child that was not found, such as
    // R.id.cardView2 when the title lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
