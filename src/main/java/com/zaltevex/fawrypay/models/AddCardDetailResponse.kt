package com.zaltevex.fawrypay.models

/**
 * The answer to tokenizing (saving) a card.
 */
class AddCardDetailResponse : BaseResponse()
