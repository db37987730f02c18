/*
 * Holds typed references to the activity_main views and offers static factories that either
 * inflate that layout or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main. Each one uses the default
 * DataBindingComponent unless a component is passed in. ActivityMainBindingImpl supplies the views
 * through the protected constructor, which stores each one once.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of activity_main, the main screen: toolbar, search bar and bottom navigation around the
 * nav host.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor; the annotation promises the layout
   * always supplies the view.
   */
  @NonNull
  public final ImageView IVsearchIcon;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExtraInfo;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartBadge;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvToolbarMenu;

  /**
   * Several parameters share a type, so an argument in the wrong position still compiles but binds
   * the wrong view. _localFieldCount goes straight to the parent, which uses it to size its
   * observed-field tracking.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IVsearchIcon, BottomNavigationView bottomNavigation, ImageView ivBack,
      ImageView ivExtraInfo, ImageView ivNotification, ImageView ivSearch,
      LinearLayout llSearchBar, EditText searchView, Toolbar toolbar, TextView tvCartBadge,
      TextView tvToolbar, TextView tvToolbarMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVsearchIcon = IVsearchIcon;
    this.bottomNavigation = bottomNavigation;
    this.ivBack = ivBack;
    this.ivExtraInfo = ivExtraInfo;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.llSearchBar = llSearchBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvCartBadge = tvCartBadge;
    this.tvToolbar = tvToolbar;
    this.tvToolbarMenu = tvToolbarMenu;
  }

  /**
   * The parent supplies the layout parameters, and attachToRoot decides whether the new view is
   * also added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters have no parent to
   * resolve against until the caller adds the view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_main layout.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
