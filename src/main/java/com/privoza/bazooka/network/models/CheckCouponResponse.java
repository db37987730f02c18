/*
 * Inherits the message and untyped data from MessageResponse and adds no field of its own.
 */
package com.privoza.bazooka.network.models;

public class CheckCouponResponse extends MessageResponse {
}
