/*
 * Reuses userDataResponse unchanged, carrying a message and the updated UserData.
 */
package com.privoza.bazooka.network.models;

public class UpdateUserDataRespose extends userDataResponse {
}
