/*
 * Holds the activity_sign_up views in final fields and provides the static inflate and bind
 * factories for that layout. The public overloads add the default DataBindingComponent and forward
 * to the deprecated ones. Those call inflateInternal or bind with R.layout.activity_sign_up. The
 * protected constructor receives the views from ActivitySignUpBindingImpl.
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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of activity_sign_up, the sign-up form.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * Like the other eight fields, this one is assigned only in the constructor.
   */
  @NonNull
  public final TextInputEditText ETConfirmPassword;

  @NonNull
  public final TextInputEditText ETEmail;

  @NonNull
  public final TextInputEditText ETFirstName;

  @NonNull
  public final TextInputEditText ETLastName;

  @NonNull
  public final TextInputEditText ETPassword;

  @NonNull
  public final TextInputEditText ETPhone;

  @NonNull
  public final TextInputEditText METPhoneCode;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextView signInNowTXT;

  /**
   * Seven TextInputEditText parameters share one type, so the compiler cannot catch a swap such as
   * passing the password view as ETConfirmPassword. _localFieldCount is forwarded untouched to the
   * parent.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText ETConfirmPassword, TextInputEditText ETEmail,
      TextInputEditText ETFirstName, TextInputEditText ETLastName, TextInputEditText ETPassword,
      TextInputEditText ETPhone, TextInputEditText METPhoneCode, TextView btnSignUp,
      TextView signInNowTXT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ETConfirmPassword = ETConfirmPassword;
    this.ETEmail = ETEmail;
    this.ETFirstName = ETFirstName;
    this.ETLastName = ETLastName;
    this.ETPassword = ETPassword;
    this.ETPhone = ETPhone;
    this.METPhoneCode = METPhoneCode;
    this.btnSignUp = btnSignUp;
    this.signInNowTXT = signInNowTXT;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root stands alone until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Requires the root view of an already inflated activity_sign_up layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
