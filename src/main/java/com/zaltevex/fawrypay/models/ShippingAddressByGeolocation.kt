/*
 * Holds one shipping address, with receiver contact and location details, as a Gson-mapped record
 * whose fields are all nullable.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor, and a JSON key
 * that is absent leaves its field null instead of failing.
 */
data class ShippingAddressByGeolocation(

    @SerializedName("isDefault")
    var isDefault: Boolean? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("addressType")
    var addressType: AddressType? = null,

    @SerializedName("receiverName")
    var receiverName: String? = null,

    @SerializedName("receiverMobile")
    var receiverMobile: String? = null,

    @SerializedName("geolocation")
    var geolocation: Geolocation? = null,

    @SerializedName("buildingNumber")
    var buildingNumber: String? = null,

    @SerializedName("floorNumber")
    var floorNumber: Int? = null,

    @SerializedName("apartmentNumber")
    var apartmentNumber: String? = null

)
