package com.zaltevex.fawrypay.models

/**
 * The type of a shipping address.
 */
class AddressType
