/*
 * Gson target for a bank entry; keys absent from the JSON keep these null or zero defaults.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

class Bank {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("id")
    var id = 0

    /**
     * Key casing here is nameAR, unlike nameAr in the area and branch models.
     */
    @SerializedName("nameAR")
    var nameAR: String? = null

    @SerializedName("nameEN")
    var nameEN: String? = null

    @SerializedName("swfCode")
    var swfCode: String? = null
}
