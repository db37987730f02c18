package com.zaltevex.fawrypay.models

/**
 * The answer to a saved-cards lookup.
 */
class CardsListResponse : BaseResponse()
