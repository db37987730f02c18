/*
 * Abstract data binding for the about-us layout: it holds the two text views. Its static inflate
 * and bind factories hand the work to ViewDataBinding, which builds the concrete
 * AboutUsFragmentBindingImpl through the app's mapper. Each factory without a component passes
 * DataBindingUtil's default component to the deprecated one that takes it.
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

/**
 * Binding of about_us_fragment, the about-us page: a title and the about-us text from the
 * settings.
 */
public abstract class AboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView TVAboutUsText;

  @NonNull
  public final TextView TVAboutUsTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass watches;
   * AboutUsFragmentBindingImpl passes 0.
   */
  protected AboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TVAboutUsText, TextView TVAboutUsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TVAboutUsText = TVAboutUsText;
    this.TVAboutUsTitle = TVAboutUsTitle;
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; with attachToRoot true, the inflated view is
    // also added to root.
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, null, false, component);
  }

  @NonNull
  public static AboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against about_us_fragment; the cast holds because the mapper
    // returns this layout's binding for that id.
    return (AboutUsFragmentBinding)bind(component, view, R.layout.about_us_fragment);
  }
}
