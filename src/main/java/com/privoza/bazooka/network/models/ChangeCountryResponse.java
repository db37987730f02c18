/*
 * Adds no fields, so the reply is read only through MessageResponse's message and data.
 */
package com.privoza.bazooka.network.models;

public class ChangeCountryResponse extends MessageResponse {
}
