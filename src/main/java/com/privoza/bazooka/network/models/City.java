/*
 * Carries a city id together with its English and Arabic titles, all strings parsed by Gson, and
 * callers choose title_en or title_ar according to the language.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// City object nested in addresses.
public class City {

    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("title_ar")
    @Expose
    private String titleAr;

    public String getCityId() {
        return cityId;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleAr() {
        return titleAr;
    }
}
