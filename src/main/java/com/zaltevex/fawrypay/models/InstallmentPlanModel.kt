package com.zaltevex.fawrypay.models

/**
 * One of the merchant's installment plans.
 */
class InstallmentPlanModel
