package com.zaltevex.fawrypay.models

/**
 * The answer to a mobile-wallet charge or its status check.
 */
class MWalletPaymentResponse : BaseResponse()
