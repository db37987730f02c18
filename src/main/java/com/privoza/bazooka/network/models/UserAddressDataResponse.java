/*
 * Maps the top-level "data" array to a list of AddressData objects, and a missing key leaves it
 * null.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAddressDataResponse {

    @SerializedName("data")
    @Expose
    private List<AddressData> data;

    public List<AddressData> getData() {
        return data;
    }
}
