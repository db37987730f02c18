/*
 * Fills the view fields of a userOrderAdapter.ViewHolder from one inflated order row and clears
 * them again. The constructor resolves each field by its layout id in the source view and stores
 * the result straight into the holder's package-visible fields. unbind reverses this by nulling
 * the same fields. After unbind this object keeps no holder, and a second call throws.
 */
package com.privoza.bazooka.ui.userOrders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class userOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private userOrderAdapter.ViewHolder target;

  public userOrderAdapter$ViewHolder_ViewBinding(userOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent from source or the
    // view has another class, and the quoted text names the field in that message. A row layout
    // missing any one of these ids therefore fails the whole holder construction.
    target.TXTOrderAddressTitle = Utils.findRequiredViewAsType(source, R.id.TXTOrderAddressTitle, "field 'TXTOrderAddressTitle'", TextView.class);
    target.TXTOrderPaymentStatusTitle = Utils.findRequiredViewAsType(source, R.id.TXTOrderPaymentStatusTitle, "field 'TXTOrderPaymentStatusTitle'", TextView.class);
    target.TXTOrderPaymentStatus = Utils.findRequiredViewAsType(source, R.id.TXTOrderPaymentStatus, "field 'TXTOrderPaymentStatus'", TextView.class);
    target.TXTOrderPaymentRefNumberTitle = Utils.findRequiredViewAsType(source, R.id.TXTOrderPaymentRefNumberTitle, "field 'TXTOrderPaymentRefNumberTitle'", TextView.class);
    target.TXTOrderRefNumberStatus = Utils.findRequiredViewAsType(source, R.id.TXTOrderRefNumberStatus, "field 'TXTOrderRefNumberStatus'", TextView.class);
    target.TXTOrderID = Utils.findRequiredViewAsType(source, R.id.TXTOrderID, "field 'TXTOrderID'", TextView.class);
    target.TXTOrderStatus = Utils.findRequiredViewAsType(source, R.id.TXTOrderStatus, "field 'TXTOrderStatus'", TextView.class);
    target.TXTDate = Utils.findRequiredViewAsType(source, R.id.TXTDate, "field 'TXTDate'", TextView.class);
    // The field name and the id differ here: mealRecyclerView is read from RVUserOrder.
    target.mealRecyclerView = Utils.findRequiredViewAsType(source, R.id.RVUserOrder, "field 'mealRecyclerView'", RecyclerView.class);
    target.TVSubTotalText = Utils.findRequiredViewAsType(source, R.id.TVSubTotalText, "field 'TVSubTotalText'", TextView.class);
    target.TXTOrderDeliveryTimeTitle = Utils.findRequiredViewAsType(source, R.id.TXTOrderDeliveryTimeTitle, "field 'TXTOrderDeliveryTimeTitle'", TextView.class);
    target.TXTOrderDeliveryTime = Utils.findRequiredViewAsType(source, R.id.TXTOrderDeliveryTime, "field 'TXTOrderDeliveryTime'", TextView.class);
    target.TVDeliveryFeeText = Utils.findRequiredViewAsType(source, R.id.TVDeliveryFeeText, "field 'TVDeliveryFeeText'", TextView.class);
    target.TVVatText = Utils.findRequiredViewAsType(source, R.id.TVVatText, "field 'TVVatText'", TextView.class);
    target.TVTotalAmountText = Utils.findRequiredViewAsType(source, R.id.TVTotalAmountText, "field 'TVTotalAmountText'", TextView.class);
    target.TVDiscountText = Utils.findRequiredViewAsType(source, R.id.TVDiscountText, "field 'TVDiscountText'", TextView.class);
    target.TVOfferDiscountText = Utils.findRequiredViewAsType(source, R.id.TVOfferDiscountText, "field 'TVOfferDiscountText'", TextView.class);
    // viewLine and viewHorizontal are typed as plain View, so findRequiredView only checks that
    // the id exists, not the view's class; viewLine comes from the id named view.
    target.viewLine = Utils.findRequiredView(source, R.id.view, "field 'viewLine'");
    target.viewHorizontal = Utils.findRequiredView(source, R.id.viewHorizontal, "field 'viewHorizontal'");
    target.TVSubTotalTitle = Utils.findRequiredViewAsType(source, R.id.TVSubTotalTitle, "field 'TVSubTotalTitle'", TextView.class);
    target.TVDeliveryFeeTitle = Utils.findRequiredViewAsType(source, R.id.TVDeliveryFeeTitle, "field 'TVDeliveryFeeTitle'", TextView.class);
    target.TVVatTitle = Utils.findRequiredViewAsType(source, R.id.TVVatTitle, "field 'TVVatTitle'", TextView.class);
    target.TVTotalAmountTitle = Utils.findRequiredViewAsType(source, R.id.TVTotalAmountTitle, "field 'TVTotalAmountTitle'", TextView.class);
    target.TVDiscountTitle = Utils.findRequiredViewAsType(source, R.id.TVDiscountTitle, "field 'TVDiscountTitle'", TextView.class);
    target.TVOfferDiscountTitle = Utils.findRequiredViewAsType(source, R.id.TVOfferDiscountTitle, "field 'TVOfferDiscountTitle'", TextView.class);
    target.TXTOrderEdit = Utils.findRequiredViewAsType(source, R.id.TXTOrderEdit, "field 'TXTOrderEdit'", TextView.class);
    target.IVExpandedMenu = Utils.findRequiredViewAsType(source, R.id.IVExpandedMenu, "field 'IVExpandedMenu'", ImageView.class);
    target.BTNReOrder = Utils.findRequiredViewAsType(source, R.id.BTNReOrder, "field 'BTNReOrder'", Button.class);
    target.TXTOrderPaymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.TXTOrderPaymentMethodTitle, "field 'TXTOrderPaymentMethodTitle'", TextView.class);
    target.TXTOrderPaymentMethod = Utils.findRequiredViewAsType(source, R.id.TXTOrderPaymentMethod, "field 'TXTOrderPaymentMethod'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local and the field is cleared before any views are nulled, so a
    // second unbind hits the null check and throws instead of running again.
    userOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to the constructor
    // needs a matching line in this list, or the holder keeps that view after unbind.
    target.TXTOrderAddressTitle = null;
    target.TXTOrderPaymentStatusTitle = null;
    target.TXTOrderPaymentStatus = null;
    target.TXTOrderPaymentRefNumberTitle = null;
    target.TXTOrderRefNumberStatus = null;
    target.TXTOrderID = null;
    target.TXTOrderStatus = null;
    target.TXTDate = null;
    // The nested RecyclerView is dropped like the text views; its adapter is set in the holder's
    // onBind and is not touched here.
    target.mealRecyclerView = null;
    target.TVSubTotalText = null;
    target.TXTOrderDeliveryTimeTitle = null;
    target.TXTOrderDeliveryTime = null;
    target.TVDeliveryFeeText = null;
    target.TVVatText = null;
    target.TVTotalAmountText = null;
    target.TVDiscountText = null;
    target.TVOfferDiscountText = null;
    target.viewLine = null;
    target.viewHorizontal = null;
    target.TVSubTotalTitle = null;
    target.TVDeliveryFeeTitle = null;
    target.TVVatTitle = null;
    target.TVTotalAmountTitle = null;
    target.TVDiscountTitle = null;
    target.TVOfferDiscountTitle = null;
    target.TXTOrderEdit = null;
    target.IVExpandedMenu = null;
    target.BTNReOrder = null;
    target.TXTOrderPaymentMethodTitle = null;
    target.TXTOrderPaymentMethod = null;
  }
}
