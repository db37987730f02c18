/*
 * Bundles an order's detail lines with its OrderInfo block, as read from a JSON reply with
 * "order_detailes" and "order_info" keys.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResendData  {

    /**
     * Gson matches the key "order_detailes" exactly as written. The setter is named
     * setOrderDetailes while the getter is getOrderDetails. Defaults to null when the key is
     * absent.
     */
    @SerializedName("order_detailes")
    @Expose
    private List<OrderDetail> orderDetails = null;
    @SerializedName("order_info")
    @Expose
    private OrderInfo orderInfo;

    public ResendData() {
    }

    public ResendData(List<OrderDetail> orderDetails, OrderInfo orderInfo) {
        this.orderDetails = orderDetails;
        this.orderInfo = orderInfo;
    }

    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetailes(List<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

}
