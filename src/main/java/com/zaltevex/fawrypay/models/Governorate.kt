package com.zaltevex.fawrypay.models

/**
 * A governorate of the merchant's shipping lookups.
 */
class Governorate
