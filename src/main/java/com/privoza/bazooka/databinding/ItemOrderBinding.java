/*
 * Holds typed references to the views of the item_order layout: text fields, an image, a card, a
 * nested ConstraintLayout and a plain View. The inflate overloads create the tree and pass it to
 * bind. bind runs eight ID lookups in field order, uses the root itself for
 * clMaintenanceCenterCard and constructs the holder only when every lookup succeeded. Otherwise it
 * throws a NullPointerException naming the first missing child.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BTNPriceOnSelection;

  @NonNull
  public final ImageView IVmeal;

  @NonNull
  public final TextView TXTOrderNumber;

  @NonNull
  public final TextView TXTOrderQuantity;

  @NonNull
  public final TextView TXTOrderTitle;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  /**
   * Looked up by ID, unlike clMaintenanceCenterCard, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout reviewImgRbTit;

  /**
   * Plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes only non-null references.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BTNPriceOnSelection, @NonNull ImageView IVmeal,
      @NonNull TextView TXTOrderNumber, @NonNull TextView TXTOrderQuantity,
      @NonNull TextView TXTOrderTitle, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard,
      @NonNull ConstraintLayout reviewImgRbTit, @NonNull View view) {
    this.rootView = rootView;
    this.BTNPriceOnSelection = BTNPriceOnSelection;
    this.IVmeal = IVmeal;
    this.TXTOrderNumber = TXTOrderNumber;
    this.TXTOrderQuantity = TXTOrderQuantity;
    this.TXTOrderTitle = TXTOrderTitle;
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
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attachment is handled by the addView below,
    // which runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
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

      id = R.id.TXTOrderNumber;
      TextView TXTOrderNumber = rootView.findViewById(id);
      if (TXTOrderNumber == null) {
        break missingId;
      }

      id = R.id.TXTOrderQuantity;
      TextView TXTOrderQuantity = rootView.findViewById(id);
      if (TXTOrderQuantity == null) {
        break missingId;
      }

      id = R.id.TXTOrderTitle;
      TextView TXTOrderTitle = rootView.findViewById(id);
      if (TXTOrderTitle == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // Reuses the root rather than looking it up, so it cannot trigger the break. Its cast fails
      // with ClassCastException if the root is another type.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      id = R.id.reviewImgRbTit;
      ConstraintLayout reviewImgRbTit = rootView.findViewById(id);
      if (reviewImgRbTit == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all eight children were found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemOrderBinding((ConstraintLayout) rootView, BTNPriceOnSelection, IVmeal,
          TXTOrderNumber, TXTOrderQuantity, TXTOrderTitle, cardView2, clMaintenanceCenterCard,
          reviewImgRbTit, view);
    }
    // Only reached via break, so id names the failed child, e.g. R.id.TXTOrderQuantity when the
    // three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
