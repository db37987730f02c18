/*
 * Holds one ordered meal's image, English and Arabic titles, quantity and total price, all as
 * strings. Callers pick the title by language and must parse quantity or total_price before doing
 * any arithmetic.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Element of Order "meals": one ordered meal as ui.userOrders.MealAdapter shows it, with the keys
// of a cart line (Items).
public class orderMeal {

    @SerializedName("meal_img")
    @Expose
    private String mealImg;
    @SerializedName("title_ar")
    @Expose
    private String titleAr;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Taken exactly as sent, because the class does not derive it from quantity.
     */
    @SerializedName("total_price")
    @Expose
    private String totalPrice;

    public String getMealImg() {
        return mealImg;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
