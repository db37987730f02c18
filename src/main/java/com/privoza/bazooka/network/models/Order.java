/*
 * Models a placed order as it comes back in JSON: restaurant name, id and image, region, delivery
 * address, a cost breakdown, coupon and discounts, the ordered meals, status fields, rating flag,
 * date and payment details. Money values are Strings while the order id is an Integer. Gson calls
 * the no-arg constructor, so field initializers apply to anything the payload omits; the long
 * constructor covers only part of the fields.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {

    /**
     * Boxed Integer, so a missing "id" gives null, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("resturant")
    @Expose
    private String resturant;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Nested object; a missing "user_address" leaves it null, so read it through getUserAddress
     * with a null check.
     */
    @SerializedName("user_address")
    @Expose
    private UserAddress userAddress;
    /**
     * The cost breakdown (toppings, service charge, VAT, delivery cost, primary price, total cost
     * and net cost) is kept as given. The class computes none of these from the others, so
     * changing one leaves the rest unchanged.
     */
    @SerializedName("toppings_price")
    @Expose
    private String toppingsPrice;
    @SerializedName("service_charge")
    @Expose
    private String serviceCharge;
    @SerializedName("vat")
    @Expose
    private String vat;
    @SerializedName("delivery_cost")
    @Expose
    private String deliveryCost;
    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;
    @SerializedName("primary_price")
    @Expose
    private String primaryPrice;
    @SerializedName("total_cost")
    @Expose
    private String totalCost;
    @SerializedName("net_cost")
    @Expose
    private String netCost;
    @SerializedName("coupon")
    @Expose
    private String coupon;
    @SerializedName("offer_discount")
    @Expose
    private String offerDiscount;
    /**
     * The field name keeps the JSON's snake_case, and so do its accessors getCoupon_discount and
     * setCoupon_discount. Only the "coupon_discount" key string matters to Gson.
     */
    @SerializedName("coupon_discount")
    @Expose
    private String coupon_discount;
    /**
     * Elements are orderMeal. Defaults to null, so an order without "meals" returns null from
     * getMeals rather than an empty list.
     */
    @SerializedName("meals")
    @Expose
    private List<orderMeal> meals = null;
    /**
     * "status" and "status_text" are separate strings, and nothing here keeps them in step.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_text")
    @Expose
    private String statusText;
    @SerializedName("resturant_image")
    @Expose
    private String resturantImage;
    @SerializedName("resturant_id")
    @Expose
    private String resturantId;

    /**
     * The rating flag is held as a String rather than a boolean, so callers compare its text.
     */
    @SerializedName("is_rated")
    @Expose
    private String isRated;

    /**
     * Kept as raw text; no parsing or time-zone handling happens here.
     */
    @SerializedName("date")
    @Expose
    private String date;


    /**
     * Defaults to "", so a missing key reads as an empty string rather than null. An explicit JSON
     * null still replaces it with null. The same holds for failedMsg and paymentMethod.
     */
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus="";

    /**
     * Unlike the payment fields around it, this key is camel-case and has no default, so it is
     * null when absent.
     */
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;

    @SerializedName("failed_msg")
    @Expose
    private String failedMsg="";

    @SerializedName("payment_method")
    @Expose
    private String paymentMethod="";

    public Order() {
    }

    /**
     * Takes nineteen arguments but leaves out deliveryTime, offerDiscount, coupon_discount,
     * paymentStatus, referenceNumber, failedMsg and paymentMethod. Those keep their initializers
     * (null, or "" for the three payment strings) until their setters are called. Many
     * neighbouring parameters are Strings, so swapped arguments compile silently.
     */
    public Order(Integer id, String resturant, String region, UserAddress userAddress, String toppingsPrice, String serviceCharge, String vat, String deliveryCost, String primaryPrice, String totalCost, String netCost, String coupon, List<orderMeal> meals, String status, String statusText, String resturantImage, String resturantId, String isRated, String date) {
        this.id = id;
        this.resturant = resturant;
        this.region = region;
        this.userAddress = userAddress;
        this.toppingsPrice = toppingsPrice;
        this.serviceCharge = serviceCharge;
        this.vat = vat;
        this.deliveryCost = deliveryCost;
        this.primaryPrice = primaryPrice;
        this.totalCost = totalCost;
        this.netCost = netCost;
        this.coupon = coupon;
        this.meals = meals;
        this.status = status;
        this.statusText = statusText;
        this.resturantImage = resturantImage;
        this.resturantId = resturantId;
        this.isRated = isRated;
        this.date = date;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getResturant() {
        return resturant;
    }

    public void setResturant(String resturant) {
        this.resturant = resturant;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public String getToppingsPrice() {
        return toppingsPrice;
    }

    public void setToppingsPrice(String toppingsPrice) {
        this.toppingsPrice = toppingsPrice;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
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

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getNetCost() {
        return netCost;
    }

    public void setNetCost(String netCost) {
        this.netCost = netCost;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public List<orderMeal> getMeals() {
        return meals;
    }

    public void setMeals(List<orderMeal> meals) {
        this.meals = meals;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getResturantImage() {
        return resturantImage;
    }

    public void setResturantImage(String resturantImage) {
        this.resturantImage = resturantImage;
    }

    public String getResturantId() {
        return resturantId;
    }

    public void setResturantId(String resturantId) {
        this.resturantId = resturantId;
    }

    public String getIsRated() {
        return isRated;
    }

    public void setIsRated(String isRated) {
        this.isRated = isRated;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOfferDiscount() {
        return offerDiscount;
    }

    public void setOfferDiscount(String offerDiscount) {
        this.offerDiscount = offerDiscount;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getFailedMsg() {
        return failedMsg;
    }

    public void setFailedMsg(String failedMsg) {
        this.failedMsg = failedMsg;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
