package com.zaltevex.fawrypay.models

/**
 * The answer to a charge by reference number, and to the installment payments.
 */
class CreatePayRefNoResponse : BaseResponse()
