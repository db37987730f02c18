/*
 * Only two values; UserConfig carries one beside the chosen Country.
 */
package com.cybefen.sdk.enums

/** LIVE uses the country's live hosts; TEST its test hosts. */
enum class MFEnvironment {
    LIVE,
    TEST
}
