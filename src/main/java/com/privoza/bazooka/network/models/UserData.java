/*
 * Carries a user's profile and current location as Gson parses them, with every field, ids
 * included, kept as a string. Location comes in layers: the plain current_city, current_region and
 * current_resturant_branch fields hold one value each, while the _en and _ar variants carry
 * localized names. Callers choose the variant that matches the current language.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// User object returned as "data" by register, login, user, user/update and changeBranch.
public class UserData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Kept as a string so that leading zeros and any country prefix are not lost.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Holds the plain value, while the readable names arrive separately in current_city_name_en
     * and current_city_name_ar, and nothing here keeps the three in step.
     */
    @SerializedName("current_city")
    @Expose
    private String currentCity;
    @SerializedName("current_region")
    @Expose
    private String currentRegion;
    /**
     * Holds the plain branch value, and its localized labels come in the following _en and _ar
     * fields, each of which may be null when the server omits it.
     */
    @SerializedName("current_resturant_branch")
    @Expose
    private String currentResturantBranch;
    @SerializedName("current_resturant_branch_en")
    @Expose
    private String currentResturantBranchEn;
    @SerializedName("current_resturant_branch_ar")
    @Expose
    private String currentResturantBranchAr;
    @SerializedName("current_city_name_en")
    @Expose
    private String currentCityNameEn;
    @SerializedName("current_city_name_ar")
    @Expose
    private String currentCityNameAr;
    @SerializedName("current_region_name_en")
    @Expose
    private String currentRegionNameEn;
    @SerializedName("current_region_name_ar")
    @Expose
    private String currentRegionNameAr;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentRegion() {
        return currentRegion;
    }

    public String getCurrentResturantBranch() {
        return currentResturantBranch;
    }

    public String getCurrentResturantBranchEn() {
        return currentResturantBranchEn;
    }

    public String getCurrentResturantBranchAr() {
        return currentResturantBranchAr;
    }

    public String getCurrentCityNameEn() {
        return currentCityNameEn;
    }

    public String getCurrentCityNameAr() {
        return currentCityNameAr;
    }

    public String getCurrentRegionNameEn() {
        return currentRegionNameEn;
    }

    public String getCurrentRegionNameAr() {
        return currentRegionNameAr;
    }
}
