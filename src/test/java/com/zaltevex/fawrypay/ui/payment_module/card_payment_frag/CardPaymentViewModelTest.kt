/*
 * Wraps the test Application so that its Resources answer the three card error ids with the ids'
 * own names, which lets each rejection be matched by a plain string. @Before fills
 * MerchantViewModel's static cache before the view model is built, and @After clears it. Each card
 * check calls makePayment, runs the main looper, and reads the last value of the makePayment
 * LiveData.
 */
package com.zaltevex.fawrypay.ui.payment_module.card_payment_frag

import android.app.Application
import android.content.res.Resources
import android.os.Looper
import app.payment.checkout.FinancialTrxRepository
import app.payment.checkout.MerchantViewModel
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.models.MerchantResponse
import com.zaltevex.fawrypay.ui.payment_module.payment_frag.PaymentRepository
import com.zaltevex.fawrypay.utils.EncryptionUtil
import com.zaltevex.fawrypay.utils.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card path's own rules: the signature hash and the card checks before any request. */
@RunWith(RobolectricTestRunner::class)
class CardPaymentViewModelTest {

    /**
     * The module's checked-in R numbers its strings apart from the app's resources, so the
     * messages are answered here, each by its name.
     */
    private class ModuleStrings(base: Application) : Application() {
        /**
         * Keyed by the module's R ids, so the lookup in getString matches whatever numbers those
         * ids hold.
         */
        private val names = mapOf(
            R.string.error_valid_card to "error_valid_card",
            R.string.error_valid_expiry_date to "error_valid_expiry_date",
            R.string.error_valid_card_pin to "error_valid_card_pin"
        )
        /**
         * Built on the base application's assets, metrics and configuration, so ids outside the
         * map still resolve as they would in the app. This Resources constructor is deprecated,
         * hence the suppression.
         */
        private val strings = @Suppress("DEPRECATION") object :
            Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            override fun getString(id: Int) = names[id] ?: super.getString(id)
        }

        init {
            // Attaches the real application as the base context, so every context call other than
            // getResources is passed on to it.
            attachBaseContext(base)
        }

        override fun getResources() = strings
    }

    private lateinit var viewModel: CardPaymentViewModel

    @Before
    fun merchantFromCache() {
        // The merchant info is answered from the cache, so no request is made.
        MerchantViewModel.cachedMerchant = MerchantResponse()
        // ModuleStrings goes in as the Application, so the view model's messages come from the
        // name map above.
        viewModel = CardPaymentViewModel(
            ModuleStrings(RuntimeEnvironment.getApplication()),
            PaymentRepository(), MerchantViewModel(), FinancialTrxRepository()
        )
    }

    @After
    fun noMerchant() {
        // The cache is static and lives for the whole process, so it is cleared after each test to
        // keep the merchant out of other tests.
        MerchantViewModel.cachedMerchant = null
    }

    @Test
    fun signatureIsTheSha256OfTheText() {
        assertEquals(
            "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            EncryptionUtil.encryptToSHA256("abc")
        )
    }

    @Test
    fun cardChecksAnswerThroughTheLiveData() {
        // Each form breaks one rule and keeps the rest valid: a 12-digit card number, month 13 in
        // the expiry, and a confirm CVV of 124 against 123.
        assertRejected("error_valid_card", "411111111111", "12/30", "123", "123")
        assertRejected("error_valid_expiry_date", "4111111111111111", "13/30", "123", "123")
        assertRejected("error_valid_card_pin", "4111111111111111", "12/30", "123", "124")
    }

    private fun assertRejected(message: String, card: String, expiry: String, cvv: String, confirmCvv: String) {
        viewModel.makePayment(card, expiry, cvv, confirmCvv, null, null, null, null, null, null)
        // Runs whatever makePayment left queued on the main looper, so a value posted rather than
        // set is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val answer = viewModel.makePayment.value!!
        assertEquals(Status.ERROR, answer.status)
        // All three rejections carry the same code, 111, so only the message tells them apart.
        assertEquals(111, answer.code)
        assertEquals(message, answer.message)
        assertNull(answer.data)
    }
}
