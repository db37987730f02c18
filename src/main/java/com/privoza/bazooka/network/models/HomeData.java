/*
 * Groups three lists, slider, meals and ads, which Gson parses independently, so any one of them
 * can be null while the others are filled.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeData {

    @SerializedName("slider")
    @Expose
    private List<Slider> slider;
    @SerializedName("meals")
    @Expose
    private List<Meal> meals;
    @SerializedName("ads")
    @Expose
    private List<Ad> ads;

    public List<Slider> getSlider() {
        return slider;
    }

    public List<Meal> getMeals() {
        return meals;
    }

    public List<Ad> getAds() {
        return ads;
    }
}
