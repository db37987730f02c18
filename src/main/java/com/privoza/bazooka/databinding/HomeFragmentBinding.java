/*
 * Gives typed access to the five views of home_fragment, which are a card, an ImageSlider and
 * three RecyclerViews, and provides the static factories that create the binding. The
 * three-argument and one-argument inflate calls fill in DataBindingUtil's default component and
 * reach ViewDataBinding.inflateInternal with R.layout.home_fragment. The bind calls wrap a view
 * already inflated from that layout. Either way the object returned is the concrete subclass,
 * which sets these final fields once.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.privoza.bazooka.R;

/**
 * Data binding class for home_fragment (the home feed: the image slider in its card, and the
 * slider, best-seller and ads rows); the layout declares no variables, so it holds the views only.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final RecyclerView rvBestSelling;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvSlider;

  /**
   * Parameters come in alphabetical view-name order, and the subclass must pass each view in the
   * matching position. The three RecyclerViews share a type, so a swap between them would still
   * compile.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCardView, ImageSlider imageSlider, RecyclerView rvBestSelling,
      RecyclerView rvMenu, RecyclerView rvSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCardView = imageCardView;
    this.imageSlider = imageSlider;
    this.rvBestSelling = rvBestSelling;
    this.rvMenu = rvMenu;
    this.rvSlider = rvSlider;
  }

  /**
   * Passing a parent lets the root take layout params from it; with attachToRoot true, the root is
   * also added to that parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works the same as the one-argument inflate, but uses an explicit component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_fragment inflation, because the generic bind's result is
    // cast to this type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
