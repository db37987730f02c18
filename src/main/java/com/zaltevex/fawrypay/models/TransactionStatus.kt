package com.zaltevex.fawrypay.models

/**
 * The status of a loyalty-points transaction.
 */
class TransactionStatus
