/*
 * Gives typed, final access to the three views of fragment_maps: the map container, the location
 * text and the confirm button. The static inflate and bind factories pass this layout id and a
 * component to ViewDataBinding, using DataBindingUtil's default when none is given.
 * ViewDataBinding builds the concrete subclass, which looks up the views and calls the constructor
 * here.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Data binding class for fragment_maps (the map location picker: the map's container, the picked
 * location and the confirm button); the layout declares no variables, so it holds the views only.
 */
public abstract class FragmentMapsBinding extends ViewDataBinding {
  @NonNull
  public final Button BTNConfirm;

  @NonNull
  public final TextView TVLocation;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * The parent keeps the local field count; a subclass that passes 0 watches no observables.
   */
  protected FragmentMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BTNConfirm, TextView TVLocation, FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNConfirm = BTNConfirm;
    this.TVLocation = TVLocation;
    this.mapContainer = mapContainer;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentMapsBinding>inflateInternal(inflater, R.layout.fragment_maps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached.
    return ViewDataBinding.<FragmentMapsBinding>inflateInternal(inflater, R.layout.fragment_maps, null, false, component);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of a fragment_maps layout, since the result is cast to this type.
    return (FragmentMapsBinding)bind(component, view, R.layout.fragment_maps);
  }
}
