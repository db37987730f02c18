/*
 * Maps the "data" array to a list of Order objects, and an absent key leaves it null.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyOrderCartResponse {

    @SerializedName("data")
    @Expose
    private List<Order> data;

    public List<Order> getData() {
        return data;
    }
}
