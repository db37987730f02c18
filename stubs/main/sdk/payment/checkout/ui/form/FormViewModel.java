/*
 * Stand-in for a view model of the checkout module (sdk.payment.checkout.ui.form.FormViewModel,
 * not in the tree): the form binding only holds it.
 */
package sdk.payment.checkout.ui.form;

import androidx.lifecycle.ViewModel;

public class FormViewModel extends ViewModel {
}
