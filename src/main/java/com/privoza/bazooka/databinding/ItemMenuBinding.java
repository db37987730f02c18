/*
 * Binds the item_menu layout: a title text view, a card, a RecyclerView, an inner ConstraintLayout
 * and two plain views, with the root reused as a card layout. inflate turns the layout resource
 * into a view tree and passes it to bind, which checks the six looked-up children in order and
 * throws a NullPointerException naming the first absent one. Once built, the holder's fields are
 * final and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TXTMenuTitle;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  /**
   * The binding only exposes this list; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView mealRecyclerView;

  @NonNull
  public final ConstraintLayout reviewImgRbTit;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TXTMenuTitle,
      @NonNull CardView cardView2, @NonNull ConstraintLayout clMaintenanceCenterCard,
      @NonNull RecyclerView mealRecyclerView, @NonNull ConstraintLayout reviewImgRbTit,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.TXTMenuTitle = TXTMenuTitle;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
    this.mealRecyclerView = mealRecyclerView;
    this.reviewImgRbTit = reviewImgRbTit;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the addView below is the
    // only attach.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // Taken from the root rather than searched for, so it can never be the reported missing id.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      // findViewById searches the whole subtree, so the list may sit at any depth below the root.
      id = R.id.mealRecyclerView;
      RecyclerView mealRecyclerView = rootView.findViewById(id);
      if (mealRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemMenuBinding((ConstraintLayout) rootView, TXTMenuTitle, cardView2,
          clMaintenanceCenterCard, mealRecyclerView, reviewImgRbTit, view, view2);
    }
    // id holds the child whose lookup returned null, e.g. view2 when every other check passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
