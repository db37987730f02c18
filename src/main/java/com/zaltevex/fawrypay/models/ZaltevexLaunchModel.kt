/*
 * Bundles the launch settings passed to ZaltevexSdk: customer, merchant, charge items, payment
 * methods and boolean flags, with defaults such as PaymentMethods.ALL and skipLogin true.
 * launchCustomerModel is the only var, so it alone can be swapped after construction. The body
 * properties are internal vals fixed at their initial values. Because they sit outside the primary
 * constructor, they are left out of the generated equals, hashCode, toString and copy.
 */
package com.zaltevex.fawrypay.models

import com.zaltevex.fawrypay.ZaltevexSdk
import java.util.Date

/*
 * Model Data class for Zaltevex Launch data
 */
data class ZaltevexLaunchModel(
    var launchCustomerModel: LaunchCustomerModel? = LaunchCustomerModel("", "", "", ""),
    val launchMerchantModel: LaunchMerchantModel? = null,
    val chargeItems: ArrayList<PayableItem>? = null,
    val paymentMethods: ZaltevexSdk.PaymentMethods? = ZaltevexSdk.PaymentMethods.ALL,
    val allow3DPayment: Boolean = false,
    val skipReceipt: Boolean = false,
    val skipLogin: Boolean = true,
    val signature: String? = null,
    val allowVoucher:Boolean = false,
    val payWithCardToken:Boolean = true ,
    val authCaptureMode:Boolean = false,
    val apiPath:String? = null

) {
    /* =================================================================================\
    *                                   Internal Variables
    * =================================================================================>
    */

    internal val showTipsView: Boolean = true

    /**
     * The table and branch fields start as null and, being vals, cannot change on an instance.
     */
    internal val tableId: Int? = null
    internal val branchCode: String? = null
    internal val branchName: String? = null

    internal val serviceTypeCode: String? = null

    internal val scheduledTime: Date? = null

    internal val extraPaymentMethod: ArrayList<PaymentMethod>? = null

    internal val avlInfo: AVLInfo? = null

    internal val avlFees: Double? = null

    /**
     * Defaults to GEOLOCATION rather than null, so readers need no null check.
     */
    internal val addressHierarchy: ZaltevexSdk.AddressHierarchy = ZaltevexSdk.AddressHierarchy.GEOLOCATION

    internal val shippingAddress: ShippingAddress? = null

    internal val allowMockData: Boolean = false

    internal val billingAcct: String? = null
    internal val beid: String? = null
    internal val beneficiaryName: String? = null
    internal val beneficiaryWalletNumber: String? = null
}
