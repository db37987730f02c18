/*
 * Binds the restaurant-closed pop-up layout: a ScrollView root with a confirm TextView, a card,
 * two ConstraintLayouts, two shapeable images and two message TextViews. Construction always goes
 * through bind, reached directly or from inflate, which looks up all eight children by ID in field
 * order and throws on the first one missing. The binding then holds fixed references that stay
 * valid for as long as the inflated view tree does.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is non-null once constructed, because bind refuses to build an instance with any
 * view absent.
 */
public final class DialogPopUpResturantCloseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView BTNConfirm;

  @NonNull
  public final CardView cd;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout dialogRatingLayout;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivDialog;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageRestaurantClose;

  /**
   * The parameter order must match the call in bind; adding a view means changing both the fields
   * and that call.
   */
  private DialogPopUpResturantCloseBinding(@NonNull ScrollView rootView,
      @NonNull TextView BTNConfirm, @NonNull CardView cd, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout dialogRatingLayout, @NonNull ShapeableImageView ivClose,
      @NonNull ShapeableImageView ivDialog, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageRestaurantClose) {
    this.rootView = rootView;
    this.BTNConfirm = BTNConfirm;
    this.cd = cd;
    this.clMain = clMain;
    this.dialogRatingLayout = dialogRatingLayout;
    this.ivClose = ivClose;
    this.ivDialog = ivDialog;
    this.tvMessage = tvMessage;
    this.tvMessageRestaurantClose = tvMessageRestaurantClose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopUpResturantCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopUpResturantCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate plus a manual addView keeps the return value rooted at the layout; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_pop_up_resturant_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopUpResturantCloseBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in order. If ivDialog is absent, BTNConfirm through ivClose are found, the
    // break leaves id at R.id.ivDialog, and tvMessage and tvMessageRestaurantClose are never
    // searched.
    missingId: {
      id = R.id.BTNConfirm;
      // findViewById casts to the declared type, so a view of the wrong class under this ID throws
      // ClassCastException rather than reaching the missing-ID path.
      TextView BTNConfirm = rootView.findViewById(id);
      if (BTNConfirm == null) {
        break missingId;
      }

      id = R.id.cd;
      CardView cd = rootView.findViewById(id);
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

      id = R.id.ivClose;
      ShapeableImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      ShapeableImageView ivDialog = rootView.findViewById(id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageRestaurantClose;
      TextView tvMessageRestaurantClose = rootView.findViewById(id);
      if (tvMessageRestaurantClose == null) {
        break missingId;
      }

      // Only a ScrollView root passes this cast.
      return new DialogPopUpResturantCloseBinding((ScrollView) rootView, BTNConfirm, cd, clMain,
          dialogRatingLayout, ivClose, ivDialog, tvMessage, tvMessageRestaurantClose);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
