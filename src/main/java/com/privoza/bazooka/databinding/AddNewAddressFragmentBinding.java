/*
 * Holds the fifteen views of add_new_address_fragment: the confirm text, the map button, the city
 * and region rows and spinners, and the text fields for the address parts and phones. The inflate
 * and bind overloads all reach ViewDataBinding helpers with R.layout.add_new_address_fragment. The
 * forms without a component use DataBindingUtil's default one. The concrete subclass the runtime
 * maps to that layout calls the constructor with the views it finds, and the fields stay fixed
 * after that.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Data binding class for add_new_address_fragment (the new-address form); the layout declares no
 * variables, so it holds the views only.
 */
public abstract class AddNewAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView BTNConfirm;

  @NonNull
  public final Button BTNOpenMap;

  @NonNull
  public final LinearLayout LLCity;

  @NonNull
  public final LinearLayout LLRegion;

  @NonNull
  public final MaterialEditText METApartmentNumber;

  @NonNull
  public final MaterialEditText METBuildingNumber;

  /**
   * A Spinner, not a text field, even though it shares the MET prefix with the edit fields.
   */
  @NonNull
  public final Spinner METCity;

  @NonNull
  public final MaterialEditText METExtraInfo;

  @NonNull
  public final MaterialEditText METFloorNumber;

  @NonNull
  public final MaterialEditText METPhone;

  @NonNull
  public final MaterialEditText METPhone1;

  /**
   * Also a Spinner, filled and read through its adapter rather than as text.
   */
  @NonNull
  public final Spinner METRegion;

  @NonNull
  public final MaterialEditText METSpecialSign;

  @NonNull
  public final MaterialEditText METStreet;

  @NonNull
  public final MaterialEditText METSubRegion;

  /**
   * Parameters follow the alphabetical order of the field names. Nine of them are MaterialEditText
   * and two are Spinner, so passing two same-typed views in swapped order still compiles and
   * silently binds the wrong field; callers must keep this order exactly.
   */
  protected AddNewAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BTNConfirm, Button BTNOpenMap, LinearLayout LLCity, LinearLayout LLRegion,
      MaterialEditText METApartmentNumber, MaterialEditText METBuildingNumber, Spinner METCity,
      MaterialEditText METExtraInfo, MaterialEditText METFloorNumber, MaterialEditText METPhone,
      MaterialEditText METPhone1, Spinner METRegion, MaterialEditText METSpecialSign,
      MaterialEditText METStreet, MaterialEditText METSubRegion) {
    // Runs before any field is assigned, so the fields are unset while the superclass constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNConfirm = BTNConfirm;
    this.BTNOpenMap = BTNOpenMap;
    this.LLCity = LLCity;
    this.LLRegion = LLRegion;
    this.METApartmentNumber = METApartmentNumber;
    this.METBuildingNumber = METBuildingNumber;
    this.METCity = METCity;
    this.METExtraInfo = METExtraInfo;
    this.METFloorNumber = METFloorNumber;
    this.METPhone = METPhone;
    this.METPhone1 = METPhone1;
    this.METRegion = METRegion;
    this.METSpecialSign = METSpecialSign;
    this.METStreet = METStreet;
    this.METSubRegion = METSubRegion;
  }

  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot go unchanged to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddNewAddressFragmentBinding>inflateInternal(inflater, R.layout.add_new_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout's root params are not resolved against a parent and
    // nothing is attached.
    return ViewDataBinding.<AddNewAddressFragmentBinding>inflateInternal(inflater, R.layout.add_new_address_fragment, null, false, component);
  }

  @NonNull
  public static AddNewAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so view must be the root of add_new_address_fragment for
    // the cast to succeed.
    return (AddNewAddressFragmentBinding)bind(component, view, R.layout.add_new_address_fragment);
  }
}
