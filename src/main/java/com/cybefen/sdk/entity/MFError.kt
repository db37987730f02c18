package com.cybefen.sdk.entity

/** A failure as the SDK reports it to the caller: a status code and a readable message. */
class MFError(val statusCode: Int, val errorMessage: String)
