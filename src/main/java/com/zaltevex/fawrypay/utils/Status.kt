/*
 * The three states a Resource can carry to its observers.
 */
package com.zaltevex.fawrypay.utils

/**
 * The state a Resource reports.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
