/*
 * Gives typed access to three views of activity_verification: the code entry field, the confirm
 * text and the resend text. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.activity_verification. The short forms fill in DataBindingUtil's default
 * component, so every entry point returns the concrete binding the runtime maps to that layout.
 * The three view fields are set once in the constructor and never reassigned.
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
 * Binding of activity_verification, the phone verification step: the code field, confirm, and
 * resend with its countdown.
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView BTNConfirm;

  @NonNull
  public final TextInputEditText ETVerification;

  @NonNull
  public final TextView resendActivationCodeTXT;

  /**
   * Receives views the subclass has already looked up and only stores them; _localFieldCount is
   * the number of observable slots, which the subclass passes as 0.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BTNConfirm, TextInputEditText ETVerification, TextView resendActivationCodeTXT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNConfirm = BTNConfirm;
    this.ETVerification = ETVerification;
    this.resendActivationCodeTXT = resendActivationCodeTXT;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument form only in taking the component from DataBindingUtil
    // instead of from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached, and the root gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding by layout id, so view must be the root of an inflated
    // activity_verification or the cast fails.
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
