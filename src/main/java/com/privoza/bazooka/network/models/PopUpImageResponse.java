/*
 * Wraps the top-level "data" object as PopUpImageData, which is null when the key is absent.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopUpImageResponse {

    @SerializedName("data")
    @Expose
    private PopUpImageData data;

    public PopUpImageData getData() {
        return data;
    }
}
