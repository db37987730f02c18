/*
 * Exposes the fifteen views of fragment_add_verify_phone as final, typed fields. Screen code can
 * then reach the name, email and phone inputs, the verification code field, and the send, resend,
 * change-number and confirm controls without lookups. The static inflate and bind factories route
 * through ViewDataBinding with this layout id, using DataBindingUtil's default component unless
 * one is given. The concrete subclass finds each view by id and passes them all to the constructor
 * here at once.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_add_verify_phone, the add or verify phone form; TILETEmail holds the code
 * field, as the screen shows it with the code step.
 */
public abstract class FragmentAddVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView BTNConfirm;

  @NonNull
  public final TextInputEditText ETVerification;

  @NonNull
  public final TextInputEditText METEmail;

  @NonNull
  public final TextInputEditText METFirstName;

  @NonNull
  public final TextInputEditText METLastName;

  @NonNull
  public final TextInputEditText METPhone;

  @NonNull
  public final TextInputEditText METPhoneCode;

  @NonNull
  public final TextInputLayout TILETEmail;

  @NonNull
  public final TextInputLayout TILETPhone;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView changePhoneNumberTXT;

  @NonNull
  public final MaterialCardView mcvPhone;

  @NonNull
  public final TextView resendActivationCodeTXT;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  /**
   * The subclass hands in every view already cast. The parameters are sorted by name with capitals
   * first, not by position in the layout, so arguments must be matched to fields by name.
   */
  protected FragmentAddVerifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BTNConfirm, TextInputEditText ETVerification,
      TextInputEditText METEmail, TextInputEditText METFirstName, TextInputEditText METLastName,
      TextInputEditText METPhone, TextInputEditText METPhoneCode, TextInputLayout TILETEmail,
      TextInputLayout TILETPhone, TextView btnSend, TextView changePhoneNumberTXT,
      MaterialCardView mcvPhone, TextView resendActivationCodeTXT, TextView tvPhone,
      TextView tvPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNConfirm = BTNConfirm;
    this.ETVerification = ETVerification;
    this.METEmail = METEmail;
    this.METFirstName = METFirstName;
    this.METLastName = METLastName;
    this.METPhone = METPhone;
    this.METPhoneCode = METPhoneCode;
    this.TILETEmail = TILETEmail;
    this.TILETPhone = TILETPhone;
    this.btnSend = btnSend;
    this.changePhoneNumberTXT = changePhoneNumberTXT;
    this.mcvPhone = mcvPhone;
    this.resendActivationCodeTXT = resendActivationCodeTXT;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
  }

  @NonNull
  public static FragmentAddVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; that form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated tree is also
    // added to root.
    return ViewDataBinding.<FragmentAddVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_add_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentAddVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_add_verify_phone, null, false, component);
  }

  @NonNull
  public static FragmentAddVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_add_verify_phone layout, because bind resolves the
    // binding for that layout id and the cast assumes it.
    return (FragmentAddVerifyPhoneBinding)bind(component, view, R.layout.fragment_add_verify_phone);
  }
}
