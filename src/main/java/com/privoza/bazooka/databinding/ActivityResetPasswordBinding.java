/*
 * Exposes the activity_reset_password views as final fields and builds bindings either by
 * inflating that layout or by attaching to a view already inflated from it. The public factories
 * fill in the default DataBindingComponent and delegate to the deprecated overloads. Those call
 * ViewDataBinding, always with R.layout.activity_reset_password.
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
 * Binding of activity_reset_password, the password reset form: the code received, the e-mail and
 * the new password twice.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText ETCode;

  @NonNull
  public final TextInputEditText ETConfirmPassword;

  @NonNull
  public final TextInputEditText ETEmail;

  @NonNull
  public final TextInputEditText ETPassword;

  @NonNull
  public final TextView btnResetPassword;

  /**
   * Four parameters share the TextInputEditText type, so swapping two still compiles but puts, for
   * example, the password view into ETEmail.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText ETCode, TextInputEditText ETConfirmPassword,
      TextInputEditText ETEmail, TextInputEditText ETPassword, TextView btnResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ETCode = ETCode;
    this.ETConfirmPassword = ETConfirmPassword;
    this.ETEmail = ETEmail;
    this.ETPassword = ETPassword;
    this.btnResetPassword = btnResetPassword;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated activity_reset_password layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
