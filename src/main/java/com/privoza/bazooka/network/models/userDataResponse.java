/*
 * Serves as the base for replies that return a message with a UserData object under "data", and
 * LoginResponse, ChangeBranchResponse and UpdateUserDataRespose extend it.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class userDataResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private UserData data;

    public String getMessage() {
        return message;
    }

    public UserData getData() {
        return data;
    }
}
