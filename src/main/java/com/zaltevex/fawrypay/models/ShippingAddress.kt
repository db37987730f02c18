/*
 * Carries a saved address with its receiver and city as Gson reads them; all fields but selected
 * may be null, and selected is false when the JSON lacks it.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * A saved shipping address. selected is local state of the address lists, kept with the address.
 */
data class ShippingAddress(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("receiverName")
    var receiverName: String? = null,
    @SerializedName("receiverMobile")
    var receiverMobile: String? = null,
    @SerializedName("city")
    var city: City? = null,
    @SerializedName("selected")
    var selected: Boolean = false
) {
    /**
     * The city's name in two languages; either may be null.
     */
    data class City(
        @SerializedName("namePrimaryLang")
        var namePrimaryLang: String? = null,
        @SerializedName("nameSecondaryLang")
        var nameSecondaryLang: String? = null
    )
}
