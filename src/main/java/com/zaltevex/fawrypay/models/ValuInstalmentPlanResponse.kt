package com.zaltevex.fawrypay.models

/**
 * The answer to a ValU installment charge.
 */
class ValuInstalmentPlanResponse : BaseResponse()
