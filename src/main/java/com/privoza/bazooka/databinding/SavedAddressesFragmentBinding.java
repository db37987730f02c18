/*
 * Exposes the list and two text views of the saved_addresses_fragment layout through the data
 * binding runtime. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.saved_addresses_fragment. The runtime passes the views it finds up through the
 * protected constructor into the public fields. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated explicit-component forms.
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
 * Abstract, so callers hold the runtime-created subclass through this type.
 */
public abstract class SavedAddressesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RVUserAddress;

  @NonNull
  public final TextView TVAddAnotherAddress;

  @NonNull
  public final TextView TVNoticeSwipeToDelete;

  /**
   * Parameter order must match the order the subclass passes views. The two TextViews share a
   * type, so a swap would compile and bind the wrong one.
   */
  protected SavedAddressesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView RVUserAddress, TextView TVAddAnotherAddress,
      TextView TVNoticeSwipeToDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RVUserAddress = RVUserAddress;
    this.TVAddAnotherAddress = TVAddAnotherAddress;
    this.TVNoticeSwipeToDelete = TVNoticeSwipeToDelete;
  }

  /**
   * Fills in the default component and defers to the four-argument form.
   */
  @NonNull
  public static SavedAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the result is added to it.
    return ViewDataBinding.<SavedAddressesFragmentBinding>inflateInternal(inflater, R.layout.saved_addresses_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SavedAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached.
    return ViewDataBinding.<SavedAddressesFragmentBinding>inflateInternal(inflater, R.layout.saved_addresses_fragment, null, false, component);
  }

  @NonNull
  public static SavedAddressesFragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from saved_addresses_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedAddressesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class from the layout id; the cast assumes
    // saved_addresses_fragment yields this type.
    return (SavedAddressesFragmentBinding)bind(component, view, R.layout.saved_addresses_fragment);
  }
}
