/*
 * Holds typed references to the views of the item_menu_shimmer layout: text, image and card
 * children plus a nested ConstraintLayout and a plain View. The inflate overloads create the tree
 * and pass its root to bind. bind checks nine child IDs in a fixed order, reuses the root itself
 * as a tenth reference and only then builds the holder. On the first failed lookup no holder is
 * made, and an exception naming that ID is thrown instead.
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

public final class ItemMenuShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BTNPriceOnSelection;

  @NonNull
  public final ImageView IMGUserType;

  @NonNull
  public final ImageView IVmeal;

  @NonNull
  public final TextView TXTMemberName;

  @NonNull
  public final TextView TXTNewMessage;

  @NonNull
  public final TextView TXTUserPoint;

  @NonNull
  public final CardView cardView2;

  /**
   * Refers to the root view itself, not to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  @NonNull
  public final ConstraintLayout reviewImgRbTit;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, after all nine lookups succeed.
   */
  private ItemMenuShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BTNPriceOnSelection, @NonNull ImageView IMGUserType,
      @NonNull ImageView IVmeal, @NonNull TextView TXTMemberName, @NonNull TextView TXTNewMessage,
      @NonNull TextView TXTUserPoint, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard,
      @NonNull ConstraintLayout reviewImgRbTit, @NonNull View view) {
    this.rootView = rootView;
    this.BTNPriceOnSelection = BTNPriceOnSelection;
    this.IMGUserType = IMGUserType;
    this.IVmeal = IVmeal;
    this.TXTMemberName = TXTMemberName;
    this.TXTNewMessage = TXTNewMessage;
    this.TXTUserPoint = TXTUserPoint;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
    this.reviewImgRbTit = reviewImgRbTit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while attachToRoot is false. A true attachToParent
    // adds the root below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Lookups run in field order and stop at the first miss. When two children are absent, the
    // exception names the earlier one, e.g. IVmeal before TXTUserPoint.
    missingId: {
      id = R.id.BTNPriceOnSelection;
      TextView BTNPriceOnSelection = rootView.findViewById(id);
      if (BTNPriceOnSelection == null) {
        break missingId;
      }

      id = R.id.IMGUserType;
      ImageView IMGUserType = rootView.findViewById(id);
      if (IMGUserType == null) {
        break missingId;
      }

      id = R.id.IVmeal;
      ImageView IVmeal = rootView.findViewById(id);
      if (IVmeal == null) {
        break missingId;
      }

      id = R.id.TXTMemberName;
      TextView TXTMemberName = rootView.findViewById(id);
      if (TXTMemberName == null) {
        break missingId;
      }

      id = R.id.TXTNewMessage;
      TextView TXTNewMessage = rootView.findViewById(id);
      if (TXTNewMessage == null) {
        break missingId;
      }

      id = R.id.TXTUserPoint;
      TextView TXTUserPoint = rootView.findViewById(id);
      if (TXTUserPoint == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root is taken as this reference without a lookup, so this step cannot break out. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      id = R.id.reviewImgRbTit;
      ConstraintLayout reviewImgRbTit = rootView.findViewById(id);
      if (reviewImgRbTit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemMenuShimmerBinding((ConstraintLayout) rootView, BTNPriceOnSelection,
          IMGUserType, IVmeal, TXTMemberName, TXTNewMessage, TXTUserPoint, cardView2,
          clMaintenanceCenterCard, reviewImgRbTit, view);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
