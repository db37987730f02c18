package com.zaltevex.fawrypay.models

/**
 * A gift type a loyalty program type supports.
 */
class SupportedGiftTypes
