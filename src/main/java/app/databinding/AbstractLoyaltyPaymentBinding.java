/*
 * Abstract base for a loyalty payment option binding that passes the component, root view and
 * local field count to ViewDataBinding; its constructor takes a ConstraintLayout container, a
 * radio icon and two labels in that fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoyaltyPaymentBinding extends ViewDataBinding {


    public AbstractLoyaltyPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout choosePaymentClMain, ImageView ivRadio, TextView textView4, TextView
                                                    tvLoyalitybalance) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
