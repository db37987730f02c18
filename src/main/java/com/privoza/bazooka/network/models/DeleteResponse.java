/*
 * Has the same shape as MessageResponse: a message string plus untyped data.
 */
package com.privoza.bazooka.network.models;

public class DeleteResponse extends MessageResponse {
}
