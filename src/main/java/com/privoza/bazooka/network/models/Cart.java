/*
 * Holds a cart as Gson maps it from JSON: an "items" list, an "info" block and a "price_list"
 * block. Each is exposed through a plain getter and setter with no checks or copying.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Cart  {

    /**
     * Starts as an empty list, so a Cart from the no-arg constructor can be iterated without a
     * null check. The three-argument constructor and setItems store whatever reference they are
     * given, null included.
     */
    @SerializedName("items")
    @Expose
    private List<Items> items = new ArrayList<>();

    @SerializedName("info")
    @Expose
    private Info info;

    @SerializedName("price_list")
    @Expose
    private PriceList priceList;

    public Cart() {
    }
    public Cart(Info info, List<Items> items, PriceList priceList) {
        this.info = info;
        this.items = items;
        this.priceList = priceList;
    }

    public Info getInfo() {
        return info;
    }
    public void setInfo(Info info) {
        this.info = info;
    }

    public List<Items> getItems() {
        return items;
    }
    public void setItems(List<Items> items) {
        this.items = items;
    }

    public PriceList getPriceList() {
        return priceList;
    }
    public void setPriceList(PriceList priceList) {
        this.priceList = priceList;
    }

}
