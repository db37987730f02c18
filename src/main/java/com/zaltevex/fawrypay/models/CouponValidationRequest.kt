package com.zaltevex.fawrypay.models

/**
 * The coupon a card payment is sent with.
 */
class CouponValidationRequest
