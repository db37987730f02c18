/*
 * Wraps the full-image dialog layout so callers get typed references to its zoomable image and its
 * close icon instead of looking them up by ID. Both inflate overloads end in bind, which resolves
 * each required child and throws if one is absent, so a returned binding always holds non-null
 * views.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;
import com.privoza.bazooka.ui.utils.TouchImageView;

public final class DialogFullImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView IMGMeal;

  @NonNull
  public final ImageView IVClose;

  @NonNull
  public final ConstraintLayout dialogRatingLayout;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private DialogFullImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView IMGMeal, @NonNull ImageView IVClose,
      @NonNull ConstraintLayout dialogRatingLayout) {
    this.rootView = rootView;
    this.IMGMeal = IMGMeal;
    this.IVClose = IVClose;
    this.dialogRatingLayout = dialogRatingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned root as the layout's own top view
    // rather than parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_full_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullImageviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, so the
    // throw below names exactly the missing view.
    missingId: {
      id = R.id.IMGMeal;
      TouchImageView IMGMeal = rootView.findViewById(id);
      if (IMGMeal == null) {
        break missingId;
      }

      id = R.id.IVClose;
      ImageView IVClose = rootView.findViewById(id);
      if (IVClose == null) {
        break missingId;
      }

      // The layout root doubles as dialogRatingLayout, so both fields point to one
      // ConstraintLayout; a root of another type fails here with ClassCastException.
      ConstraintLayout dialogRatingLayout = (ConstraintLayout) rootView;

      return new DialogFullImageviewBinding((ConstraintLayout) rootView, IMGMeal, IVClose,
          dialogRatingLayout);
    }
    // getResourceName returns the full "package:type/entry" form, so the message shows the entry
    // name, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
