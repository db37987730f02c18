/*
 * Stand-in for com.github.pro100svitlo:creditCardNfcReader (not served here), with only the members
 * MFPaymentCardView calls. The real task reads an EMV card through the NFC tag of the intent; there
 * is no NFC device here, so this one reads nothing: it has no card number and no expiry date, and
 * calls none of the interface's methods by itself.
 */
package com.pro100svitlo.creditCardNfcReader;

import android.content.Intent;

public class CardNfcAsyncTask {

    public interface CardNfcInterface {
        void startNfcReadCard();

        void cardIsReadyToRead();

        void doNotMoveCardSoFast();

        void unknownEmvCard();

        void cardWithLockedNfc();

        void finishNfcReadCard();
    }

    public static class Builder {
        /**
         * All three arguments are ignored in this stub, so readCardHolder has no effect here.
         */
        public Builder(CardNfcInterface callback, Intent intent, boolean readCardHolder) {
        }

        public CardNfcAsyncTask build() {
            return new CardNfcAsyncTask();
        }
    }

    public String getCardNumber() {
        return null;
    }

    public String getCardExpireDate() {
        return null;
    }
}
