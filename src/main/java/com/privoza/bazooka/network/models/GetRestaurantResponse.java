/*
 * Wraps a restaurant reply as JSON gives it: a "data" object of type ResturantData and a "message"
 * string, read and written through pass-through accessors.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRestaurantResponse  {

    /**
     * Null until set or filled from a "data" key, so check it before reading the payload.
     */
    @SerializedName("data")
    @Expose
    private ResturantData data = null;
    @SerializedName("message")
    @Expose
    private String message;


    public GetRestaurantResponse() {
    }

    public GetRestaurantResponse(ResturantData data, String message) {
        this.data = data;
        this.message = message;
    }

    public ResturantData getData() {
        return data;
    }

    public void setData(ResturantData data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
