package com.privoza.bazooka.network.models;

// ResendData "order_info"; no member is read anywhere in the tree.
public class OrderInfo {
}
