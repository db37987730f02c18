/*
 * Carries the price breakdown exactly as the server sent it, with each amount as a raw string. No
 * arithmetic happens here, so the displayed totals are the server's values rather than sums
 * recomputed from the parts.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceList {

    /**
     * Each amount must be parsed before any math, for example with new BigDecimal("12.50"), and a
     * null value means the key was missing.
     */
    @SerializedName("primary_price")
    @Expose
    private String primaryPrice;
    @SerializedName("delivery_cost")
    @Expose
    private String deliveryCost;
    @SerializedName("vat_cost")
    @Expose
    private String vatCost;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    @SerializedName("offer_discount")
    @Expose
    private String offerDiscount;
    @SerializedName("net_price")
    @Expose
    private String netPrice;
    @SerializedName("coupon_cost")
    @Expose
    private String couponCost;

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public String getVatCost() {
        return vatCost;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getOfferDiscount() {
        return offerDiscount;
    }

    public String getNetPrice() {
        return netPrice;
    }

    public String getCouponCost() {
        return couponCost;
    }
}
