/*
 * Describes one meal as Gson parses it, with price, discount_price and even has_sizes held as raw
 * strings. Callers must parse the prices and interpret has_sizes themselves, because nothing in
 * this class decides which price applies.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meal {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("discount_price")
    @Expose
    private String discountPrice;
    /**
     * Arrives as a string, so Gson accepts whatever text the server sends, and callers compare
     * that text rather than reading a boolean.
     */
    @SerializedName("has_sizes")
    @Expose
    private String hasSizes;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getHasSizes() {
        return hasSizes;
    }
}
