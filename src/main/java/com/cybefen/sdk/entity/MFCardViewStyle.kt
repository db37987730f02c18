/*
 * Holds plain mutable defaults. input, label and error are vals, so callers change their fields in
 * place rather than replacing the groups.
 */
package com.cybefen.sdk.entity

import com.cybefen.sdk.enums.MFFontFamily
import com.cybefen.sdk.enums.MFFontWeight

/**
 * Style of the embedded card form as HtmlPage writes it into the page: colours are ARGB ints,
 * sizes are pixels. An empty direction lets HtmlPage pick rtl or ltr from the locale.
 */
class MFCardViewStyle {
    var hideCardIcons = false
    var direction = ""
    var cardHeight = 180
    val input = Input()
    val label = Label()
    val error = Error()

    class Input {
        // toInt() keeps the ARGB bit pattern, so an opaque colour such as this one becomes a
        // negative Int.
        var color = 0xFF212121.toInt()
        var fontSize = 14f
        var fontFamily = MFFontFamily.SansSerif
        var inputHeight = 32f
        var inputMargin = 3f
        var borderColor = 0xFFBDBDBD.toInt()
        var borderWidth = 1f
        var borderRadius = 8f
        var boxShadow = "none"
        // Placeholders and label texts are separate Texts instances, so editing one set leaves the
        // other unchanged.
        val placeHolder = Texts("Name on card", "Card number", "MM / YY", "CVV")
    }

    class Label {
        /**
         * Labels stay hidden unless display is set to true.
         */
        var display = false
        var color = 0xFF424242.toInt()
        var fontSize = 12f
        var fontFamily = MFFontFamily.SansSerif
        var fontWeight = MFFontWeight.Normal
        val text = Texts("Card holder name", "Card number", "Expiry date", "Security code")
    }

    class Error {
        var borderColor = 0xFFC62828.toInt()
        var borderRadius = 8f
        var boxShadow = "none"
    }

    /** One text per field of the form, used for both the placeholders and the labels. */
    class Texts(
        var holderName: String,
        var cardNumber: String,
        var expiryDate: String,
        var securityCode: String
    )
}
