/*
 * Stand-in for com.google.android.libraries.places:places (not served here), with the one call
 * ChooseGeoLocationActivity makes. The Places service can't be reached here, so it does nothing.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
