/*
 * Stand-in for a view model of the checkout module
 * (sdk.payment.checkout.ui.address.search.SearchViewModel, not in the tree): the search-address
 * binding only takes it.
 */
package sdk.payment.checkout.ui.address.search;

import androidx.lifecycle.ViewModel;

public class SearchViewModel extends ViewModel {
}
