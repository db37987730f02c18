/*
 * Gson model of one ad, holding its image and url strings, which are read through getters; either
 * is null when the JSON leaves it out.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ad {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("url")
    @Expose
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
