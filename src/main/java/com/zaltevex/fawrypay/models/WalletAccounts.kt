package com.zaltevex.fawrypay.models

/**
 * The loyalty wallet account a payment or voucher draws on.
 */
class WalletAccounts
