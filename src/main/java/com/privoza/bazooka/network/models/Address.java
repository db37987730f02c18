/*
 * Adds delivery availability, its message and its cost to the AddressData fields, each filled from
 * the JSON key named on it.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Checkout address row (not android.location.Address).
public class Address extends AddressData {
    /**
     * This is a boxed Integer, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("delivery_available")
    @Expose
    private Integer deliveryAvailable;
    @SerializedName("msg_delivery_available")
    @Expose
    private String msgDeliveryAvailable;
    @SerializedName("delivery_cost")
    @Expose
    private String deliveryCost;
    /**
     * It has no serialized name, so a default Gson matches it to the key isChecked and leaves it
     * false when that key is absent.
     */
    private boolean isChecked;

    public Integer getDeliveryAvailable() {
        return deliveryAvailable;
    }

    public String getMsgDeliveryAvailable() {
        return msgDeliveryAvailable;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
