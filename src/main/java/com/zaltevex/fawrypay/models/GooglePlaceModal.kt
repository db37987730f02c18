/*
 * Holds nothing but nested data: PredictionsBean points at one StructuredFormatting, and every
 * field is a nullable var that starts as null.
 */
package com.zaltevex.fawrypay.models

/**
 * The Places autocomplete answer: each prediction's main and secondary text. The property names
 * are the JSON keys.
 */
class GooglePlaceModal {
    class PredictionsBean {
        var structured_formatting: StructuredFormatting? = null
    }

    class StructuredFormatting {
        var main_text: String? = null
        var secondary_text: String? = null
    }
}
