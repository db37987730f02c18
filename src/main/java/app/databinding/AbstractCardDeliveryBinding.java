/*
 * Abstract base for a card delivery row binding: it passes the component, root view and local
 * field count to ViewDataBinding and keeps the root LinearLayout as a public field for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardDeliveryBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;


    public AbstractCardDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout rootLayout, TextView tvCardNumber, TextView tvDeliveryFees) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
