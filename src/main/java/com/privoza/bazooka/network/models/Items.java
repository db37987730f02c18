/*
 * Represents one line of a cart as exchanged in JSON: the meal's id and image, Arabic and English
 * titles, chosen size, quantity, comment, selected sub-choices and several price figures. All
 * scalars, prices and quantity included, are Strings, so code that totals a cart parses them
 * itself; the class only stores and returns them. Cart keeps a list of these under its "items"
 * key.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items  {

    /**
     * Three identifiers are kept: "id" here, plus "item_id" and "item_num" below. They map to
     * separate keys, and nothing in this class ties them together.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("meal_img")
    @Expose
    private String mealImg;
    @SerializedName("title_ar")
    @Expose
    private String titleAr;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * This key is camel-case, unlike the snake_case keys around it, so the annotation string must
     * stay exactly "unavailableBranches". The constructor does not take this field, so it is set
     * only through setUnavailableBranches or by deserialization.
     */
    @SerializedName("unavailableBranches")
    @Expose
    private String unavailableBranches;

    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("size_id")
    @Expose
    private String sizeId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("item_num")
    @Expose
    private String itemNum;
    /**
     * Defaults to null, so an item with no "sub_choices" key yields null from getSubChoices rather
     * than an empty list.
     */
    @SerializedName("sub_choices")
    @Expose
    private List<SubChoice> subChoices = null;
    @SerializedName("item_id")
    @Expose
    private String itemId;
    /**
     * "price", "sub_choices_price", "primary_price" and "total_price" are stored independently. No
     * method here derives one from the others, so changing one through its setter leaves the rest
     * as they were.
     */
    @SerializedName("sub_choices_price")
    @Expose
    private String subChoicesPrice;
    @SerializedName("primary_price")
    @Expose
    private String primaryPrice;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    /**
     * Size titles come in Arabic and English variants like the meal titles, alongside sizeId for
     * the chosen size.
     */
    @SerializedName("size_title_ar")
    @Expose
    private String sizeTitleAr;
    @SerializedName("size_title_en")
    @Expose
    private String sizeTitleEn;


    /**
     * Gson uses this constructor when one exists, so keys missing from the payload leave their
     * fields at their initial null.
     */
    public Items() {
    }

    /**
     * Positional constructor with fifteen Strings and one list. Arguments of the same type can be
     * swapped without a compile error, so keep calls in the declared order, e.g. price before
     * quantity and itemId after subChoices.
     */
    public Items(String id, String mealImg, String titleAr, String titleEn, String price, String quantity, String sizeId, String comment, String itemNum, List<SubChoice> subChoices, String itemId, String subChoicesPrice, String primaryPrice, String totalPrice, String sizeTitleAr, String sizeTitleEn) {
        this.id = id;
        this.mealImg = mealImg;
        this.titleAr = titleAr;
        this.titleEn = titleEn;
        this.price = price;
        this.quantity = quantity;
        this.sizeId = sizeId;
        this.comment = comment;
        this.itemNum = itemNum;
        this.subChoices = subChoices;
        this.itemId = itemId;
        this.subChoicesPrice = subChoicesPrice;
        this.primaryPrice = primaryPrice;
        this.totalPrice = totalPrice;
        this.sizeTitleAr = sizeTitleAr;
        this.sizeTitleEn = sizeTitleEn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMealImg() {
        return mealImg;
    }

    public void setMealImg(String mealImg) {
        this.mealImg = mealImg;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnavailableBranches() {
        return unavailableBranches;
    }

    public void setUnavailableBranches(String unavailableBranches) {
        this.unavailableBranches = unavailableBranches;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public List<SubChoice> getSubChoices() {
        return subChoices;
    }

    public void setSubChoices(List<SubChoice> subChoices) {
        this.subChoices = subChoices;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSubChoicesPrice() {
        return subChoicesPrice;
    }

    public void setSubChoicesPrice(String subChoicesPrice) {
        this.subChoicesPrice = subChoicesPrice;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSizeTitleAr() {
        return sizeTitleAr;
    }

    public void setSizeTitleAr(String sizeTitleAr) {
        this.sizeTitleAr = sizeTitleAr;
    }

    public String getSizeTitleEn() {
        return sizeTitleEn;
    }

    public void setSizeTitleEn(String sizeTitleEn) {
        this.sizeTitleEn = sizeTitleEn;
    }
}
