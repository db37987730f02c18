/*
 * Abstract data-binding base for the edit/save address fragment layout. Unlike the dialog
 * bindings, it extends ViewDataBinding: it declares fifteen typed view fields and leaves inflating
 * and binding to ViewDataBinding, which returns the concrete binding registered for
 * R.layout.edit_save_address_fragment. Overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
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

public abstract class EditSaveAddressFragmentBinding extends ViewDataBinding {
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
   * METCity and METRegion are Spinners, not MaterialEditText, so their values come from a
   * selection rather than typed text.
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

  @NonNull
  public final Spinner METRegion;

  @NonNull
  public final MaterialEditText METSpecialSign;

  @NonNull
  public final MaterialEditText METStreet;

  @NonNull
  public final MaterialEditText METSubRegion;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is passed straight
   * to ViewDataBinding along with the root view.
   */
  protected EditSaveAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BTNConfirm, Button BTNOpenMap, LinearLayout LLCity, LinearLayout LLRegion,
      MaterialEditText METApartmentNumber, MaterialEditText METBuildingNumber, Spinner METCity,
      MaterialEditText METExtraInfo, MaterialEditText METFloorNumber, MaterialEditText METPhone,
      MaterialEditText METPhone1, Spinner METRegion, MaterialEditText METSpecialSign,
      MaterialEditText METStreet, MaterialEditText METSubRegion) {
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
  public static EditSaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; attachToRoot goes to the
    // inflater, so no manual addView is needed here.
    return ViewDataBinding.<EditSaveAddressFragmentBinding>inflateInternal(inflater, R.layout.edit_save_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditSaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<EditSaveAddressFragmentBinding>inflateInternal(inflater, R.layout.edit_save_address_fragment, null, false, component);
  }

  public static EditSaveAddressFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSaveAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build; the cast holds only when view is
    // the root of this layout.
    return (EditSaveAddressFragmentBinding)bind(component, view, R.layout.edit_save_address_fragment);
  }
}
