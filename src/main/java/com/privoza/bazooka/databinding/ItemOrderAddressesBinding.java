/*
 * Holds typed references to the views of the item_order_addresses layout: two ImageView children,
 * three TextView children and a CardView. Both inflate overloads create the view tree and hand it
 * to bind. bind looks up those six children by ID in a fixed order, reuses the root as
 * clMaintenanceCenterCard and then builds the holder. Any failed lookup ends in a
 * NullPointerException carrying that child's resource name.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class ItemOrderAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RBChoice and RBChoiceSelected are both ImageView children with separate IDs, and bind requires
   * both.
   */
  @NonNull
  public final ImageView RBChoice;

  @NonNull
  public final ImageView RBChoiceSelected;

  @NonNull
  public final TextView TVAddressFull;

  @NonNull
  public final TextView TVAddressName;

  @NonNull
  public final TextView TVAddressPhone;

  @NonNull
  public final CardView cardView2;

  /**
   * Same object as getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  /**
   * Private, so a holder only comes from bind with every argument already checked non-null.
   */
  private ItemOrderAddressesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView RBChoice,
      @NonNull ImageView RBChoiceSelected, @NonNull TextView TVAddressFull,
      @NonNull TextView TVAddressName, @NonNull TextView TVAddressPhone,
      @NonNull CardView cardView2, @NonNull ConstraintLayout clMaintenanceCenterCard) {
    this.rootView = rootView;
    this.RBChoice = RBChoice;
    this.RBChoiceSelected = RBChoiceSelected;
    this.TVAddressFull = TVAddressFull;
    this.TVAddressName = TVAddressName;
    this.TVAddressPhone = TVAddressPhone;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root's layout params from the XML are not
   * applied.
   */
  @NonNull
  public static ItemOrderAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root the parent's layout params without
    // adding it. addView then attaches it only on request, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_order_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.RBChoice;
      ImageView RBChoice = rootView.findViewById(id);
      if (RBChoice == null) {
        break missingId;
      }

      id = R.id.RBChoiceSelected;
      ImageView RBChoiceSelected = rootView.findViewById(id);
      if (RBChoiceSelected == null) {
        break missingId;
      }

      id = R.id.TVAddressFull;
      TextView TVAddressFull = rootView.findViewById(id);
      if (TVAddressFull == null) {
        break missingId;
      }

      id = R.id.TVAddressName;
      TextView TVAddressName = rootView.findViewById(id);
      if (TVAddressName == null) {
        break missingId;
      }

      id = R.id.TVAddressPhone;
      TextView TVAddressPhone = rootView.findViewById(id);
      if (TVAddressPhone == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // Not a lookup: the root is reused, so this step can never break out.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      return new ItemOrderAddressesBinding((ConstraintLayout) rootView, RBChoice, RBChoiceSelected,
          TVAddressFull, TVAddressName, TVAddressPhone, cardView2, clMaintenanceCenterCard);
    }
    // id holds whichever lookup failed first. With RBChoice present and TVAddressFull missing, the
    // message names TVAddressFull's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
