package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * This class represents the Status model object that will be used to parse the response data.
 * It holds the details of the status of the process such as the id, code and name in both Arabic and English.
 *
 */
 class StatusModel {
    @SerializedName("code")
    var code: String? = null

    /**
     * When the response omits "id", this keeps 0, so a missing id cannot be told apart from a real
     * 0.
     */
    @SerializedName("id")
    var id = 0

    /**
     * Arabic and English names map to separate keys; either may stay null.
     */
    @SerializedName("nameAR")
    var nameAR: String? = null

    @SerializedName("nameEN")
    var nameEN: String? = null
}
