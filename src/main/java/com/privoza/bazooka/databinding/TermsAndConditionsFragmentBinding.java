/*
 * Gives typed access to the two TextViews of terms_and_conditions_fragment and provides the static
 * factories that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.terms_and_conditions_fragment, and every bind
 * overload ends in the generic bind with that same id. The shorter forms supply DataBindingUtil's
 * default component, and the constructor sets the views once.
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
 * Binding of terms_and_conditions_fragment, the terms page: a title and the terms, privacy or
 * refund text that Variable.pageType names.
 */
public abstract class TermsAndConditionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView TVTermsText;

  @NonNull
  public final TextView TVTermsTitle;

  /**
   * TVTermsText comes before TVTermsTitle. Both are TextViews, so a subclass passing them in the
   * other order would compile and swap the text with the title.
   */
  protected TermsAndConditionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TVTermsText, TextView TVTermsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TVTermsText = TVTermsText;
    this.TVTermsTitle = TVTermsTitle;
  }

  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsAndConditionsFragmentBinding>inflateInternal(inflater, R.layout.terms_and_conditions_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the root's layout_ attributes are not applied, and the
   * caller attaches the view later.
   */
  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TermsAndConditionsFragmentBinding>inflateInternal(inflater, R.layout.terms_and_conditions_fragment, null, false, component);
  }

  /**
   * The view must be the root of a terms_and_conditions_fragment inflation, because the generic
   * result is cast to this type.
   */
  @NonNull
  public static TermsAndConditionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TermsAndConditionsFragmentBinding)bind(component, view, R.layout.terms_and_conditions_fragment);
  }
}
