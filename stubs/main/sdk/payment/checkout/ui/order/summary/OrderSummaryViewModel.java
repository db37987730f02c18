/*
 * Stand-in for a view model of the checkout module
 * (sdk.payment.checkout.ui.order.summary.OrderSummaryViewModel, not in the tree): the order-
 * summary binding only takes it.
 */
package sdk.payment.checkout.ui.order.summary;

import androidx.lifecycle.ViewModel;

public class OrderSummaryViewModel extends ViewModel {
}
