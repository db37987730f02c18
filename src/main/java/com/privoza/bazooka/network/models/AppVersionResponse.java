/*
 * Wraps the JSON "data" object as an AppVersionData, and getData returns null when that key is
 * absent.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {

    @SerializedName("data")
    @Expose
    private AppVersionData data;

    public AppVersionData getData() {
        return data;
    }
}
