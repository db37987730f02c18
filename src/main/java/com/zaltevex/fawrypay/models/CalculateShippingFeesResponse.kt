/*
 * Not a BaseResponse, so it has no description; Gson still fills the private vars by reflection
 * even though they have no setters.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * The answer to a shipping-fees calculation; callers read its status through get functions.
 */
class CalculateShippingFeesResponse {
    @SerializedName("statusCode")
    private var statusCode: Int? = null

    @SerializedName("statusDescription")
    private var statusDescription: String? = null

    fun getStatusCode() = statusCode

    fun getStatusDescription() = statusDescription
}
