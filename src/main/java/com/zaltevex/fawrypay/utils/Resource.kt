/*
 * Wraps a result with its Status; the factories fill the fields consistently: success has no
 * message, error always has one, and loading carries code 0.
 */
package com.zaltevex.fawrypay.utils

/**
 * A result posted to the module's LiveData: its state, a code (the HTTP or status code, or 111 for
 * a rejected input, 112 for a failure, 113 for no network), a message for errors, and the data.
 */
class Resource<out T>(val status: Status, val code: Int, val message: String?, val data: T?) {
    companion object {
        fun <T> success(code: Int, data: T?) = Resource(Status.SUCCESS, code, null, data)

        fun <T> error(code: Int, msg: String, data: T?) = Resource(Status.ERROR, code, msg, data)

        fun <T> loading(data: T?) = Resource(Status.LOADING, 0, null, data)
    }
}
