/*
 * Maps the response's "android_app_ver" key to a string, which stays null if the key is absent.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionData {

    @SerializedName("android_app_ver")
    @Expose
    private String androidAppVer;

    public String getAndroidAppVer() {
        return androidAppVer;
    }
}
