/*
 * Status code and description pair; both nullable, so readers must handle absence.
 */
package com.zaltevex.fawrypay.models

data class BaseError(
    val statusCode: Int?,
    val statusDescription: String?
)
