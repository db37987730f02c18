package com.zaltevex.fawrypay.models

/**
 * The answer to a loyalty-points history lookup.
 */
class LoyaltyPointsHistoryResponse : BaseResponse()
