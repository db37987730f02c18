/*
 * Fail is an MFResult<Nothing>, so through covariance it fits any MFResult<T>.
 */
package com.cybefen.sdk.views

import com.cybefen.sdk.entity.MFError

/** The outcome the SDK hands to a caller's callback. */
sealed class MFResult<out T> {
    class Success<out T>(val response: T) : MFResult<T>()
    class Fail(val error: MFError) : MFResult<Nothing>()
}
