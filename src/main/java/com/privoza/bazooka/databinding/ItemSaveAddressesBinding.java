/*
 * Holds typed references to the views of the item_save_addresses layout: three TextView children,
 * a CardView and an ImageView. Both inflate overloads create the view tree and pass it to bind.
 * bind checks five child IDs in field order, uses the root itself for clMaintenanceCenterCard and
 * only then builds the holder. The first missing child ends binding with a NullPointerException
 * that names it.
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

public final class ItemSaveAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TVAddressFull;

  @NonNull
  public final TextView TVAddressName;

  @NonNull
  public final TextView TVAddressPhone;

  @NonNull
  public final CardView cardView2;

  /**
   * The root view itself, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  /**
   * Looked up last, after the root is reused, so it is the final check before the holder is built.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Private, so bind is the only way to get a holder, and every argument is checked first.
   */
  private ItemSaveAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TVAddressFull, @NonNull TextView TVAddressName,
      @NonNull TextView TVAddressPhone, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.TVAddressFull = TVAddressFull;
    this.TVAddressName = TVAddressName;
    this.TVAddressPhone = TVAddressPhone;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachToRoot is false. The root is attached
    // below only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_save_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveAddressesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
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

      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemSaveAddressesBinding((ConstraintLayout) rootView, TVAddressFull, TVAddressName,
          TVAddressPhone, cardView2, clMaintenanceCenterCard, ivDelete);
    }
    // Only a break gets here; id names the failed lookup, e.g. R.id.ivDelete when the four earlier
    // children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
