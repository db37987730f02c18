/*
 * Stand-in for com.google.android.libraries.places.api.model.Place (places library, not served
 * here): the field names ChooseGeoLocationActivity asks for and the coordinates it reads.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public enum Field { ID, NAME, LAT_LNG }

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
