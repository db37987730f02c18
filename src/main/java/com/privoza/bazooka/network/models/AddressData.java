/*
 * Gson model of an address's detail fields, layered on top of UserAddress: two phone numbers, the
 * street down to the apartment, extra notes, coordinates and an edit flag. Every field is a String
 * filled from the JSON key given on it, and stays null when that key is missing.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressData extends UserAddress {
    /**
     * The id is a String, so compare it with equals, not ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("phone_main")
    @Expose
    private String phoneMain;
    @SerializedName("sub_region")
    @Expose
    private String subRegion;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("building_number")
    @Expose
    private String buildingNumber;
    @SerializedName("floor_number")
    @Expose
    private String floorNumber;
    @SerializedName("apartment_number")
    @Expose
    private String apartmentNumber;
    @SerializedName("special_sign")
    @Expose
    private String specialSign;
    @SerializedName("extra_info")
    @Expose
    private String extraInfo;
    /**
     * Coordinates arrive as text. Turning them into numbers, for example with Double.parseDouble,
     * throws on null or non-numeric values, so check them first.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * This is a String, not a boolean: callers must compare its text, and null means the key was
     * absent.
     */
    @SerializedName("can_edit")
    @Expose
    private String canEdit;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneMain() {
        return phoneMain;
    }

    public String getSubRegion() {
        return subRegion;
    }

    public String getStreet() {
        return street;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public String getSpecialSign() {
        return specialSign;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCanEdit() {
        return canEdit;
    }
}
