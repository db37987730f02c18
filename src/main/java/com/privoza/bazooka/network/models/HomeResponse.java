/*
 * Unwraps the top-level "data" object into HomeData, and getData is null if that key is absent.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeResponse {

    @SerializedName("data")
    @Expose
    private HomeData data;

    public HomeData getData() {
        return data;
    }
}
