/*
 * Carries the restaurant and charge details attached to a cart: restaurant id, slug and branch id,
 * service charge, delivery cost and time, VAT, and the coupon fields. Every value, numeric ones
 * included, is kept as a String exactly as given, so any sum over them needs parsing first. Cart
 * holds one of these under its "info" key.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info  {

    /**
     * The JSON keys are spelled "resturant_..." and Gson matches them exactly, so renaming the
     * Java fields does not change the mapping, but the key strings must stay as the payload sends
     * them.
     */
    @SerializedName("resturant_id")
    @Expose
    private String resturantId;
    @SerializedName("resturant_slug")
    @Expose
    private String resturantSlug;
    @SerializedName("resturant_branch_id")
    @Expose
    private String resturantBranchId;
    /**
     * Service charge, delivery cost and VAT arrive as strings, so an absent key leaves null rather
     * than zero.
     */
    @SerializedName("service_charge")
    @Expose
    private String serviceCharge;
    @SerializedName("delivery_cost")
    @Expose
    private String deliveryCost;
    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;
    @SerializedName("vat")
    @Expose
    private String vat;

    @SerializedName("coupon")
    @Expose
    private String coupon;
    @SerializedName("show_coupon")
    @Expose
    private String showCoupon="0";

    @SerializedName("coupon_discount")
    @Expose
    private String couponDiscount;

    /**
     * Takes every field except deliveryTime, which stays null until setDeliveryTime is called or a
     * "delivery_time" key fills it. All nine parameters are Strings, so positional calls must
     * follow the declared order (vat, then coupon, showCoupon, couponDiscount), since swapped
     * arguments still compile.
     */
    public Info(String resturantId, String resturantSlug, String resturantBranchId, String serviceCharge, String deliveryCost, String vat, String coupon, String showCoupon, String couponDiscount) {
        this.resturantId = resturantId;
        this.resturantSlug = resturantSlug;
        this.resturantBranchId = resturantBranchId;
        this.serviceCharge = serviceCharge;
        this.deliveryCost = deliveryCost;
        this.vat = vat;
        this.showCoupon = showCoupon;
        this.coupon = coupon;
        this.couponDiscount = couponDiscount;
    }

    public String getResturantId() {
        return resturantId;
    }

    public void setResturantId(String resturantId) {
        this.resturantId = resturantId;
    }

    public String getResturantSlug() {
        return resturantSlug;
    }

    public void setResturantSlug(String resturantSlug) {
        this.resturantSlug = resturantSlug;
    }

    public String getResturantBranchId() {
        return resturantBranchId;
    }

    public void setResturantBranchId(String resturantBranchId) {
        this.resturantBranchId = resturantBranchId;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getShowCoupon() {
        return showCoupon;
    }

    public void setShowCoupon(String showCoupon) {
        this.showCoupon = showCoupon;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }
}
