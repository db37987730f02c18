package com.zaltevex.fawrypay.models

/**
 * The answer to a card charge.
 */
class CardPaymentResponse : BaseResponse()
