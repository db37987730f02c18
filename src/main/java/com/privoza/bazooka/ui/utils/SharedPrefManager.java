/*
 * Static string get and set over the app's default preferences.
 */
package com.privoza.bazooka.ui.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's string settings in the default preferences.
 */
public class SharedPrefManager {

    /**
     * Returns null for a key that was never set.
     */
    public static String getDefaults(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void setDefaults(String key, String value, Context context) {
        // apply writes to disk later but updates the in-memory values at once, so a getDefaults
        // right after sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
