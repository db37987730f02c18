/*
 * Stand-in for com.google.android.libraries.places.api.model.TypeFilter (places library, not
 * served here), with the one filter ChooseGeoLocationActivity sets.
 */
package com.google.android.libraries.places.api.model;

public enum TypeFilter { ADDRESS }
