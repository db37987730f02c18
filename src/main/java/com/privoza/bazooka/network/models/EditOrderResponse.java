/*
 * Carries only the message and data it inherits from MessageResponse.
 */
package com.privoza.bazooka.network.models;

public class EditOrderResponse extends MessageResponse {
}
