/*
 * Holds one branch as Gson parses it from JSON, with every scalar, coordinates and delivery cost
 * included, kept as the raw string the server sent. Nothing here converts or validates those
 * values, so callers must parse lat, lng and delivery_cost themselves and cope with null whenever
 * a key is missing.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("delivery_cost")
    @Expose
    private String deliveryCost;
    /**
     * Latitude stays text, and turning it into a number with Double.parseDouble throws on null or
     * non-numeric content, so check it before parsing.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("delivery_places")
    @Expose
    private List<String> deliveryPlaces;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<String> getDeliveryPlaces() {
        return deliveryPlaces;
    }
}
