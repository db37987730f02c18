/*
 * Exposes the meal list of fragment_search, with its empty-state image and text, as final, typed
 * fields that screen code can toggle and fill. Static inflate and bind overloads pass this layout
 * id and a component to ViewDataBinding, using DataBindingUtil's default unless one is given.
 * ViewDataBinding produces the concrete subclass, which finds the views and calls the constructor
 * here.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;

/**
 * Data binding class for fragment_search (the meal search results, with the empty state); the
 * layout declares no variables, so it holds the views only.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IMGEmptySearch;

  @NonNull
  public final TextView TXTEmptySearch;

  @NonNull
  public final RecyclerView mealRecyclerView;

  /**
   * Only the subclass calls this, after finding the views; the fields never change afterwards.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IMGEmptySearch, TextView TXTEmptySearch, RecyclerView mealRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IMGEmptySearch = IMGEmptySearch;
    this.TXTEmptySearch = TXTEmptySearch;
    this.mealRecyclerView = mealRecyclerView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and attachToRoot decides whether the tree is also added to it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_search layout, since the result of bind is cast to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
