/*
 * Declares typed view references for the profile_fragment layout on top of the data binding
 * runtime. The inflate and bind factories all end in ViewDataBinding calls with
 * R.layout.profile_fragment. The runtime creates the concrete subclass and passes the views it
 * found up through the protected constructor into these public fields. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants that take one explicitly.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Abstract: instances come only from the runtime through inflate or bind, which return the
 * layout's concrete subclass.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * The public view references are assigned once in the constructor and stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final CardView CVMyOrders;

  @NonNull
  public final TextView TVUserGreeting;

  @NonNull
  public final TextView btnAccountInfo;

  @NonNull
  public final TextView btnChangeEmail;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView btnMyOrders;

  @NonNull
  public final TextView btnMyPreviousOrders;

  @NonNull
  public final TextView btnSavedAddresses;

  @NonNull
  public final View view;

  @NonNull
  public final View viewChangeEmail;

  @NonNull
  public final View viewMyOrders;

  @NonNull
  public final View viewMyPreviousOrders;

  @NonNull
  public final View viewProfile;

  @NonNull
  public final View viewSavedAddresses;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Subclasses pass views
   * in this parameter order, and because many adjacent parameters share a type, a swapped argument
   * would compile and bind the wrong view.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView CVMyOrders, TextView TVUserGreeting, TextView btnAccountInfo,
      TextView btnChangeEmail, TextView btnChangePassword, TextView btnMyOrders,
      TextView btnMyPreviousOrders, TextView btnSavedAddresses, View view, View viewChangeEmail,
      View viewMyOrders, View viewMyPreviousOrders, View viewProfile, View viewSavedAddresses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CVMyOrders = CVMyOrders;
    this.TVUserGreeting = TVUserGreeting;
    this.btnAccountInfo = btnAccountInfo;
    this.btnChangeEmail = btnChangeEmail;
    this.btnChangePassword = btnChangePassword;
    this.btnMyOrders = btnMyOrders;
    this.btnMyPreviousOrders = btnMyPreviousOrders;
    this.btnSavedAddresses = btnSavedAddresses;
    this.view = view;
    this.viewChangeEmail = viewChangeEmail;
    this.viewMyOrders = viewMyOrders;
    this.viewMyPreviousOrders = viewMyPreviousOrders;
    this.viewProfile = viewProfile;
    this.viewSavedAddresses = viewSavedAddresses;
  }

  /**
   * Typical fragment entry point: root supplies layout params, and the view is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two calls where this class names its layout id; every inflate overload ends
    // either here or in the two-argument form below.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, for callers that add the root themselves.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from profile_fragment, using the default component.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id. The cast relies on
    // profile_fragment yielding a binding of this type.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
