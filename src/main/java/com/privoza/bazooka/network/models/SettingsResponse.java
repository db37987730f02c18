/*
 * Unwraps the top-level "data" object into SettingsData, which is null if the key is absent.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsResponse {

    @SerializedName("data")
    @Expose
    private SettingsData data;

    public SettingsData getData() {
        return data;
    }
}
