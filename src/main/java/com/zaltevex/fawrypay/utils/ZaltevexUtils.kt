/*
 * Gathers checkout helpers: it totals and assembles charge data from ZaltevexSdk's launch model,
 * rounds amounts, checks permissions, flattens address text, and sorts card numbers into the
 * private scheme codes that getStringNameForFinancialServiceType turns into two-letter names.
 */
package com.zaltevex.fawrypay.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zaltevex.fawrypay.ZaltevexSdk
import java.math.BigDecimal
import java.math.RoundingMode

object ZaltevexUtils {
    private const val ALPHA_NUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    private const val VISA = 1
    private const val MASTERCARD = 2
    private const val UNKNOWN_CARD = 0

    /**
     * The sum of price times quantity over the launch's charge items; 0.0 without a launch.
     */
    val totalOfChargeItems: Double
        get() = ZaltevexSdk.zaltevexLaunchModel?.chargeItems.orEmpty().sumOf {
            (it.price?.toDoubleOrNull() ?: 0.0) * (it.quantity?.toDoubleOrNull() ?: 0.0)
        }

    /**
     * Draws count characters independently from ALPHA_NUMERIC with Kotlin's default random source;
     * a count of zero or less gives an empty string.
     */
    fun randomAlphaNumeric(count: Int): String =
        (1..count).map { ALPHA_NUMERIC.random() }.joinToString("")

    fun roundDoubleTwoDecimal(value: Double) = round(value, 2)

    fun roundDoubleFourDecimal(value: Double) = round(value, 4)

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 rounds HALF_UP
     * to 2.68 rather than the 2.67 its binary value would give.
     */
    private fun round(value: Double, places: Int) =
        BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()

    /**
     * True only if every permission is granted; an empty array gives true.
     */
    fun hasPermissions(context: Context, permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The address as one line: line breaks and runs of spaces become single spaces.
     */
    fun getAddressWithoutRegex(address: String) = address.replace(Regex("\\s+"), " ").trim()

    /**
     * The charge fields every payment of the launch starts from, under the keys of ChargeRequest;
     * the caller adds the method's own fields.
     */
    fun getBasePaymentModel(paymentMethod: String): HashMap<String, Any?> {
        // Without a launch model every launch field is null, while paymentMethod, the amount 0.0
        // and the language are still filled.
        val launchModel = ZaltevexSdk.zaltevexLaunchModel
        return hashMapOf(
            "merchantCode" to launchModel?.launchMerchantModel?.merchantCode,
            "merchantRefNum" to launchModel?.launchMerchantModel?.merchantRefNum,
            "customerProfileId" to launchModel?.launchCustomerModel?.customerProfileId,
            "customerName" to launchModel?.launchCustomerModel?.customerName,
            "customerMobile" to launchModel?.launchCustomerModel?.customerMobile,
            "customerEmail" to launchModel?.launchCustomerModel?.customerEmail,
            "chargeItems" to launchModel?.chargeItems,
            "paymentMethod" to paymentMethod,
            "amount" to totalOfChargeItems,
            "language" to AppConfig.language
        )
    }

    /**
     * The card scheme of a card number by its leading digits: 4 is Visa; 51 to 55 and 2221 to 2720
     * are Mastercard.
     */
    fun getFinancialServiceTypeForCardNumber(cardNumber: String): Int {
        // An empty number, or a non-digit among the first four characters as in "41 1", gives
        // UNKNOWN_CARD even when it starts with 4.
        val prefix = cardNumber.take(4).toIntOrNull() ?: return UNKNOWN_CARD
        return when {
            cardNumber.startsWith("4") -> VISA
            // prefix / 100 keeps the first two of four digits: 5412 gives 54, so MASTERCARD, and
            // 2223 falls in the four-digit range; a short "51" gives 0 and stays unknown.
            prefix / 100 in 51..55 || prefix in 2221..2720 -> MASTERCARD
            else -> UNKNOWN_CARD
        }
    }

    /**
     * The scheme's code, "VC" or "MC", or null for another scheme.
     */
    fun getStringNameForFinancialServiceType(type: Int): String? = when (type) {
        VISA -> "VC"
        MASTERCARD -> "MC"
        else -> null
    }
}
