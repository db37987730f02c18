/*
 * Stand-in for sdk.core.internal.di.locator.RepositoryLocator of the checkout's core library (not
 * in the tree), with the one provider AddCardDetailsViewModel calls.
 */
package sdk.core.internal.di.locator

import com.zaltevex.fawrypay.ui.manage_cards_module.add_card_frag.AddCardDetailRepository

object RepositoryLocator {
    fun provideAddCardDetailRepository() = AddCardDetailRepository()
}
