/*
 * Declares the typed view references for the cart fragment layout and the static ways to get an
 * instance. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.cart_fragment, and each bind overload resolves to the base bind with that layout. The
 * layout inflation and tag mapping decide which concrete subclass fills the fields, through the
 * protected constructor. Callers then read the public final fields directly to reach views such as
 * the coupon field, the order list and the total texts.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract holder whose subclass supplies the rebind logic. The fields are assigned once in the
 * constructor and never change, so they stay valid for the life of the binding.
 */
public abstract class CartFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a ConstraintLayout, not a Button, so any click handling attaches to the layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout BTNCheckOut;

  /**
   * A TextView, not a Button, even though its name suggests one.
   */
  @NonNull
  public final TextView BTNRedeem;

  @NonNull
  public final TextInputEditText ETCoupon;

  @NonNull
  public final ImageView IMGEmptyCart;

  /**
   * Only the view is held here. The adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView RVUserOrder;

  @NonNull
  public final TextView TVAllPricesIncludesVat;

  @NonNull
  public final TextView TVCouponAppliedText;

  @NonNull
  public final TextView TVDeliveryFeeText;

  @NonNull
  public final TextView TVDeliveryFeeTitle;

  @NonNull
  public final TextView TVDeliveryTimeText;

  @NonNull
  public final TextView TVDeliveryTimeTitle;

  @NonNull
  public final TextView TVDiscountText;

  @NonNull
  public final TextView TVDiscountTitle;

  @NonNull
  public final TextView TVNoticeSwipeToDelete;

  @NonNull
  public final TextView TVOfferDiscountText;

  @NonNull
  public final TextView TVOfferDiscountTitle;

  @NonNull
  public final TextView TVSubTotalText;

  @NonNull
  public final TextView TVSubTotalTitle;

  @NonNull
  public final TextView TVTotalAmountText;

  /**
   * Separate from TVTotalAmountText, so updating one total does not update the other.
   */
  @NonNull
  public final TextView TVTotalAmountTextAgain;

  @NonNull
  public final TextView TVTotalAmountTitle;

  @NonNull
  public final TextView TVVatText;

  @NonNull
  public final TextView TVVatTitle;

  @NonNull
  public final TextView TXTEmptyCart;

  @NonNull
  public final TextView TXTEmptyCartLetsCheckSomeOffers;

  /**
   * Plain View references with no widget behaviour, typed only as View.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final View viewHorizontal;

  /**
   * The parameter order is fixed and must match the argument order of the subclass that casts the
   * mapped slots. Swapping two views of the same type compiles but binds the wrong view.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout BTNCheckOut, TextView BTNRedeem, TextInputEditText ETCoupon,
      ImageView IMGEmptyCart, RecyclerView RVUserOrder, TextView TVAllPricesIncludesVat,
      TextView TVCouponAppliedText, TextView TVDeliveryFeeText, TextView TVDeliveryFeeTitle,
      TextView TVDeliveryTimeText, TextView TVDeliveryTimeTitle, TextView TVDiscountText,
      TextView TVDiscountTitle, TextView TVNoticeSwipeToDelete, TextView TVOfferDiscountText,
      TextView TVOfferDiscountTitle, TextView TVSubTotalText, TextView TVSubTotalTitle,
      TextView TVTotalAmountText, TextView TVTotalAmountTextAgain, TextView TVTotalAmountTitle,
      TextView TVVatText, TextView TVVatTitle, TextView TXTEmptyCart,
      TextView TXTEmptyCartLetsCheckSomeOffers, View divider5, TextView tvCheckOut,
      View viewHorizontal) {
    // Must run first, since the base class keeps the root and component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNCheckOut = BTNCheckOut;
    this.BTNRedeem = BTNRedeem;
    this.ETCoupon = ETCoupon;
    this.IMGEmptyCart = IMGEmptyCart;
    this.RVUserOrder = RVUserOrder;
    this.TVAllPricesIncludesVat = TVAllPricesIncludesVat;
    this.TVCouponAppliedText = TVCouponAppliedText;
    this.TVDeliveryFeeText = TVDeliveryFeeText;
    this.TVDeliveryFeeTitle = TVDeliveryFeeTitle;
    this.TVDeliveryTimeText = TVDeliveryTimeText;
    this.TVDeliveryTimeTitle = TVDeliveryTimeTitle;
    this.TVDiscountText = TVDiscountText;
    this.TVDiscountTitle = TVDiscountTitle;
    this.TVNoticeSwipeToDelete = TVNoticeSwipeToDelete;
    this.TVOfferDiscountText = TVOfferDiscountText;
    this.TVOfferDiscountTitle = TVOfferDiscountTitle;
    this.TVSubTotalText = TVSubTotalText;
    this.TVSubTotalTitle = TVSubTotalTitle;
    this.TVTotalAmountText = TVTotalAmountText;
    this.TVTotalAmountTextAgain = TVTotalAmountTextAgain;
    this.TVTotalAmountTitle = TVTotalAmountTitle;
    this.TVVatText = TVVatText;
    this.TVVatTitle = TVVatTitle;
    this.TXTEmptyCart = TXTEmptyCart;
    this.TXTEmptyCartLetsCheckSomeOffers = TXTEmptyCartLetsCheckSomeOffers;
    this.divider5 = divider5;
    this.tvCheckOut = tvCheckOut;
    this.viewHorizontal = viewHorizontal;
  }

  /**
   * Inflates cart_fragment under root. It attaches only when attachToRoot is true, and root may be
   * null.
   */
  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed to inflateInternal unchanged, which returns the
    // typed binding for this layout.
    return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.cart_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params that the root view declares in the layout are
   * not applied from a parent.
   */
  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is always detached.
    return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.cart_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of cart_fragment.
   */
  public static CartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding, and the cast narrows it to this type.
    return (CartFragmentBinding)bind(component, view, R.layout.cart_fragment);
  }
}
