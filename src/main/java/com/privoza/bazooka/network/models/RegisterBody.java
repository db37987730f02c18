package com.privoza.bazooka.network.models;

// Only used as a parameter type; no member is read.
public class RegisterBody {
}
