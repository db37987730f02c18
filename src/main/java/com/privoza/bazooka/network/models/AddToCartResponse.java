/*
 * Add-to-cart reply type; it adds nothing to MessageResponse.
 */
package com.privoza.bazooka.network.models;

public class AddToCartResponse extends MessageResponse {
}
