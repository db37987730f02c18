/*
 * Gives typed access to the views of pop_up_reset_password_layout: a card, a TextInputLayout, a
 * TextInputEditText, two text buttons, tvPhone and a vertical line. The binding is built either by
 * inflating that layout or by looking the views up in an existing root. inflate always funnels
 * into bind, which checks the seven views in a fixed order. bind builds the binding only when all
 * seven are found. Otherwise it throws an exception naming the first missing one.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Built only through bind, so all eight stored references are non-null.
 */
public final class PopUpResetPasswordLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CVLanguage;

  @NonNull
  public final TextInputLayout TILETEmail;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View verticalLine;

  private PopUpResetPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CVLanguage, @NonNull TextInputLayout TILETEmail,
      @NonNull TextView btnLanguage, @NonNull TextView btnResetPassword,
      @NonNull TextInputEditText etEmail, @NonNull TextView tvPhone, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.CVLanguage = CVLanguage;
    this.TILETEmail = TILETEmail;
    this.btnLanguage = btnLanguage;
    this.btnResetPassword = btnResetPassword;
    this.etEmail = etEmail;
    this.tvPhone = tvPhone;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached with its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for layout params without attaching.
    // Attaching is done separately so the method still returns the layout's own root.
    View root = inflater.inflate(R.layout.pop_up_reset_password_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the lookups
    // after it.
    missingId: {
      id = R.id.CVLanguage;
      CardView CVLanguage = (CardView) rootView.findViewById(id);
      if (CVLanguage == null) {
        break missingId;
      }

      id = R.id.TILETEmail;
      TextInputLayout TILETEmail = (TextInputLayout) rootView.findViewById(id);
      if (TILETEmail == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      TextView btnLanguage = (TextView) rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnResetPassword;
      TextView btnResetPassword = (TextView) rootView.findViewById(id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // The cast requires this id to be a TextInputEditText in the layout. A different view type
      // here throws ClassCastException instead of taking the missing-view path.
      TextInputEditText etEmail = (TextInputEditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of the layout, or this cast throws.
      return new PopUpResetPasswordLayoutBinding((ConstraintLayout) rootView, CVLanguage,
          TILETEmail, btnLanguage, btnResetPassword, etEmail, tvPhone, verticalLine);
    }
    // id names the first failed lookup. If CVLanguage and TILETEmail were found but btnLanguage
    // was not, the message carries btnLanguage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
