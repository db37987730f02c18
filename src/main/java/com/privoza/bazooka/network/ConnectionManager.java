/*
 * Creates a BazookaApi implementation with Retrofit, parsing bodies with Gson and taking
 * Variable.getRootUrl() as the base. Because a fresh client is built on every call, no instance is
 * shared between callers.
 */
package com.privoza.bazooka.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the ordering backend.
 */
public class ConnectionManager {

    /**
     * Built anew on every call with Variable.getRootUrl(), since the root changes at run time when
     * the user picks a country.
     */
    public static BazookaApi createRetrofitConnection() {
        // Retrofit rejects a base URL whose path does not end in a slash, so getRootUrl must keep
        // its trailing slash.
        return new Retrofit.Builder()
                .baseUrl(Variable.getRootUrl())
                .addConverterFactory(GsonConverterFactory.create())
                // The callers' callbacks touch views: deliver them on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(BazookaApi.class);
    }
}
