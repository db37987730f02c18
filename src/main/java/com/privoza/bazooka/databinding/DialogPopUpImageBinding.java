/*
 * Binds the pop-up image dialog layout: a ScrollView root holding a Material card, two
 * ConstraintLayouts and three shapeable image views, one of them the close icon. inflate inflates
 * the layout and passes its root to bind, which finds each child by ID in field order and throws a
 * NullPointerException naming the first one missing.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogPopUpImageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cd;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout dialogRatingLayout;

  @NonNull
  public final ShapeableImageView imageMeal;

  /**
   * imageMeal and imageMealNew are separate views with separate IDs; both must exist in the layout
   * or bind fails.
   */
  @NonNull
  public final ShapeableImageView imageMealNew;

  @NonNull
  public final ShapeableImageView ivClose;

  private DialogPopUpImageBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView cd,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout dialogRatingLayout,
      @NonNull ShapeableImageView imageMeal, @NonNull ShapeableImageView imageMealNew,
      @NonNull ShapeableImageView ivClose) {
    this.rootView = rootView;
    this.cd = cd;
    this.clMain = clMain;
    this.dialogRatingLayout = dialogRatingLayout;
    this.imageMeal = imageMeal;
    this.imageMealNew = imageMealNew;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopUpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the view is added to parent after binding succeeds, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static DialogPopUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the layout root instead of parent.
    View root = inflater.inflate(R.layout.dialog_pop_up_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopUpImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then holds its ID for the error below.
    missingId: {
      id = R.id.cd;
      // findViewById searches the whole subtree under rootView, so children may sit at any depth;
      // a view under this ID that is not a MaterialCardView fails the assignment with
      // ClassCastException.
      MaterialCardView cd = rootView.findViewById(id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.dialog_rating_layout;
      ConstraintLayout dialogRatingLayout = rootView.findViewById(id);
      if (dialogRatingLayout == null) {
        break missingId;
      }

      id = R.id.imageMeal;
      ShapeableImageView imageMeal = rootView.findViewById(id);
      if (imageMeal == null) {
        break missingId;
      }

      id = R.id.imageMealNew;
      ShapeableImageView imageMealNew = rootView.findViewById(id);
      if (imageMealNew == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout root itself must be a ScrollView for this cast to hold.
      return new DialogPopUpImageBinding((ScrollView) rootView, cd, clMain, dialogRatingLayout,
          imageMeal, imageMealNew, ivClose);
    }
    // The full resource name identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
