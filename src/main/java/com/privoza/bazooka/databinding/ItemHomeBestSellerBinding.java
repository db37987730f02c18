/*
 * Binds the R.layout.item_home_best_seller layout, a ConstraintLayout root with an ImageView and a
 * CardView, and also offers the root as clMaintenanceCenterCard. inflate creates the tree and
 * passes it to bind. bind checks IVmeal and then cardView2, so a layout lacking both reports
 * IVmeal.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class ItemHomeBestSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IVmeal;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemHomeBestSellerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IVmeal,
      @NonNull CardView cardView2, @NonNull ConstraintLayout clMaintenanceCenterCard) {
    this.rootView = rootView;
    this.IVmeal = IVmeal;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBestSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. A requested attach is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_best_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBestSellerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.IVmeal;
      ImageView IVmeal = rootView.findViewById(id);
      if (IVmeal == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // Reuses the root without a search; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      return new ItemHomeBestSellerBinding((ConstraintLayout) rootView, IVmeal, cardView2,
          clMaintenanceCenterCard);
    }
    // Reports the id left by the failed lookup as a resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
