/*
 * Gson-mapped body for creating a voucher. Every setter is private and the class has no other
 * members, so fields can only be filled by reflection, such as Gson deserialization. A newly
 * constructed instance holds nulls throughout.
 */
package com.zaltevex.fawrypay.models.create_voucher

import com.zaltevex.fawrypay.models.WalletAccounts
import com.google.gson.annotations.SerializedName

class CreateVoucherRequest {


    /**
     * The JSON key is singular although the property name is plural.
     */
    @SerializedName("walletAccount")
    var walletAccounts: WalletAccounts? = null
        private set

    @SerializedName("customerIdentifier")
    var customerIdentifier: String? = null
        private set

    @SerializedName("loyaltyProgramId")
    var loyaltyProgramId: Int? = null
        private set

    @SerializedName("merchantAccountNumber")
    var merchantAccountNumber: String? = null
        private set

    @SerializedName("offerId")
    var offerId: Int? = null
        private set

    @SerializedName("voucherAmount")
    var voucherAmount: Double? = null
        private set

}
