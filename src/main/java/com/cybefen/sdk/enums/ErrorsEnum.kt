/*
 * The codes 1001 to 1003 are the SDK's own. For 1002 the page's text always replaces the message;
 * for 1003 it is replaced only when the gateway gives one.
 */
package com.cybefen.sdk.enums

/** The SDK's own failures; the message is the default text of each. */
enum class ErrorsEnum(val statusCode: Int, val errorMessage: String) {
    EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR(
        1001, "An embedded card payment must not set a payment method id"
    ),
    CARD_VIEW_ERROR(1002, "The card form could not be submitted"),
    PAYMENT_NOT_PAID_ERROR(1003, "The invoice was not paid")
}
