/*
 * Reads only the "referenceNumber" key, so Gson ignores any other keys in the parsed data, and the
 * value stays null if that key is absent.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Parsed from the payment SDK callback data, not from the backend.
public class ZaltevexCallbacksResponse {

    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
