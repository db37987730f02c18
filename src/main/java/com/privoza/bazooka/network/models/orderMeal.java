package com.privoza.bazooka.network.models;

// Element of Order "meals"; only handed to ui.userOrders.MealAdapter, no member is read here.
public class orderMeal {
}
