/*
 * Declares one root address string; its trailing slash lets relative paths append.
 */
package com.privoza.bazooka.network;

public interface Constants {

     String ROOT_URL = "https://dev.food-ordering.example/api/";

}
