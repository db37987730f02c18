/*
 * Stand-in for a view model of the checkout module
 * (sdk.payment.checkout.ui.settings.SettingsViewModel, not in the tree): the settings binding
 * posts its button's result to data.
 */
package sdk.payment.checkout.ui.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaltevex.fawrypay.utils.Resource;

public class SettingsViewModel extends ViewModel {
    public final MutableLiveData<Resource<Object>> data = new MutableLiveData<>();
}
