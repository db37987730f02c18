package com.zaltevex.fawrypay.models

/**
 * The answer to the anonymous-pay request of the shared service endpoint.
 */
class AnonymousPayResponse : BaseResponse()
