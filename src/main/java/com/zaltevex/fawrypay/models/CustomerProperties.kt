package com.zaltevex.fawrypay.models

/**
 * The customer details a payment result carries.
 */
class CustomerProperties
