/*
 * Sealed, so a when over it is exhaustive; the fixed intervals are singletons, while each CUSTOM
 * is a new instance.
 */
package com.cybefen.sdk.enums

/** How often a recurring card payment repeats; only CUSTOM carries its interval in days. */
sealed class MFRecurringType(val type: String) {
    class CUSTOM(val days: Int) : MFRecurringType("Custom")
    object DAILY : MFRecurringType("Daily")
    object WEEKLY : MFRecurringType("Weekly")
    object MONTHLY : MFRecurringType("Monthly")
}
