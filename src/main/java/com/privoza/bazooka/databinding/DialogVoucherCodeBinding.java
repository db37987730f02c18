/*
 * Binds the voucher code dialog layout: a ScrollView root holding a confirm TextView, a coupon
 * text input, a card, a ConstraintLayout and a title. inflate inflates the layout and hands it to
 * bind, which resolves the five children by ID in field order and either builds the binding or
 * throws a NullPointerException naming the first absent view.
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
import com.google.android.material.textfield.TextInputEditText;

public final class DialogVoucherCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView BTNConfirm;

  /**
   * Typed to Material's TextInputEditText, so the view under R.id.ETCoupon must be that class or a
   * subclass, else bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText ETCoupon;

  @NonNull
  public final CardView cd;

  @NonNull
  public final ConstraintLayout dialogRatingLayout;

  @NonNull
  public final TextView dialogRatingTitle;

  /**
   * Private; instances exist only after bind has found all five children.
   */
  private DialogVoucherCodeBinding(@NonNull ScrollView rootView, @NonNull TextView BTNConfirm,
      @NonNull TextInputEditText ETCoupon, @NonNull CardView cd,
      @NonNull ConstraintLayout dialogRatingLayout, @NonNull TextView dialogRatingTitle) {
    this.rootView = rootView;
    this.BTNConfirm = BTNConfirm;
    this.ETCoupon = ETCoupon;
    this.cd = cd;
    this.dialogRatingLayout = dialogRatingLayout;
    this.dialogRatingTitle = dialogRatingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the ScrollView; attaching is then done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voucher_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherCodeBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id holding that view's ID; later views are not
    // searched.
    missingId: {
      id = R.id.BTNConfirm;
      TextView BTNConfirm = rootView.findViewById(id);
      if (BTNConfirm == null) {
        break missingId;
      }

      id = R.id.ETCoupon;
      TextInputEditText ETCoupon = rootView.findViewById(id);
      if (ETCoupon == null) {
        break missingId;
      }

      id = R.id.cd;
      CardView cd = rootView.findViewById(id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.dialog_rating_layout;
      ConstraintLayout dialogRatingLayout = rootView.findViewById(id);
      if (dialogRatingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_rating_title;
      TextView dialogRatingTitle = rootView.findViewById(id);
      if (dialogRatingTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new DialogVoucherCodeBinding((ScrollView) rootView, BTNConfirm, ETCoupon, cd,
          dialogRatingLayout, dialogRatingTitle);
    }
    // The resource name makes the exception identify the missing view by its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
