package com.zaltevex.fawrypay.models

/**
 * The type of a loyalty voucher's gift.
 */
class GiftType
