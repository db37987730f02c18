/*
 * Input and Label in MFCardViewStyle both default to SansSerif, which is written into the page as
 * sans-serif.
 */
package com.cybefen.sdk.enums

/**
 * The constant names are what the view's font family attributes hold; value is the CSS family the
 * page uses.
 */
enum class MFFontFamily(val value: String) {
    SansSerif("sans-serif"),
    Serif("serif"),
    Monospace("monospace")
}
