/*
 * Abstract logout screen binding that stores the logout Button and a bindable LogoutViewModel;
 * LogoutBinding fills the view model through setVariable and wires the button's click to it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdk.payment.checkout.ui.logout.LogoutViewModel;

public abstract class AbstractLogoutBinding extends ViewDataBinding {

    public final Button logoutButton;

    @Bindable
    public LogoutViewModel mViewModel;


    public AbstractLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutButton = button;
    }
}
