/*
 * Holds typed references to the views of the pop_up_verification_new_phone_layout layout so
 * callers can reach them without repeated lookups. Both inflate overloads create the view tree and
 * hand it to bind. bind looks up each required id in turn and builds the holder only when every
 * one is found. The root must be a ConstraintLayout, since bind casts it, and getRoot returns that
 * same view. A missing view stops construction with a NullPointerException naming the absent id.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding never changes after it is built.
 */
public final class PopUpVerificationNewPhoneLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is one view from the layout, and none is null once bind has succeeded.
   */
  @NonNull
  public final CardView CVLanguage;

  @NonNull
  public final TextInputEditText METPhoneCode;

  @NonNull
  public final TextInputLayout TILETPhoneCode;

  @NonNull
  public final TextInputLayout TILETPhoneNumber;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final MaterialCardView mcvPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final View verticalLine;

  /**
   * Private so the only way in is bind, which has already checked that none of the arguments is
   * null.
   */
  private PopUpVerificationNewPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CVLanguage, @NonNull TextInputEditText METPhoneCode,
      @NonNull TextInputLayout TILETPhoneCode, @NonNull TextInputLayout TILETPhoneNumber,
      @NonNull TextView btnLanguage, @NonNull TextView btnResetPassword,
      @NonNull TextInputEditText etPhone, @NonNull MaterialCardView mcvPhone,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneText, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.CVLanguage = CVLanguage;
    this.METPhoneCode = METPhoneCode;
    this.TILETPhoneCode = TILETPhoneCode;
    this.TILETPhoneNumber = TILETPhoneNumber;
    this.btnLanguage = btnLanguage;
    this.btnResetPassword = btnResetPassword;
    this.etPhone = etPhone;
    this.mcvPhone = mcvPhone;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
    this.verticalLine = verticalLine;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the view callers attach or set as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static PopUpVerificationNewPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params either way, but attaching is done by hand below. With
   * attachToParent true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static PopUpVerificationNewPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's own root. With true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.pop_up_verification_new_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, checking views in field order and failing
   * at the first one that is absent.
   */
  @NonNull
  public static PopUpVerificationNewPhoneLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below with id still set to
    // the missing view. The success path returns from inside the block.
    missingId: {
      id = R.id.CVLanguage;
      CardView CVLanguage = rootView.findViewById(id);
      if (CVLanguage == null) {
        break missingId;
      }

      id = R.id.METPhoneCode;
      TextInputEditText METPhoneCode = rootView.findViewById(id);
      if (METPhoneCode == null) {
        break missingId;
      }

      id = R.id.TILETPhoneCode;
      TextInputLayout TILETPhoneCode = rootView.findViewById(id);
      if (TILETPhoneCode == null) {
        break missingId;
      }

      id = R.id.TILETPhoneNumber;
      TextInputLayout TILETPhoneNumber = rootView.findViewById(id);
      if (TILETPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      TextView btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnResetPassword;
      TextView btnResetPassword = rootView.findViewById(id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.mcvPhone;
      MaterialCardView mcvPhone = rootView.findViewById(id);
      if (mcvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneText;
      TextView tvPhoneText = rootView.findViewById(id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PopUpVerificationNewPhoneLayoutBinding((ConstraintLayout) rootView, CVLanguage,
          METPhoneCode, TILETPhoneCode, TILETPhoneNumber, btnLanguage, btnResetPassword, etPhone,
          mcvPhone, tvPhone, tvPhoneText, verticalLine);
    }
    // Reached only after a break. Turns the numeric id into its full resource name, in
    // package:id/entry form such as ...:id/etPhone, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
