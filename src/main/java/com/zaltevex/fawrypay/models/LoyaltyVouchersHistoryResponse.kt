package com.zaltevex.fawrypay.models

/**
 * The answer to a loyalty-vouchers history lookup.
 */
class LoyaltyVouchersHistoryResponse : BaseResponse()
