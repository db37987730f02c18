/*
 * Holds the country list from "data", with each CountryData element parsed in array order, and the
 * list is null if the key is missing.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCountryResponse {

    @SerializedName("data")
    @Expose
    private List<CountryData> data;

    public List<CountryData> getData() {
        return data;
    }
}
