/*
 * Parses the "data" array into RegionItem objects in server order, and a missing key gives null.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRegionResponse {

    @SerializedName("data")
    @Expose
    private List<RegionItem> data;

    public List<RegionItem> getData() {
        return data;
    }
}
