/*
 * Stand-in for a view model of the checkout module
 * (sdk.payment.checkout.ui.logout.LogoutViewModel, not in the tree): the logout binding posts its
 * button's result to the binder.
 */
package sdk.payment.checkout.ui.logout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaltevex.fawrypay.utils.Resource;

public class LogoutViewModel extends ViewModel {
    public final MutableLiveData<Resource<Object>> binder = new MutableLiveData<>();
}
