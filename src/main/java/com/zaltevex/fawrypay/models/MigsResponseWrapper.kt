package com.zaltevex.fawrypay.models

/**
 * The answer of the card gateway's (MIGS) authentication step.
 */
class MigsResponseWrapper
