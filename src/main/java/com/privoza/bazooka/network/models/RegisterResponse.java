/*
 * Extends LoginResponse, so a register reply also yields the message, user data and token, plus an
 * errors list and a code read from the "verifaction_code" key.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterResponse extends LoginResponse {
    @SerializedName("errors")
    @Expose
    private List<String> errors;
    @SerializedName("verifaction_code")
    @Expose
    private String verifactionCode;

    public List<String> getErrors() {
        return errors;
    }

    public String getVerifactionCode() {
        return verifactionCode;
    }
}
