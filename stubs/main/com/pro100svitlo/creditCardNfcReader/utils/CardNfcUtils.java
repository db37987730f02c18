/*
 * Stand-in for com.github.pro100svitlo:creditCardNfcReader's CardNfcUtils (not served here): only
 * the constructor MFPaymentCardView calls. There is no NFC device here, so it sets nothing up.
 */
package com.pro100svitlo.creditCardNfcReader.utils;

import android.app.Activity;

public class CardNfcUtils {
    public CardNfcUtils(Activity activity) {
    }
}
