/*
 * Adds nothing beyond the message and untyped data of MessageResponse.
 */
package com.privoza.bazooka.network.models;

public class ResendOrderResponse extends MessageResponse {
}
