/*
 * Holds the children of the item_meal_empty layout under the same ids as the item_meal layout,
 * with the price child typed as a Button. inflate builds the tree from the layout resource and
 * passes the root to bind, which checks six children one after another and constructs the holder
 * only when all are present. Callers read the public final fields and getRoot; none of them
 * changes after construction.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class ItemMealEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button, not TextView: any view bound here must be a Button or a subclass of it.
   */
  @NonNull
  public final Button BTNPriceOnSelection;

  @NonNull
  public final ImageView IVmeal;

  @NonNull
  public final TextView TXTMealDescription;

  @NonNull
  public final TextView TXTMenuTitle;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  @NonNull
  public final ConstraintLayout reviewImgRbTit;

  @NonNull
  public final View view;

  private ItemMealEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button BTNPriceOnSelection, @NonNull ImageView IVmeal,
      @NonNull TextView TXTMealDescription, @NonNull TextView TXTMenuTitle,
      @NonNull CardView cardView2, @NonNull ConstraintLayout clMaintenanceCenterCard,
      @NonNull ConstraintLayout reviewImgRbTit, @NonNull View view) {
    this.rootView = rootView;
    this.BTNPriceOnSelection = BTNPriceOnSelection;
    this.IVmeal = IVmeal;
    this.TXTMealDescription = TXTMealDescription;
    this.TXTMenuTitle = TXTMenuTitle;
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
  public static ItemMealEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved; attaching is left to addView
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_meal_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.BTNPriceOnSelection;
      // Being first in order, this child is the one reported when several are absent, since the
      // block exits at the first null.
      Button BTNPriceOnSelection = rootView.findViewById(id);
      if (BTNPriceOnSelection == null) {
        break missingId;
      }

      id = R.id.IVmeal;
      ImageView IVmeal = rootView.findViewById(id);
      if (IVmeal == null) {
        break missingId;
      }

      id = R.id.TXTMealDescription;
      TextView TXTMealDescription = rootView.findViewById(id);
      if (TXTMealDescription == null) {
        break missingId;
      }

      id = R.id.TXTMenuTitle;
      TextView TXTMenuTitle = rootView.findViewById(id);
      if (TXTMenuTitle == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // A cast of the root rather than a child lookup, so the layout root must be a
      // ConstraintLayout; otherwise a ClassCastException escapes before the remaining checks.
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

      return new ItemMealEmptyBinding((ConstraintLayout) rootView, BTNPriceOnSelection, IVmeal,
          TXTMealDescription, TXTMenuTitle, cardView2, clMaintenanceCenterCard, reviewImgRbTit,
          view);
    }
    // Reached only through a break, which leaves id equal to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in
    // "id/TXTMenuTitle" when only that text view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
