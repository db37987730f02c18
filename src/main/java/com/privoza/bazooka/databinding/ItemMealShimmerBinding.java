/*
 * Binds the item_meal_shimmer layout, which has nine required children looked up by id: four text
 * views, two images, a card, an inner ConstraintLayout and a plain view. Either inflate overload
 * produces the root from the layout and hands it to bind; bind walks the ids in a fixed order,
 * setting id before each lookup, so a failure names exactly the child that was absent. The
 * finished holder exposes every child as a public final field and the root through getRoot.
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

public final class ItemMealShimmerBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  @NonNull
  public final ConstraintLayout reviewImgRbTit;

  @NonNull
  public final View view;

  private ItemMealShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BTNPriceOnSelection, @NonNull ImageView IMGUserType,
      @NonNull ImageView IVmeal, @NonNull TextView TXTMemberName, @NonNull TextView TXTNewMessage,
      @NonNull TextView TXTUserPoint, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard, @NonNull ConstraintLayout reviewImgRbTit,
      @NonNull View view) {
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
  public static ItemMealShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here is fixed; attaching happens below, so the view is attached at most once.
    View root = inflater.inflate(R.layout.item_meal_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check jumps past the return to the error code after this block; the block cannot
    // end any other way, because its last statement returns.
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

      // The root is reused here, so no lookup of this id is made and the field equals getRoot().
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

      // All nine looked-up children have passed their null checks by this point.
      return new ItemMealShimmerBinding((ConstraintLayout) rootView, BTNPriceOnSelection, IMGUserType,
          IVmeal, TXTMemberName, TXTNewMessage, TXTUserPoint, cardView2, clMaintenanceCenterCard,
          reviewImgRbTit, view);
    }
    // Translates the integer id into its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
