/*
 * Gives typed access to the views of the settings_fragment layout through the data binding
 * runtime. The inflate and bind factories pass R.layout.settings_fragment to ViewDataBinding. The
 * runtime builds the concrete subclass and hands its views up through the protected constructor
 * into these public fields. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take it explicitly,
 * so each path reaches the runtime with the same layout id.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;

/**
 * Abstract: obtain instances only through inflate or bind.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  /**
   * The fields are set once in the constructor and never change, so a binding always points at the
   * views it was created with.
   */
  @NonNull
  public final CardView CVAbout;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnChooseCountry;

  @NonNull
  public final TextView btnContactUs;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnOurBranches;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnRefundPolicy;

  @NonNull
  public final TextView btnShareApp;

  @NonNull
  public final TextView btnTermAndConditions;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAbout;

  @NonNull
  public final View viewChooseCountry;

  @NonNull
  public final View viewContactUs;

  @NonNull
  public final View viewOurBranches;

  @NonNull
  public final View viewPrivacyPolicy;

  @NonNull
  public final View viewRefundPolicy;

  @NonNull
  public final View viewSavedAddresses;

  @NonNull
  public final View viewTermAndConditions;

  /**
   * Twenty views arrive in a fixed order. With ten TextView and nine View parameters, a swapped
   * argument would compile and silently bind the wrong view.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView CVAbout, TextView btnAbout, TextView btnChooseCountry, TextView btnContactUs,
      TextView btnLanguage, TextView btnLogout, TextView btnOurBranches,
      TextView btnPrivacyPolicy, TextView btnRefundPolicy, TextView btnShareApp,
      TextView btnTermAndConditions, View view, View viewAbout, View viewChooseCountry,
      View viewContactUs, View viewOurBranches, View viewPrivacyPolicy, View viewRefundPolicy,
      View viewSavedAddresses, View viewTermAndConditions) {
    // _localFieldCount sizes the base class's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.CVAbout = CVAbout;
    this.btnAbout = btnAbout;
    this.btnChooseCountry = btnChooseCountry;
    this.btnContactUs = btnContactUs;
    this.btnLanguage = btnLanguage;
    this.btnLogout = btnLogout;
    this.btnOurBranches = btnOurBranches;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRefundPolicy = btnRefundPolicy;
    this.btnShareApp = btnShareApp;
    this.btnTermAndConditions = btnTermAndConditions;
    this.view = view;
    this.viewAbout = viewAbout;
    this.viewChooseCountry = viewChooseCountry;
    this.viewContactUs = viewContactUs;
    this.viewOurBranches = viewOurBranches;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewRefundPolicy = viewRefundPolicy;
    this.viewSavedAddresses = viewSavedAddresses;
    this.viewTermAndConditions = viewTermAndConditions;
  }

  /**
   * Usual fragment entry point: root gives layout params, and attachToRoot decides whether the
   * view is added.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the explicit-component form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here, in inflateInternal with this layout id.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree from settings_fragment using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping settings_fragment to this binding type.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
