/*
 * Reads city and region as two flat strings at the top level of the JSON, not wrapped inside a
 * "data" object.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMyLocationResponse {

    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("region")
    @Expose
    private String region;

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }
}
