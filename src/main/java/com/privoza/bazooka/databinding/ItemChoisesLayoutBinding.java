/*
 * Holds the views of a choices section layout: a TextView, a CardView, a RecyclerView and a plain
 * View under a ConstraintLayout root. inflate builds the tree from R.layout.item_choises_layout.
 * bind resolves the four children by id and throws with the name of the first one absent. The
 * RecyclerView is only referenced here; nothing in this class sets its adapter or layout manager.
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

public final class ItemChoisesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TXTMenuTitle;

  @NonNull
  public final CardView cardView2;

  /**
   * Same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  @NonNull
  public final RecyclerView mealRecyclerView;

  @NonNull
  public final View view2;

  private ItemChoisesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TXTMenuTitle, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clMaintenanceCenterCard, @NonNull RecyclerView mealRecyclerView,
      @NonNull View view2) {
    this.rootView = rootView;
    this.TXTMenuTitle = TXTMenuTitle;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
    this.mealRecyclerView = mealRecyclerView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoisesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoisesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own top view. Attaching is done
    // afterwards by addView, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_choises_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoisesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // Assigned from the root between the cardView2 and mealRecyclerView lookups, so a root of
      // the wrong type throws ClassCastException only after the first two views are found.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      id = R.id.mealRecyclerView;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView mealRecyclerView = rootView.findViewById(id);
      if (mealRecyclerView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemChoisesLayoutBinding((ConstraintLayout) rootView, TXTMenuTitle, cardView2,
          clMaintenanceCenterCard, mealRecyclerView, view2);
    }
    // Names the first missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
