/*
 * Collects the cart item layout's seventeen looked-up child views and its ConstraintLayout root
 * into one holder with final fields. inflate builds the tree from R.layout.item_cart_items and
 * passes it to bind. bind checks each child in a fixed order and aborts on the first null with
 * that view's resource name. bind can also wrap a view inflated by other means, as long as it
 * carries the same ids and view types.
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

public final class ItemCartItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BTNPriceOnSelection;

  @NonNull
  public final ImageView IVmeal;

  @NonNull
  public final TextView TXTDetailsExpand;

  @NonNull
  public final TextView TXTItemsDetails;

  @NonNull
  public final TextView TXTItemsNumber;

  @NonNull
  public final TextView TXTItemsQuantity;

  @NonNull
  public final TextView TXTItemsTitle;

  @NonNull
  public final TextView TXTNumberItem;

  @NonNull
  public final TextView TXTUnavailableBranches;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDelete2;

  @NonNull
  public final CardView cardView2;

  /**
   * Same instance as rootView; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView ivDecrement;

  @NonNull
  public final ImageView ivIncrement;

  /**
   * A nested ConstraintLayout found by id inside the root, distinct from clMaintenanceCenterCard,
   * which is the root itself.
   */
  @NonNull
  public final ConstraintLayout reviewImgRbTit;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ItemCartItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BTNPriceOnSelection, @NonNull ImageView IVmeal,
      @NonNull TextView TXTDetailsExpand, @NonNull TextView TXTItemsDetails,
      @NonNull TextView TXTItemsNumber, @NonNull TextView TXTItemsQuantity,
      @NonNull TextView TXTItemsTitle, @NonNull TextView TXTNumberItem,
      @NonNull TextView TXTUnavailableBranches, @NonNull ImageView btnDelete,
      @NonNull ImageView btnDelete2, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard, @NonNull View divider5,
      @NonNull ImageView ivDecrement, @NonNull ImageView ivIncrement,
      @NonNull ConstraintLayout reviewImgRbTit, @NonNull View view) {
    this.rootView = rootView;
    this.BTNPriceOnSelection = BTNPriceOnSelection;
    this.IVmeal = IVmeal;
    this.TXTDetailsExpand = TXTDetailsExpand;
    this.TXTItemsDetails = TXTItemsDetails;
    this.TXTItemsNumber = TXTItemsNumber;
    this.TXTItemsQuantity = TXTItemsQuantity;
    this.TXTItemsTitle = TXTItemsTitle;
    this.TXTNumberItem = TXTNumberItem;
    this.TXTUnavailableBranches = TXTUnavailableBranches;
    this.btnDelete = btnDelete;
    this.btnDelete2 = btnDelete2;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
    this.divider5 = divider5;
    this.ivDecrement = ivDecrement;
    this.ivIncrement = ivIncrement;
    this.reviewImgRbTit = reviewImgRbTit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's top view. Attaching, when requested, is a
    // separate addView call that throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_cart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in this order, and each writes its id before searching. When one
    // returns null, the break leaves id on that view and the remaining views are never searched.
    // For example, if only ivIncrement were absent, the first fourteen lookups would succeed and
    // the message would name ivIncrement's id.
    missingId: {
      id = R.id.BTNPriceOnSelection;
      TextView BTNPriceOnSelection = rootView.findViewById(id);
      if (BTNPriceOnSelection == null) {
        break missingId;
      }

      id = R.id.IVmeal;
      ImageView IVmeal = rootView.findViewById(id);
      if (IVmeal == null) {
        break missingId;
      }

      id = R.id.TXTDetailsExpand;
      TextView TXTDetailsExpand = rootView.findViewById(id);
      if (TXTDetailsExpand == null) {
        break missingId;
      }

      id = R.id.TXTItemsDetails;
      TextView TXTItemsDetails = rootView.findViewById(id);
      if (TXTItemsDetails == null) {
        break missingId;
      }

      id = R.id.TXTItemsNumber;
      TextView TXTItemsNumber = rootView.findViewById(id);
      if (TXTItemsNumber == null) {
        break missingId;
      }

      id = R.id.TXTItemsQuantity;
      TextView TXTItemsQuantity = rootView.findViewById(id);
      if (TXTItemsQuantity == null) {
        break missingId;
      }

      id = R.id.TXTItemsTitle;
      TextView TXTItemsTitle = rootView.findViewById(id);
      if (TXTItemsTitle == null) {
        break missingId;
      }

      id = R.id.TXTNumberItem;
      TextView TXTNumberItem = rootView.findViewById(id);
      if (TXTNumberItem == null) {
        break missingId;
      }

      id = R.id.TXTUnavailableBranches;
      TextView TXTUnavailableBranches = rootView.findViewById(id);
      if (TXTUnavailableBranches == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDelete2;
      ImageView btnDelete2 = rootView.findViewById(id);
      if (btnDelete2 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root is used for this field without a search. Because the cast sits between cardView2
      // and divider5, a wrong root type throws ClassCastException only after the first twelve
      // lookups have succeeded.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivDecrement;
      ImageView ivDecrement = rootView.findViewById(id);
      if (ivDecrement == null) {
        break missingId;
      }

      id = R.id.ivIncrement;
      ImageView ivIncrement = rootView.findViewById(id);
      if (ivIncrement == null) {
        break missingId;
      }

      id = R.id.reviewImgRbTit;
      // The assignment casts the found view, so a view with this id that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout reviewImgRbTit = rootView.findViewById(id);
      if (reviewImgRbTit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reaching this point means all seventeen lookups returned views, so every constructor
      // argument satisfies its @NonNull field.
      return new ItemCartItemsBinding((ConstraintLayout) rootView, BTNPriceOnSelection, IVmeal,
          TXTDetailsExpand, TXTItemsDetails, TXTItemsNumber, TXTItemsQuantity, TXTItemsTitle,
          TXTNumberItem, TXTUnavailableBranches, btnDelete, btnDelete2, cardView2,
          clMaintenanceCenterCard, divider5, ivDecrement, ivIncrement, reviewImgRbTit, view);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
