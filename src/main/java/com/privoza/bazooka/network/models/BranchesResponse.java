/*
 * Gson fills data from the top-level "data" array, and it is null, not an empty list, if that key
 * is missing.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchesResponse {

    @SerializedName("data")
    @Expose
    private List<BranchData> data;

    public List<BranchData> getData() {
        return data;
    }
}
