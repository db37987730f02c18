/*
 * Abstract data binding for the account-info layout: one final field per view with an id, filled
 * once by the constructor. It has the same inflate and bind factories as the other generated
 * bindings, and they hand the work to ViewDataBinding and the app's mapper.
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
 * Binding of account_info_fragment, the account form (name, e-mail, phone) and the code step a
 * changed phone goes through.
 */
public abstract class AccountInfoFragmentBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only the TextView API is reachable through it, even if the layout uses a
   * subclass such as a Button.
   */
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

  /**
   * In the Material library, TextInputLayout carries the error and hint display, while the text
   * itself is read from the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout TILETEmail;

  @NonNull
  public final TextInputLayout TILETFirstName;

  @NonNull
  public final TextInputLayout TILETLastName;

  @NonNull
  public final TextInputLayout TILETPhoneNumber;

  @NonNull
  public final TextInputLayout TILETVerification;

  /**
   * Like BTNConfirm, typed only as a TextView.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView changePhoneNumberTXT;

  @NonNull
  public final MaterialCardView mcvPhone;

  @NonNull
  public final TextView resendActivationCodeTXT;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvVerification;

  /**
   * Parameters follow the ASCII order of the ids, upper-case names before lower-case ones. The
   * subclass must pass its mapped views in exactly this order; since many neighbours share a type,
   * a swap would still compile and bind the wrong view.
   */
  protected AccountInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BTNConfirm, TextInputEditText ETVerification, TextInputEditText METEmail,
      TextInputEditText METFirstName, TextInputEditText METLastName, TextInputEditText METPhone,
      TextInputEditText METPhoneCode, TextInputLayout TILETEmail, TextInputLayout TILETFirstName,
      TextInputLayout TILETLastName, TextInputLayout TILETPhoneNumber,
      TextInputLayout TILETVerification, TextView btnSend, TextView changePhoneNumberTXT,
      MaterialCardView mcvPhone, TextView resendActivationCodeTXT, TextView tvEmail,
      TextView tvFirstName, TextView tvLastName, TextView tvPhoneNumber, TextView tvPhoneText,
      TextView tvVerification) {
    // The parent keeps the root and the component, and sizes its array of field observers from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNConfirm = BTNConfirm;
    this.ETVerification = ETVerification;
    this.METEmail = METEmail;
    this.METFirstName = METFirstName;
    this.METLastName = METLastName;
    this.METPhone = METPhone;
    this.METPhoneCode = METPhoneCode;
    this.TILETEmail = TILETEmail;
    this.TILETFirstName = TILETFirstName;
    this.TILETLastName = TILETLastName;
    this.TILETPhoneNumber = TILETPhoneNumber;
    this.TILETVerification = TILETVerification;
    this.btnSend = btnSend;
    this.changePhoneNumberTXT = changePhoneNumberTXT;
    this.mcvPhone = mcvPhone;
    this.resendActivationCodeTXT = resendActivationCodeTXT;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneText = tvPhoneText;
    this.tvVerification = tvVerification;
  }

  @NonNull
  public static AccountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; with attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<AccountInfoFragmentBinding>inflateInternal(inflater, R.layout.account_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return ViewDataBinding.<AccountInfoFragmentBinding>inflateInternal(inflater, R.layout.account_info_fragment, null, false, component);
  }

  @NonNull
  public static AccountInfoFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated account_info_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns this layout's binding for that layout id.
    return (AccountInfoFragmentBinding)bind(component, view, R.layout.account_info_fragment);
  }
}
