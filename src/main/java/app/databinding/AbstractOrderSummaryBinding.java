/*
 * Abstract base for the order summary binding, passing the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevex.fawrypay.ui.custom_views.BackImageView;

public abstract class AbstractOrderSummaryBinding extends ViewDataBinding {


    /**
     * The parameter order is fixed and starts with the confirm view, then the back icon, header,
     * item list, and the value and label text views; a subclass must pass its slots in exactly
     * this order.
     */
    public AbstractOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView btnConfirm, BackImageView ivBack, RelativeLayout rlHeader,
                                          RecyclerView rvItems, TextView tvOrderCount, TextView tvSubTotal,
                                          TextView tvTax, TextView tvTotal, TextView txtSubTotal, TextView txtTax
    , TextView txtTotal) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
