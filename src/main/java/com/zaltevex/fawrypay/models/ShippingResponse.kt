package com.zaltevex.fawrypay.models

/**
 * The answer to a shipping request.
 */
class ShippingResponse : BaseResponse()
