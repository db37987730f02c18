/*
 * Binds the item_user_order layout to one object whose public final fields reach each widget
 * without further lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind is the only place that calls the private constructor. It runs 36 findViewById lookups
 * in a fixed order inside a labeled block and exits at the first null, so the shared id variable
 * names the missing view. It also casts the root to ConstraintLayout and stores it as both
 * rootView and clMaintenanceCenterCard.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

/**
 * Immutable once built: every field is final and set only in the constructor, so a binding always
 * points at the views of the one tree it was made from.
 */
public final class ItemUserOrderBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. Callers get it through getRoot, and it is the same
   * object as clMaintenanceCenterCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BTNReOrder;

  /**
   * Resolved by its own ID in bind, unlike clMaintenanceCenterCard, which is the root itself. The
   * two are the same object only if the root carries this ID.
   */
  @NonNull
  public final ConstraintLayout CLUserOrderCard;

  @NonNull
  public final ImageView IVExpandedMenu;

  @NonNull
  public final ImageView IVmeal;

  /**
   * Only the reference is stored. Nothing in this class sets an adapter or layout manager, so the
   * caller must supply both before the list shows rows.
   */
  @NonNull
  public final RecyclerView RVUserOrder;

  /**
   * The TV fields named Title and Text are each looked up separately and all are required.
   * Removing a label from the layout breaks bind even if its value view stays.
   */
  @NonNull
  public final TextView TVDeliveryFeeText;

  @NonNull
  public final TextView TVDeliveryFeeTitle;

  @NonNull
  public final TextView TVDiscountText;

  @NonNull
  public final TextView TVDiscountTitle;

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

  @NonNull
  public final TextView TVTotalAmountTitle;

  @NonNull
  public final TextView TVVatText;

  @NonNull
  public final TextView TVVatTitle;

  @NonNull
  public final TextView TXTDate;

  @NonNull
  public final TextView TXTOrderAddressTitle;

  @NonNull
  public final TextView TXTOrderDeliveryTime;

  @NonNull
  public final TextView TXTOrderDeliveryTimeTitle;

  @NonNull
  public final TextView TXTOrderEdit;

  @NonNull
  public final TextView TXTOrderID;

  @NonNull
  public final TextView TXTOrderIDTitle;

  @NonNull
  public final TextView TXTOrderPaymentMethod;

  @NonNull
  public final TextView TXTOrderPaymentMethodTitle;

  @NonNull
  public final TextView TXTOrderPaymentRefNumberTitle;

  @NonNull
  public final TextView TXTOrderPaymentStatus;

  @NonNull
  public final TextView TXTOrderPaymentStatusTitle;

  @NonNull
  public final TextView TXTOrderRefNumberStatus;

  @NonNull
  public final TextView TXTOrderStatus;

  @NonNull
  public final TextView TXTOrderStatusTitle;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clMaintenanceCenterCard;

  /**
   * Typed as plain View, so these three bind to a widget of any class with the matching ID and
   * fail only when the ID is absent.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewStart;

  /**
   * Private, so only bind creates instances. Many parameters share the type TextView, so swapping
   * two in the call from bind would still compile and quietly attach the wrong widgets. The
   * argument order there must follow this list.
   */
  private ItemUserOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button BTNReOrder,
      @NonNull ConstraintLayout CLUserOrderCard, @NonNull ImageView IVExpandedMenu,
      @NonNull ImageView IVmeal, @NonNull RecyclerView RVUserOrder,
      @NonNull TextView TVDeliveryFeeText, @NonNull TextView TVDeliveryFeeTitle,
      @NonNull TextView TVDiscountText, @NonNull TextView TVDiscountTitle,
      @NonNull TextView TVOfferDiscountText, @NonNull TextView TVOfferDiscountTitle,
      @NonNull TextView TVSubTotalText, @NonNull TextView TVSubTotalTitle,
      @NonNull TextView TVTotalAmountText, @NonNull TextView TVTotalAmountTitle,
      @NonNull TextView TVVatText, @NonNull TextView TVVatTitle, @NonNull TextView TXTDate,
      @NonNull TextView TXTOrderAddressTitle, @NonNull TextView TXTOrderDeliveryTime,
      @NonNull TextView TXTOrderDeliveryTimeTitle, @NonNull TextView TXTOrderEdit,
      @NonNull TextView TXTOrderID, @NonNull TextView TXTOrderIDTitle,
      @NonNull TextView TXTOrderPaymentMethod, @NonNull TextView TXTOrderPaymentMethodTitle,
      @NonNull TextView TXTOrderPaymentRefNumberTitle, @NonNull TextView TXTOrderPaymentStatus,
      @NonNull TextView TXTOrderPaymentStatusTitle, @NonNull TextView TXTOrderRefNumberStatus,
      @NonNull TextView TXTOrderStatus, @NonNull TextView TXTOrderStatusTitle,
      @NonNull CardView cardView2, @NonNull ConstraintLayout clMaintenanceCenterCard,
      @NonNull View view, @NonNull View viewHorizontal, @NonNull View viewStart) {
    this.rootView = rootView;
    this.BTNReOrder = BTNReOrder;
    this.CLUserOrderCard = CLUserOrderCard;
    this.IVExpandedMenu = IVExpandedMenu;
    this.IVmeal = IVmeal;
    this.RVUserOrder = RVUserOrder;
    this.TVDeliveryFeeText = TVDeliveryFeeText;
    this.TVDeliveryFeeTitle = TVDeliveryFeeTitle;
    this.TVDiscountText = TVDiscountText;
    this.TVDiscountTitle = TVDiscountTitle;
    this.TVOfferDiscountText = TVOfferDiscountText;
    this.TVOfferDiscountTitle = TVOfferDiscountTitle;
    this.TVSubTotalText = TVSubTotalText;
    this.TVSubTotalTitle = TVSubTotalTitle;
    this.TVTotalAmountText = TVTotalAmountText;
    this.TVTotalAmountTitle = TVTotalAmountTitle;
    this.TVVatText = TVVatText;
    this.TVVatTitle = TVVatTitle;
    this.TXTDate = TXTDate;
    this.TXTOrderAddressTitle = TXTOrderAddressTitle;
    this.TXTOrderDeliveryTime = TXTOrderDeliveryTime;
    this.TXTOrderDeliveryTimeTitle = TXTOrderDeliveryTimeTitle;
    this.TXTOrderEdit = TXTOrderEdit;
    this.TXTOrderID = TXTOrderID;
    this.TXTOrderIDTitle = TXTOrderIDTitle;
    this.TXTOrderPaymentMethod = TXTOrderPaymentMethod;
    this.TXTOrderPaymentMethodTitle = TXTOrderPaymentMethodTitle;
    this.TXTOrderPaymentRefNumberTitle = TXTOrderPaymentRefNumberTitle;
    this.TXTOrderPaymentStatus = TXTOrderPaymentStatus;
    this.TXTOrderPaymentStatusTitle = TXTOrderPaymentStatusTitle;
    this.TXTOrderRefNumberStatus = TXTOrderRefNumberStatus;
    this.TXTOrderStatus = TXTOrderStatus;
    this.TXTOrderStatusTitle = TXTOrderStatusTitle;
    this.cardView2 = cardView2;
    this.clMaintenanceCenterCard = clMaintenanceCenterCard;
    this.view = view;
    this.viewHorizontal = viewHorizontal;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not turned into layout
   * params and nothing is attached.
   */
  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the item root rather than the parent, which bind
    // needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_user_order, parent, false);
    if (attachToParent) {
      // Called after inflation, so the root is added exactly once. In a RecyclerView adapter
      // attachToParent should be false, because the list attaches item views itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the throw below. Leaving the block any other way is
    // impossible, because its last statement returns.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both BTNReOrder and
      // viewStart are missing, only BTNReOrder is reported.
      id = R.id.BTNReOrder;
      Button BTNReOrder = rootView.findViewById(id);
      if (BTNReOrder == null) {
        break missingId;
      }

      id = R.id.CLUserOrderCard;
      // findViewById casts to the declared type, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout CLUserOrderCard = rootView.findViewById(id);
      if (CLUserOrderCard == null) {
        break missingId;
      }

      id = R.id.IVExpandedMenu;
      ImageView IVExpandedMenu = rootView.findViewById(id);
      if (IVExpandedMenu == null) {
        break missingId;
      }

      id = R.id.IVmeal;
      ImageView IVmeal = rootView.findViewById(id);
      if (IVmeal == null) {
        break missingId;
      }

      id = R.id.RVUserOrder;
      RecyclerView RVUserOrder = rootView.findViewById(id);
      if (RVUserOrder == null) {
        break missingId;
      }

      id = R.id.TVDeliveryFeeText;
      TextView TVDeliveryFeeText = rootView.findViewById(id);
      if (TVDeliveryFeeText == null) {
        break missingId;
      }

      id = R.id.TVDeliveryFeeTitle;
      TextView TVDeliveryFeeTitle = rootView.findViewById(id);
      if (TVDeliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.TVDiscountText;
      TextView TVDiscountText = rootView.findViewById(id);
      if (TVDiscountText == null) {
        break missingId;
      }

      id = R.id.TVDiscountTitle;
      TextView TVDiscountTitle = rootView.findViewById(id);
      if (TVDiscountTitle == null) {
        break missingId;
      }

      id = R.id.TVOfferDiscountText;
      TextView TVOfferDiscountText = rootView.findViewById(id);
      if (TVOfferDiscountText == null) {
        break missingId;
      }

      id = R.id.TVOfferDiscountTitle;
      TextView TVOfferDiscountTitle = rootView.findViewById(id);
      if (TVOfferDiscountTitle == null) {
        break missingId;
      }

      id = R.id.TVSubTotalText;
      TextView TVSubTotalText = rootView.findViewById(id);
      if (TVSubTotalText == null) {
        break missingId;
      }

      id = R.id.TVSubTotalTitle;
      TextView TVSubTotalTitle = rootView.findViewById(id);
      if (TVSubTotalTitle == null) {
        break missingId;
      }

      id = R.id.TVTotalAmountText;
      TextView TVTotalAmountText = rootView.findViewById(id);
      if (TVTotalAmountText == null) {
        break missingId;
      }

      id = R.id.TVTotalAmountTitle;
      TextView TVTotalAmountTitle = rootView.findViewById(id);
      if (TVTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.TVVatText;
      TextView TVVatText = rootView.findViewById(id);
      if (TVVatText == null) {
        break missingId;
      }

      id = R.id.TVVatTitle;
      TextView TVVatTitle = rootView.findViewById(id);
      if (TVVatTitle == null) {
        break missingId;
      }

      id = R.id.TXTDate;
      TextView TXTDate = rootView.findViewById(id);
      if (TXTDate == null) {
        break missingId;
      }

      id = R.id.TXTOrderAddressTitle;
      TextView TXTOrderAddressTitle = rootView.findViewById(id);
      if (TXTOrderAddressTitle == null) {
        break missingId;
      }

      id = R.id.TXTOrderDeliveryTime;
      TextView TXTOrderDeliveryTime = rootView.findViewById(id);
      if (TXTOrderDeliveryTime == null) {
        break missingId;
      }

      id = R.id.TXTOrderDeliveryTimeTitle;
      TextView TXTOrderDeliveryTimeTitle = rootView.findViewById(id);
      if (TXTOrderDeliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.TXTOrderEdit;
      TextView TXTOrderEdit = rootView.findViewById(id);
      if (TXTOrderEdit == null) {
        break missingId;
      }

      id = R.id.TXTOrderID;
      TextView TXTOrderID = rootView.findViewById(id);
      if (TXTOrderID == null) {
        break missingId;
      }

      id = R.id.TXTOrderIDTitle;
      TextView TXTOrderIDTitle = rootView.findViewById(id);
      if (TXTOrderIDTitle == null) {
        break missingId;
      }

      id = R.id.TXTOrderPaymentMethod;
      TextView TXTOrderPaymentMethod = rootView.findViewById(id);
      if (TXTOrderPaymentMethod == null) {
        break missingId;
      }

      id = R.id.TXTOrderPaymentMethodTitle;
      TextView TXTOrderPaymentMethodTitle = rootView.findViewById(id);
      if (TXTOrderPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.TXTOrderPaymentRefNumberTitle;
      TextView TXTOrderPaymentRefNumberTitle = rootView.findViewById(id);
      if (TXTOrderPaymentRefNumberTitle == null) {
        break missingId;
      }

      id = R.id.TXTOrderPaymentStatus;
      TextView TXTOrderPaymentStatus = rootView.findViewById(id);
      if (TXTOrderPaymentStatus == null) {
        break missingId;
      }

      id = R.id.TXTOrderPaymentStatusTitle;
      TextView TXTOrderPaymentStatusTitle = rootView.findViewById(id);
      if (TXTOrderPaymentStatusTitle == null) {
        break missingId;
      }

      id = R.id.TXTOrderRefNumberStatus;
      TextView TXTOrderRefNumberStatus = rootView.findViewById(id);
      if (TXTOrderRefNumberStatus == null) {
        break missingId;
      }

      id = R.id.TXTOrderStatus;
      TextView TXTOrderStatus = rootView.findViewById(id);
      if (TXTOrderStatus == null) {
        break missingId;
      }

      id = R.id.TXTOrderStatusTitle;
      TextView TXTOrderStatusTitle = rootView.findViewById(id);
      if (TXTOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.cardView2;
      // cardView2 is the ID used in the slider, working-hours and user-order item layouts. Each
      // binding class resolves it only within its own root.
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // Not looked up, so it never breaks out: the root itself is reused, and a root that is not a
      // ConstraintLayout throws ClassCastException. Its place between cardView2 and view does not
      // change which ID gets reported.
      ConstraintLayout clMaintenanceCenterCard = (ConstraintLayout) rootView;

      id = R.id.view;
      // Also matches the root if the root carries R.id.view, because findViewById checks the view
      // it is called on before its descendants.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View viewHorizontal = rootView.findViewById(id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = rootView.findViewById(id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The root is passed twice, as rootView and as
      // clMaintenanceCenterCard.
      return new ItemUserOrderBinding((ConstraintLayout) rootView, BTNReOrder, CLUserOrderCard,
          IVExpandedMenu, IVmeal, RVUserOrder, TVDeliveryFeeText, TVDeliveryFeeTitle,
          TVDiscountText, TVDiscountTitle, TVOfferDiscountText, TVOfferDiscountTitle, TVSubTotalText,
          TVSubTotalTitle, TVTotalAmountText, TVTotalAmountTitle, TVVatText, TVVatTitle, TXTDate,
          TXTOrderAddressTitle, TXTOrderDeliveryTime, TXTOrderDeliveryTimeTitle, TXTOrderEdit,
          TXTOrderID, TXTOrderIDTitle, TXTOrderPaymentMethod, TXTOrderPaymentMethodTitle,
          TXTOrderPaymentRefNumberTitle, TXTOrderPaymentStatus, TXTOrderPaymentStatusTitle,
          TXTOrderRefNumberStatus, TXTOrderStatus, TXTOrderStatusTitle, cardView2,
          clMaintenanceCenterCard, view, viewHorizontal, viewStart);
    }
    // id holds the last ID tried. For example, when TXTDate alone is absent it is R.id.TXTDate, so
    // the message is Missing required view with ID: followed by a name of the form
    // package:id/TXTDate from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown directly, so callers can tell this failure from other null
    // failures only by its message, not by its type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
