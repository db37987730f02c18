/*
 * Declares typed references to the views of the second cart step layout, along with static inflate
 * and bind entry points. The entry points all pass R.layout.cart_step2_fragment to ViewDataBinding
 * helpers, which inflate or wrap the layout and return this type. The protected constructor
 * receives every view in a fixed order and stores it in a final field, so callers reach the views
 * by field name. The views cover address lists and messages, payment method lists and an embedded
 * card view, a delivery-time radio group, a comment field, price breakdown texts and a loading
 * indicator.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.cybefen.sdk.views.embeddedpayment.MFPaymentCardView;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Abstract. A subclass chooses the views and passes them in through the constructor.
 */
public abstract class CartStep2FragmentBinding extends ViewDataBinding {
  /**
   * Declared as a ConstraintLayout, so listeners attach to that container.
   */
  @NonNull
  public final ConstraintLayout BTNCheckOut;

  @NonNull
  public final LinearLayout LLMETComment;

  @NonNull
  public final MaterialEditText METComment;

  @NonNull
  public final RecyclerView RVAddress;

  /**
   * Differs from rvPaymentMethod only in letter case, and the two are separate fields that hold
   * separate views.
   */
  @NonNull
  public final RecyclerView RVPaymentMethod;

  /**
   * Holds the same field name as on the first cart step, but this binding holds its own instance
   * from a different layout.
   */
  @NonNull
  public final RecyclerView RVUserOrder;

  @NonNull
  public final TextView TVAddNewAddress;

  @NonNull
  public final TextView TVAddSpecialRequest;

  @NonNull
  public final TextView TVAddress;

  @NonNull
  public final TextView TVAddressMessage;

  @NonNull
  public final TextView TVAllPricesIncludesVat;

  @NonNull
  public final TextView TVDeliveryFeeText;

  @NonNull
  public final TextView TVDeliveryFeeTitle;

  @NonNull
  public final TextView TVDeliveryTText;

  @NonNull
  public final TextView TVDeliveryTTitle;

  @NonNull
  public final TextView TVDeliveryTimeText;

  @NonNull
  public final TextView TVDeliveryTimeTitle;

  @NonNull
  public final TextView TVDiscountText;

  @NonNull
  public final TextView TVDiscountTitle;

  @NonNull
  public final TextView TVOfferDiscountText;

  @NonNull
  public final TextView TVOfferDiscountTitle;

  @NonNull
  public final TextView TVOrderSummary;

  @NonNull
  public final TextView TVPaymentMethod;

  @NonNull
  public final TextView TVShipmentMethod;

  @NonNull
  public final TextView TVSubTotalText;

  @NonNull
  public final TextView TVSubTotalTitle;

  @NonNull
  public final TextView TVTotalAmountText;

  @NonNull
  public final TextView TVTotalAmountTextAgain;

  @NonNull
  public final TextView TVTotalAmountTitle;

  @NonNull
  public final TextView TVVatText;

  @NonNull
  public final TextView TVVatTitle;

  /**
   * Card entry view supplied by an external payment SDK and passed in like any other view.
   */
  @NonNull
  public final MFPaymentCardView mfPaymentView;

  /**
   * Held here, but its visibility is left to the caller.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RadioButton radioAfterBreakfast;

  @NonNull
  public final RadioButton radioDeliveryNow;

  /**
   * Groups radioAfterBreakfast and radioDeliveryNow. Read the checked id from this group rather
   * than from the buttons.
   */
  @NonNull
  public final RadioGroup radioGroupRamadan;

  /**
   * A separate instance from RVPaymentMethod despite the similar name. Check which one the layout
   * displays before changing either.
   */
  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final TextView tvCheckOut;

