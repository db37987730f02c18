/*
 * Abstract base for an installment row binding: it passes the component, root and field count to
 * ViewDataBinding and keeps the root LinearLayout as a public field, with the amount, duration,
 * interest and fee labels taken after it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractInstallmentBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;


    public AbstractInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout rootLayout, TextView tvAmount, TextView tvDuration, TextView tvInterest
    , TextView tvUpfrontFees) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
