/*
 * Holds a sub-choice whose id, localized and plain titles, price and item_num are all strings.
 * Only titleAr and titleEn have getters, so code outside the class can write the other fields but
 * can read them back only through Gson or reflection.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubChoice {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title_ar")
    @Expose
    private String titleAr;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    /**
     * This plain title sits alongside title_ar and title_en, and the three are set independently,
     * with nothing here keeping them consistent.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("item_num")
    @Expose
    private String itemNum;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }
}
