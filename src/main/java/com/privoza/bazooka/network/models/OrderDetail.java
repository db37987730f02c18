/*
 * Describes one line of an order as JSON gives it: id, size id, quantity, comment, meal and size
 * titles, the chosen sub-choices and three prices. Unlike Items, the price fields are Doubles
 * while quantity stays a String, so arithmetic can use the prices directly but must parse the
 * quantity. ResendData holds a list of these under "order_detailes".
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetail  {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("size_id")
    @Expose
    private String sizeId;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Boxed Double: a missing or null "price" leaves null, and unboxing it into a double throws
     * NullPointerException. The same applies to subChoicesPrice and totalPrice.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Each title is a single field here, not separate Arabic and English versions as in Items.
     */
    @SerializedName("meal_title")
    @Expose
    private String mealTitle;
    @SerializedName("size_title")
    @Expose
    private String sizeTitle;

    /**
     * Defaults to null, so a detail without "sub_choices" returns null from getSubChoices.
     */
    @SerializedName("sub_choices")
    @Expose
    private List<SubChoice> subChoices = null;
    @SerializedName("sub_choices_price")
    @Expose
    private Double subChoicesPrice;
    /**
     * Stored as received; no code here checks it against price, quantity and subChoicesPrice.
     */
    @SerializedName("total_price")
    @Expose
    private Double totalPrice;

    public OrderDetail() {
    }

    public OrderDetail(String id, String sizeId, String quantity, Double price, String comment, String mealTitle, String sizeTitle, List<SubChoice> subChoices, Double subChoicesPrice, Double totalPrice) {
        this.id = id;
        this.sizeId = sizeId;
        this.quantity = quantity;
        this.price = price;
        this.comment = comment;
        this.mealTitle = mealTitle;
        this.sizeTitle = sizeTitle;
        this.subChoices = subChoices;
        this.subChoicesPrice = subChoicesPrice;
        this.totalPrice = totalPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMealTitle() {
        return mealTitle;
    }

    public void setMealTitle(String mealTitle) {
        this.mealTitle = mealTitle;
    }

    public String getSizeTitle() {
        return sizeTitle;
    }

    public void setSizeTitle(String sizeTitle) {
        this.sizeTitle = sizeTitle;
    }

    public List<SubChoice> getSubChoices() {
        return subChoices;
    }

    public void setSubChoices(List<SubChoice> subChoices) {
        this.subChoices = subChoices;
    }

    public Double getSubChoicesPrice() {
        return subChoicesPrice;
    }

    public void setSubChoicesPrice(Double subChoicesPrice) {
        this.subChoicesPrice = subChoicesPrice;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
