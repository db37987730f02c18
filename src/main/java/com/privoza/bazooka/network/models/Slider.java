/*
 * An Ad that also carries a meal id, which Gson fills from the JSON field "meal_id".
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Slider extends Ad {
    @SerializedName("meal_id")
    @Expose
    private String mealId;

    /**
     * Null when the parsed JSON had no "meal_id".
     */
    public String getMealId() {
        return mealId;
    }
}
