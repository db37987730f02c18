/*
 * Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (places
 * library, not served here), with the one mode ChooseGeoLocationActivity uses.
 */
package com.google.android.libraries.places.widget.model;

/**
 * The library's enum also has FULLSCREEN; this stub has only OVERLAY.
 */
public enum AutocompleteActivityMode { OVERLAY }
