package com.zaltevex.fawrypay.models

/**
 * The answer to a card-holder name update.
 */
class UpdateCardHolderNameResponse : BaseResponse()
