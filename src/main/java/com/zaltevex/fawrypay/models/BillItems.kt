package com.zaltevex.fawrypay.models

/**
 * The name the app uses for a charge item; it is the same type as PayableItem, so a list of
 * BillItems goes wherever chargeItems are taken.
 */
typealias BillItems = PayableItem
