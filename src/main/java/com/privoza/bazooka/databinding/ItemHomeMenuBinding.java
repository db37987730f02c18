/*
 * Binds the item_home_menu layout, whose children match the home meal item one for one: an image,
 * a card and the root reused as a card layout. inflate creates the view tree and hands it to bind,
 * which verifies the children in order and returns a holder of typed final fields; callers that
 * already have the view can call bind directly.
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

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IVmeal;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IVmeal,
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
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root gets no layout parameters from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; true with a null
    // parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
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

      // Not a lookup: the root is cast and stored twice, as rootView and as this field, so both
      // always refer to the same object.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      return new ItemHomeMenuBinding((ConstraintLayout) rootView, IVmeal, cardView2,
          clMaintenanceCenterCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
