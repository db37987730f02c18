/*
 * Holds the two strings of a pop-up entry read from JSON, "popup_img" and "popup_meal". No
 * constructor is declared, so the default one leaves both null until they are set. The accessor
 * names keep the snake_case field names.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopUpImageData {
    @SerializedName("popup_img")
    @Expose
    private String popup_img;

    @SerializedName("popup_meal")
    @Expose
    private String popup_meal;

    public String getPopup_img() {
        return popup_img;
    }

    public void setPopup_img(String popup_img) {
        this.popup_img = popup_img;
    }

    public String getPopup_meal() {
        return popup_meal;
    }

    public void setPopup_meal(String popup_meal) {
        this.popup_meal = popup_meal;
    }


}
