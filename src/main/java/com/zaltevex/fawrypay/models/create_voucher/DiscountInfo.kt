package com.zaltevex.fawrypay.models.create_voucher

/**
 * The discount a voucher payment carries.
 */
class DiscountInfo
