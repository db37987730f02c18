package com.zaltevex.fawrypay.models

/**
 * The answer to a coupon validation.
 */
class CouponValidationResponse : BaseResponse()
