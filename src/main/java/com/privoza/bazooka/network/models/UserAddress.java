/*
 * Nests a City object and a Region object taken from the "city" and "region" keys, and either one
 * is null if its key is missing.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAddress {

    @SerializedName("city")
    @Expose
    private City city;
    @SerializedName("region")
    @Expose
    private Region region;

    public City getCity() {
        return city;
    }

    public Region getRegion() {
        return region;
    }
}
