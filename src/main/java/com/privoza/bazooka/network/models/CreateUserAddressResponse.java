/*
 * Adds nothing to MessageResponse, so only the message and the untyped data are read.
 */
package com.privoza.bazooka.network.models;

public class CreateUserAddressResponse extends MessageResponse {
}
