/*
 * Customer details, where only the mobile number and email can change after construction.
 */
package com.zaltevex.fawrypay.models

data class LaunchCustomerModel(
    val customerName: String? = null,
    var customerMobile: String? = null,
    val customerProfileId: String = "",
    var customerEmail: String? = null,
    val customerPassword: String? = null
) {
    /**
     * This body property is left out of the generated equals, copy and toString.
     */
    val customerCif: String? = null

    val customerToken: String = ""
}
