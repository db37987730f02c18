/*
 * Holds one gift record that Gson reads from or writes to JSON. Each property is bound to its JSON
 * key by @SerializedName.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null and
 * callers must check each value. Because every parameter has a default, Kotlin also generates a
 * no-argument constructor. The Kotlin names nameAr and nameEn differ in case from their keys
 * nameAR and nameEN, so the annotations, not the property names, decide the mapping.
 */
data class Gift(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("nameAR")
    val nameAr: String? = null,
    @SerializedName("nameEN")
    val nameEn: String? = null,
    @SerializedName("descriptionEn")
    val descriptionEn: String? = null,
    @SerializedName("descriptionAr")
    val descriptionAr: String? = null,
    @SerializedName("loyaltyPointCost")
    val loyaltyPointCost: Double? = null,
    @SerializedName("cashAmount")
    val cashAmount: Double? = null,
    @SerializedName("discountValue")
    val discountValue: Double? = null,
    @SerializedName("giftType")
    val giftType: String? = null,
    @SerializedName("budget")
    val budget: Int? = null,
    @SerializedName("customerPrice")
    val customerPrice: Double? = null,
    @SerializedName("aggregatorPrice")
    val aggregatorPrice: Double? = null,
    @SerializedName("partnerPrice")
    val partnerPrice: Double? = null,
    @SerializedName("consumedBudget")
    val consumedBudget: Double? = null,
    @SerializedName("canRetrievedOnline")
    val canRetrievedOnline: Boolean? = null,
    @SerializedName("program")
    val program: Program? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("discountType")
    val discountType: String? = null,
)
