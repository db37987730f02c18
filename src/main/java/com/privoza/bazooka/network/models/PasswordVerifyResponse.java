/*
 * Adds no fields, so only MessageResponse's message and data are read.
 */
package com.privoza.bazooka.network.models;

public class PasswordVerifyResponse extends MessageResponse {
}
