/*
 * Merchant identifiers where merchantCode is the only required value and secretCode alone is
 * mutable.
 */
package com.zaltevex.fawrypay.models

data class LaunchMerchantModel(
    val merchantCode: String,
    val merchantRefNum: String? = null,
    var secretCode: String? = null,
    val subMerchantCode: String? = null
)
