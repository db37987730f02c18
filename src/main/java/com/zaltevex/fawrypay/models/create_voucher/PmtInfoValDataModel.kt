/*
 * Gson-mapped payment data: an amount, discount details, extra bill text, a status and a creation
 * time. Private setters leave deserialization as the only way values get in.
 */
package com.zaltevex.fawrypay.models.create_voucher

import com.google.gson.annotations.SerializedName

class PmtInfoValDataModel {

    /**
     * The upper-case property still maps to the lower-case JSON key amount.
     */
    @SerializedName("amount")
    var AMOUNT: Double? = null
        private set

    @SerializedName("discountInfo")
    var discountInfo: DiscountInfo? = null
        private set

    @SerializedName("extraBillInfo")
    var extraBillInfo: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("transactionCreationDate")
    var transactionCreationDate: Long? = null
        private set

}
