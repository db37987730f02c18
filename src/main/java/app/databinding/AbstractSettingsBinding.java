/*
 * Abstract base for the settings screen binding; it passes the component, root and field count to
 * ViewDataBinding and holds a bindable SettingsViewModel that is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdk.payment.checkout.ui.settings.SettingsViewModel;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    @Bindable
    public SettingsViewModel mViewModel;


    public AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
