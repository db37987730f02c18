/*
 * Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (places library, not
 * served here): only the result code ChooseGeoLocationActivity compares with.
 */
package com.google.android.libraries.places.widget;

/**
 * The library's AutocompleteActivity is an Activity; this stub is a plain class with no instances.
 */
public class AutocompleteActivity {
    public static final int RESULT_ERROR = 2;

    private AutocompleteActivity() {
    }
}
