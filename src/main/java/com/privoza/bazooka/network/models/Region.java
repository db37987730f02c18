/*
 * Maps a region entry from JSON to a numeric id with English and Arabic titles, each passed
 * through plain accessors.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Region  {

    /**
     * Boxed Integer, so it is null when "region_id" is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("region_id")
    @Expose
    private Integer regionId;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("title_ar")
    @Expose
    private String titleAr;


    public Region() {
    }

    /**
     * Takes the English title before the Arabic one. Both are Strings, so swapping them compiles
     * without complaint.
     */
    public Region(Integer regionId, String titleEn, String titleAr) {
        this.regionId = regionId;
        this.titleEn = titleEn;
        this.titleAr = titleAr;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

}
