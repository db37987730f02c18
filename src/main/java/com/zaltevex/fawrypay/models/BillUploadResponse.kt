package com.zaltevex.fawrypay.models

/**
 * The answer to a bill upload.
 */
class BillUploadResponse : BaseResponse()
