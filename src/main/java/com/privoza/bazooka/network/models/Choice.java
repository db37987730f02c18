/*
 * Describes one option group with its min and max bounds and the Sub items it offers, all parsed
 * by Gson. The two unannotated fields are never filled from JSON, so every parsed object starts
 * with numcheck at 0 and check at false. After that, only incNumcheck, decNumcheck and direct
 * writes to check change them.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Choice {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("min")
    @Expose
    private int min;
    @SerializedName("max")
    @Expose
    private int max;
    @SerializedName("sub")
    @Expose
    private List<Sub> sub;
    // Client-side state: checked-sub counter and the expand flag used by ChoicesAdapter.
    private int numcheck;
    public boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public List<Sub> getSub() {
        return sub;
    }

    public void setSub(List<Sub> sub) {
        this.sub = sub;
    }

    public int getNumcheck() {
        return numcheck;
    }

    /**
     * Each increment must be paired with a decrement when an item is unchecked, because nothing
     * here clamps the count to min or max or stops it from going below zero.
     */
    public void incNumcheck() {
        numcheck++;
    }

    public void decNumcheck() {
        numcheck--;
    }
}
