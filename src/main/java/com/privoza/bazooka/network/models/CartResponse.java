/*
 * Pairs the parsed cart with show_coupon, which arrives as a string rather than a boolean, so
 * callers must compare its text themselves.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartResponse {

    @SerializedName("cart")
    @Expose
    private Cart cart;
    @SerializedName("show_coupon")
    @Expose
    private String showCoupon;

    public Cart getCart() {
        return cart;
    }

    public String getShowCoupon() {
        return showCoupon;
    }
}
