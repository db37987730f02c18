/*
 * Holds typed references to the three views of the fragment_zaltevex_integration_view layout and
 * offers the static ways to get one, either by inflating the layout or by binding a view already
 * inflated from it. Every factory ends in ViewDataBinding's inflateInternal or its generic bind,
 * called with R.layout.fragment_zaltevex_integration_view, and that call returns the concrete
 * subclass. The shorter overloads only fill in DataBindingUtil's default component. The views are
 * fixed by the constructor, and the class keeps no other state.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Binding of fragment_zaltevex_integration_view, the card payment hand-off: progress, the
 * payment's status, and a button to pay (again).
 */
public abstract class FragmentZaltevexIntegrationViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView BTNPay;

  @NonNull
  public final TextView TVPaymentStatus;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The concrete subclass calls this with the views already looked up by id and given in this
   * parameter order; _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentZaltevexIntegrationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BTNPay, TextView TVPaymentStatus, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNPay = BTNPay;
    this.TVPaymentStatus = TVPaymentStatus;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static FragmentZaltevexIntegrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZaltevexIntegrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZaltevexIntegrationViewBinding>inflateInternal(inflater, R.layout.fragment_zaltevex_integration_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
   * turned into layout params until a caller attaches it somewhere.
   */
  @NonNull
  public static FragmentZaltevexIntegrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZaltevexIntegrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZaltevexIntegrationViewBinding>inflateInternal(inflater, R.layout.fragment_zaltevex_integration_view, null, false, component);
  }

  /**
   * The view must be the root of an inflation of this layout, because the generic bind's result is
   * cast straight to this type.
   */
  @NonNull
  public static FragmentZaltevexIntegrationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZaltevexIntegrationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZaltevexIntegrationViewBinding)bind(component, view, R.layout.fragment_zaltevex_integration_view);
  }
}
