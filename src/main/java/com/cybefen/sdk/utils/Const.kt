/*
 * Compile-time constants, inlined wherever used; the values are case-sensitive.
 */
package com.cybefen.sdk.utils

/** Payment types of an execute-payment card entity. */
object Const {
    const val KEY_TOKEN = "Token"
    const val KEY_CARD = "Card"
}
