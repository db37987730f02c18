package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

/**
 * description   : This class will be used to parse the data from response
 */

data class SoholaResponse(

        @SerializedName("isSuccess")
        var isRequestSuccess: Boolean? = null,

        @SerializedName("data")
        var data: SoholaData? = null,

        @SerializedName("success")
        var success: Boolean? = null,

        @SerializedName("orderPriceDetails")
        var orderPriceDetails: OrderPriceDetails? = null,

        ) : BaseResponse()