  /**
   * Named view, a plain View reference with no narrower type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAddSpecialRequest;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewShipmentMethod;

  /**
   * The parameter order must match the argument order of the subclass. Same-typed neighbours, such
   * as the TextViews or the five trailing Views, can be swapped without a compile error but would
   * bind the wrong views.
   */
  protected CartStep2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout BTNCheckOut, LinearLayout LLMETComment, MaterialEditText METComment,
      RecyclerView RVAddress, RecyclerView RVPaymentMethod, RecyclerView RVUserOrder,
      TextView TVAddNewAddress, TextView TVAddSpecialRequest, TextView TVAddress,
      TextView TVAddressMessage, TextView TVAllPricesIncludesVat, TextView TVDeliveryFeeText,
      TextView TVDeliveryFeeTitle, TextView TVDeliveryTText, TextView TVDeliveryTTitle,
      TextView TVDeliveryTimeText, TextView TVDeliveryTimeTitle, TextView TVDiscountText,
      TextView TVDiscountTitle, TextView TVOfferDiscountText, TextView TVOfferDiscountTitle,
      TextView TVOrderSummary, TextView TVPaymentMethod, TextView TVShipmentMethod,
      TextView TVSubTotalText, TextView TVSubTotalTitle, TextView TVTotalAmountText,
      TextView TVTotalAmountTextAgain, TextView TVTotalAmountTitle, TextView TVVatText,
      TextView TVVatTitle, MFPaymentCardView mfPaymentView, ProgressBar pbLoading,
      RadioButton radioAfterBreakfast, RadioButton radioDeliveryNow, RadioGroup radioGroupRamadan,
      RecyclerView rvPaymentMethod, TextView tvCheckOut, View view, View viewAddSpecialRequest,
      View viewAddress, View viewHorizontal, View viewShipmentMethod) {
    // Runs before any field assignment, since the base class keeps the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNCheckOut = BTNCheckOut;
    this.LLMETComment = LLMETComment;
    this.METComment = METComment;
    this.RVAddress = RVAddress;
    this.RVPaymentMethod = RVPaymentMethod;
    this.RVUserOrder = RVUserOrder;
    this.TVAddNewAddress = TVAddNewAddress;
    this.TVAddSpecialRequest = TVAddSpecialRequest;
    this.TVAddress = TVAddress;
    this.TVAddressMessage = TVAddressMessage;
    this.TVAllPricesIncludesVat = TVAllPricesIncludesVat;
    this.TVDeliveryFeeText = TVDeliveryFeeText;
    this.TVDeliveryFeeTitle = TVDeliveryFeeTitle;
    this.TVDeliveryTText = TVDeliveryTText;
    this.TVDeliveryTTitle = TVDeliveryTTitle;
    this.TVDeliveryTimeText = TVDeliveryTimeText;
    this.TVDeliveryTimeTitle = TVDeliveryTimeTitle;
    this.TVDiscountText = TVDiscountText;
    this.TVDiscountTitle = TVDiscountTitle;
    this.TVOfferDiscountText = TVOfferDiscountText;
    this.TVOfferDiscountTitle = TVOfferDiscountTitle;
    this.TVOrderSummary = TVOrderSummary;
    this.TVPaymentMethod = TVPaymentMethod;
    this.TVShipmentMethod = TVShipmentMethod;
    this.TVSubTotalText = TVSubTotalText;
    this.TVSubTotalTitle = TVSubTotalTitle;
    this.TVTotalAmountText = TVTotalAmountText;
    this.TVTotalAmountTextAgain = TVTotalAmountTextAgain;
    this.TVTotalAmountTitle = TVTotalAmountTitle;
    this.TVVatText = TVVatText;
    this.TVVatTitle = TVVatTitle;
    this.mfPaymentView = mfPaymentView;
    this.pbLoading = pbLoading;
    this.radioAfterBreakfast = radioAfterBreakfast;
    this.radioDeliveryNow = radioDeliveryNow;
    this.radioGroupRamadan = radioGroupRamadan;
    this.rvPaymentMethod = rvPaymentMethod;
    this.tvCheckOut = tvCheckOut;
    this.view = view;
    this.viewAddSpecialRequest = viewAddSpecialRequest;
    this.viewAddress = viewAddress;
    this.viewHorizontal = viewHorizontal;
    this.viewShipmentMethod = viewShipmentMethod;
  }

  /**
   * Inflates cart_step2_fragment into root when attachToRoot is true. Otherwise root only supplies
   * layout params, and root may be null.
   */
  @NonNull
  public static CartStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the typed binding that inflateInternal builds for this layout id.
    return ViewDataBinding.<CartStep2FragmentBinding>inflateInternal(inflater, R.layout.cart_step2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CartStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<CartStep2FragmentBinding>inflateInternal(inflater, R.layout.cart_step2_fragment, null, false, component);
  }

  /**
   * Use this for a view already inflated from cart_step2_fragment. The view must be that layout's
   * root.
   */
  public static CartStep2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartStep2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast down to this type for the same layout id.
    return (CartStep2FragmentBinding)bind(component, view, R.layout.cart_step2_fragment);
  }
}
