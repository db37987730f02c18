package com.privoza.bazooka.network.models;

// No member of this response is read anywhere in the tree.
public class ChangeCountryResponse {
}
