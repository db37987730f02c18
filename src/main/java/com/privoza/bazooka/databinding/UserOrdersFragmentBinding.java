/*
 * Gives typed access to user_orders_fragment's RecyclerView and status TextView, and provides the
 * static ways to obtain the binding. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.user_orders_fragment, and the bind overloads wrap a root that is already inflated.
 * The default-component variants delegate to the explicit-component ones. The two views are final
 * and are set once by the constructor.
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
 * Data binding class for user_orders_fragment (the user's current or previous orders, with the
 * empty-list message); the layout declares no variables, so it holds the views only.
 */
public abstract class UserOrdersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RVMyOrder;

  @NonNull
  public final TextView TXTUserOrderStatus;

  /**
   * The subclass supplies RVMyOrder first and TXTUserOrderStatus second. Their types differ, so a
   * mix-up fails at the subclass's casts with ClassCastException rather than passing silently.
   */
  protected UserOrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RVMyOrder, TextView TXTUserOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RVMyOrder = RVMyOrder;
    this.TXTUserOrderStatus = TXTUserOrderStatus;
  }

  @NonNull
  public static UserOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserOrdersFragmentBinding>inflateInternal(inflater, R.layout.user_orders_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes do not become layout params until
   * the view is attached.
   */
  @NonNull
  public static UserOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserOrdersFragmentBinding>inflateInternal(inflater, R.layout.user_orders_fragment, null, false, component);
  }

  @NonNull
  public static UserOrdersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a user_orders_fragment inflation, because the generic result is
   * cast to this type.
   */
  @Deprecated
  @NonNull
  public static UserOrdersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserOrdersFragmentBinding)bind(component, view, R.layout.user_orders_fragment);
  }
}
