/*
 * Gives typed access to the country list, the sign-in text and the browse text of
 * activity_welecome. All inflate and bind overloads pass R.layout.activity_welecome to
 * ViewDataBinding helpers. The short forms use DataBindingUtil's default component, so each
 * returns the concrete binding registered for that layout. The view fields are final and set once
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
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;

/**
 * Binding of activity_welecome, the welcome screen: the country list, sign in, and browsing as a
 * guest.
 */
public abstract class ActivityWelecomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView TXTBrowseMenu;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final RecyclerView rvChangeCountry;

  /**
   * Stores the views as given; the subclass supplies them and a local field count of 0.
   */
  protected ActivityWelecomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TXTBrowseMenu, TextView btnSignIn, RecyclerView rvChangeCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TXTBrowseMenu = TXTBrowseMenu;
    this.btnSignIn = btnSignIn;
    this.rvChangeCountry = rvChangeCountry;
  }

  @NonNull
  public static ActivityWelecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelecomeBinding>inflateInternal(inflater, R.layout.activity_welecome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelecomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityWelecomeBinding>inflateInternal(inflater, R.layout.activity_welecome, null, false, component);
  }

  @NonNull
  public static ActivityWelecomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelecomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_welecome, since the binding class is chosen by
    // that layout id before the cast.
    return (ActivityWelecomeBinding)bind(component, view, R.layout.activity_welecome);
  }
}
