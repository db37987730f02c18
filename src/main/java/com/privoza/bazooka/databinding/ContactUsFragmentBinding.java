/*
 * Holds the subject and message fields, the hotline text and the send text of contact_us_fragment.
 * The inflate and bind overloads all call ViewDataBinding helpers with
 * R.layout.contact_us_fragment. The forms without a component argument use DataBindingUtil's
 * default one. Fields are final and set once by the constructor.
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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of contact_us_fragment, the contact form and the hotline.
 */
public abstract class ContactUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText ETMessage;

  @NonNull
  public final TextInputEditText ETSubject;

  @NonNull
  public final TextView TXTHotLine;

  @NonNull
  public final TextView btnSend;

  /**
   * ETMessage and ETSubject share a type, as do TXTHotLine and btnSend, so their order must follow
   * the parameter list or fields are silently swapped.
   */
  protected ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText ETMessage, TextInputEditText ETSubject, TextView TXTHotLine,
      TextView btnSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ETMessage = ETMessage;
    this.ETSubject = ETSubject;
    this.TXTHotLine = TXTHotLine;
    this.btnSend = btnSend;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes the other arguments through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the root comes back on its own for the caller to place.
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, null, false, component);
  }

  @NonNull
  public static ContactUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked by the contact_us_fragment layout id, so view must be that
    // layout's root.
    return (ContactUsFragmentBinding)bind(component, view, R.layout.contact_us_fragment);
  }
}
