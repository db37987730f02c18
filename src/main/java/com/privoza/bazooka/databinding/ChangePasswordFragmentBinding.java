/*
 * Holds the four views of change_password_fragment: the current, new and confirm password fields
 * and the confirm text. Each inflate and bind overload hands R.layout.change_password_fragment to
 * a ViewDataBinding helper. The short forms add DataBindingUtil's default component, so every path
 * yields the concrete binding registered for that layout. The view fields are final and set only
 * by the constructor.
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
 * Binding of change_password_fragment, the change password form.
 */
public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView BTNConfirm;

  @NonNull
  public final TextInputEditText METConfirmNewPassword;

  @NonNull
  public final TextInputEditText METCurrentPassword;

  @NonNull
  public final TextInputEditText METNewPassword;

  /**
   * The three password fields share the TextInputEditText type, so arguments in the wrong order
   * still compile and bind the wrong fields. Parameters are in alphabetical order of the field
   * names, and callers must keep it.
   */
  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BTNConfirm, TextInputEditText METConfirmNewPassword,
      TextInputEditText METCurrentPassword, TextInputEditText METNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNConfirm = BTNConfirm;
    this.METConfirmNewPassword = METConfirmNewPassword;
    this.METCurrentPassword = METCurrentPassword;
    this.METNewPassword = METNewPassword;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component together with root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that has no parent and is not attached; the caller adds it to a hierarchy.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, null, false, component);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id, so view must be the root of an inflated change_password_fragment or
    // the cast fails.
    return (ChangePasswordFragmentBinding)bind(component, view, R.layout.change_password_fragment);
  }
}
