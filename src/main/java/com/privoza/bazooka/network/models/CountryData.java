/*
 * Describes one selectable country as Gson parses it: localized names and currency labels, an
 * icon, dialing data and its own base_url. Every field, phone_count included, is a string, so any
 * numeric use needs parsing, and a missing key leaves the field null.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("name_ar")
    @Expose
    private String nameAr;
    @SerializedName("currency_en")
    @Expose
    private String currencyEn;
    @SerializedName("currency_ar")
    @Expose
    private String currencyAr;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    /**
     * Kept as text, so converting it, for example "9" to 9 with Integer.parseInt, throws on null
     * or on non-digit values.
     */
    @SerializedName("phone_count")
    @Expose
    private String phoneCount;
    @SerializedName("base_url")
    @Expose
    private String baseUrl;

    public String getId() {
        return id;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getCurrencyEn() {
        return currencyEn;
    }

    public String getCurrencyAr() {
        return currencyAr;
    }

    public String getIcon() {
        return icon;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneCount() {
        return phoneCount;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
