/*
 * Adds verification_code, as a string, to the message and data inherited from MessageResponse.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordRestResponse extends MessageResponse {
    @SerializedName("verification_code")
    @Expose
    private String verificationCode;

    public String getVerificationCode() {
        return verificationCode;
    }
}
