/*
 * Holds typed references to the five views of extra_info_fragment and offers static factories that
 * either inflate that layout or attach to an already inflated view. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, passing DataBindingUtil's default
 * component when the caller gives none. The concrete subclass looks up the views and fills the
 * final fields once, in its constructor.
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
 * Data binding class for extra_info_fragment (the restaurant's working hours, minimum charge, VAT
 * and payment methods); the layout declares no variables, so it holds the views only.
 */
public abstract class ExtraInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RVWorkingHours;

  @NonNull
  public final TextView TXTMinimumCharge;

  @NonNull
  public final TextView TXTPaymentMethod;

  @NonNull
  public final TextView TXTVat;

  @NonNull
  public final TextView TXTWorkingHoursTitle;

  /**
   * Only the subclass calls this, after it has looked up the views. The fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected ExtraInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RVWorkingHours, TextView TXTMinimumCharge, TextView TXTPaymentMethod,
      TextView TXTVat, TextView TXTWorkingHoursTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RVWorkingHours = RVWorkingHours;
    this.TXTMinimumCharge = TXTMinimumCharge;
    this.TXTPaymentMethod = TXTPaymentMethod;
    this.TXTVat = TXTVat;
    this.TXTWorkingHoursTitle = TXTWorkingHoursTitle;
  }

  @NonNull
  public static ExtraInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtraInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtraInfoFragmentBinding>inflateInternal(inflater, R.layout.extra_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtraInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ExtraInfoFragmentBinding>inflateInternal(inflater, R.layout.extra_info_fragment, null, false, component);
  }

  @NonNull
  public static ExtraInfoFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an extra_info_fragment layout, since bind looks up the binding
    // for that layout id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtraInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExtraInfoFragmentBinding)bind(component, view, R.layout.extra_info_fragment);
  }
}
