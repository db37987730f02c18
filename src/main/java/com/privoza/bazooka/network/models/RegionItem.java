/*
 * Carries an id with English and Arabic titles, where callers choose title_en or title_ar, and any
 * key missing from the JSON stays null after parsing.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Element of GetRegionResponse "data" (cities and areas).
public class RegionItem {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("title_ar")
    @Expose
    private String titleAr;

    public String getId() {
        return id;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleAr() {
        return titleAr;
    }
}
