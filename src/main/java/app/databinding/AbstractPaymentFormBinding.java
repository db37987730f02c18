/*
 * Abstract base for a payment form binding that passes the component, root and field count to
 * ViewDataBinding. Its constructor takes a root layout, one input field, three icons, a content
 * layout, five labels and an anchor view, in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentFormBinding extends ViewDataBinding {


    public AbstractPaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout rootLayout, EditText inputField, ImageView iconFirst, ImageView iconSecond
    , ImageView iconThird, LinearLayout contentLayout, TextView labelFirst, TextView labelSecond, TextView labelThird,
                                         TextView labelFourth, TextView labelFifth, View anchorView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
