/*
 * Holds typed references to the views of the item_order_payment_method layout: a RadioButton, an
 * ImageView, a TextView and a CardView. The inflate overloads build the view tree and pass it to
 * bind. bind looks up those four children by ID in order, reuses the root as
 * clMaintenanceCenterCard and creates the holder. A missing child stops binding with a
 * NullPointerException naming it.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class ItemOrderPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IVPayment;

  /**
   * A RadioButton here, while RBChoice in ItemOrderAddressesBinding is an ImageView: the same ID
   * name is bound with different widget types in the two layouts.
   */
  @NonNull
  public final RadioButton RBChoice;

  @NonNull
  public final TextView TVAddressName;

  @NonNull
  public final CardView cardView2;

  /**
   * Same view as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  private ItemOrderPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IVPayment, @NonNull RadioButton RBChoice,
      @NonNull TextView TVAddressName, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard) {
    this.rootView = rootView;
    this.IVPayment = IVPayment;
    this.RBChoice = RBChoice;
    this.TVAddressName = TVAddressName;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params without adding it.
    // addView below attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.IVPayment;
      ImageView IVPayment = rootView.findViewById(id);
      if (IVPayment == null) {
        break missingId;
      }

      id = R.id.RBChoice;
      // findViewById is generic here, so the assignment fixes the type. A view with this ID of
      // another type would throw ClassCastException.
      RadioButton RBChoice = rootView.findViewById(id);
      if (RBChoice == null) {
        break missingId;
      }

      id = R.id.TVAddressName;
      TextView TVAddressName = rootView.findViewById(id);
      if (TVAddressName == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      return new ItemOrderPaymentMethodBinding((ConstraintLayout) rootView, IVPayment, RBChoice,
          TVAddressName, cardView2, clMaintenanceCenterCard);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.TVAddressName when IVPayment and
    // RBChoice were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
