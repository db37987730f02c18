/*
 * Stand-in for com.google.android.libraries.places.widget.Autocomplete (places library, not served
 * here), with the calls ChooseGeoLocationActivity makes. There is no search screen here: the intent
 * it builds opens nothing that answers, and a result intent is read back as the place whose
 * coordinates it carries (extras "LAT" and "LON"), or as an error status.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        if (!intent.hasExtra("LAT") || !intent.hasExtra("LON")) {
            return new Place(null);
        }
        return new Place(new LatLng(intent.getDoubleExtra("LAT", 0.0), intent.getDoubleExtra("LON", 0.0)));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(CommonStatusCodes.ERROR, "Place search is not available");
    }

    public static class IntentBuilder {
        /**
         * The mode, fields, type filter and countries are all dropped, so the built intent carries
         * none of them. The library's builder puts them in the intent for its search screen.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setTypeFilter(TypeFilter filter) {
            return this;
        }

        public IntentBuilder setCountries(List<String> countries) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE");
        }
    }
}
