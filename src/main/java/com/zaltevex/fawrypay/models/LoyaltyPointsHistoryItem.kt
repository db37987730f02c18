/*
 * Gson model for one entry in a loyalty points history, linking a transaction's status, amount and
 * earned points to its branch and to the dates when the points become usable, expire or are
 * redeemed.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

    /**
     * Every property is a nullable var defaulting to null, so keys absent from the JSON stay null;
     * the date fields are Long and are read from JSON numbers.
     */
    data class LoyaltyPointsHistoryItem(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("transactionStatus")
        var transactionStatus: TransactionStatus? = null,
        @SerializedName("transactionDate")
        var transactionDate: Long? = null,
        @SerializedName("amount")
        var amount: Double? = null,
        @SerializedName("points")
        var points: Double? = null,
        @SerializedName("expiryDate")
        var expiryDate: Long? = null,
        @SerializedName("readyToUseDate")
        var readyToUseDate: Long? = null,
        @SerializedName("redemptionDate")
        var redemptionDate: Long? = null,
        @SerializedName("branch")
        var branch: Branch? = null)
