/*
 * Binds the item_menu_section layout, exposing a section title text view, a card, an inner
 * ConstraintLayout and the root reused as a card layout. Both inflate forms create the view tree
 * and delegate to bind; bind checks three children in turn and builds the holder only when all
 * exist, otherwise it throws a NullPointerException carrying the missing child's resource name.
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

public final class ItemMenuSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TXTMenuSectionTitle;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  @NonNull
  public final ConstraintLayout reviewImgRbTit;

  private ItemMenuSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TXTMenuSectionTitle, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard,
      @NonNull ConstraintLayout reviewImgRbTit) {
    this.rootView = rootView;
    this.TXTMenuSectionTitle = TXTMenuSectionTitle;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
    this.reviewImgRbTit = reviewImgRbTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters when present; a null parent with attachToParent true
    // reaches addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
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

      // This field and rootView hold the same object, because the root is cast instead of looked
      // up.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      id = R.id.reviewImgRbTit;
      ConstraintLayout reviewImgRbTit = rootView.findViewById(id);
      if (reviewImgRbTit == null) {
        break missingId;
      }

      // Reached only when TXTMenuSectionTitle, cardView2 and reviewImgRbTit were all found.
      return new ItemMenuSectionBinding((ConstraintLayout) rootView, TXTMenuSectionTitle, cardView2,
          clMaintenanceCenterCard, reviewImgRbTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so a missing reviewImgRbTit is named in text, not
    // by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
