package com.zaltevex.fawrypay.models

/**
 * The price details of a Souhoola order.
 */
class OrderPriceDetails
