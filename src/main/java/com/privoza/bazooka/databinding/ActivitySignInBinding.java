/*
 * Gives typed access to the activity_sign_in views and creates bindings for that layout, either by
 * inflating it or by attaching to a view already inflated from it. Each static factory resolves to
 * inflateInternal or bind with R.layout.activity_sign_in. It adds the default DataBindingComponent
 * when the caller gives none.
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
 * Binding of activity_sign_in, the sign-in form, with the links to reset the password, sign up,
 * sign in with Facebook or browse as a guest.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * The seven view fields are final, assigned only in the constructor, and never null by contract.
   */
  @NonNull
  public final TextInputEditText ETPassword;

  @NonNull
  public final TextInputEditText ETPhoneOrEmail;

  @NonNull
  public final TextView TXTBrowseMenu;

  @NonNull
  public final TextView btnFacebookSignIn;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView forgotPasswordTXT;

  @NonNull
  public final TextView signUpNowTXT;

  /**
   * Five TextView parameters in a row mean a misordered call still compiles; the order must match
   * the casts in ActivitySignInBindingImpl.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText ETPassword, TextInputEditText ETPhoneOrEmail, TextView TXTBrowseMenu,
      TextView btnFacebookSignIn, TextView btnSignIn, TextView forgotPasswordTXT,
      TextView signUpNowTXT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ETPassword = ETPassword;
    this.ETPhoneOrEmail = ETPhoneOrEmail;
    this.TXTBrowseMenu = TXTBrowseMenu;
    this.btnFacebookSignIn = btnFacebookSignIn;
    this.btnSignIn = btnSignIn;
    this.forgotPasswordTXT = forgotPasswordTXT;
    this.signUpNowTXT = signUpNowTXT;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_sign_in; the result is cast to this type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
