/*
 * Binds the order summary screen: a ConstraintLayout root with a header, back icon, item list,
 * subtotal, tax and total rows and a confirm button. mapBindings gathers twelve slots, and the
 * array constructor reorders them into the base constructor's parameters. setVariable accepts id 2
 * and casts the value to OrderSummaryViewModel. executeBindings sets no views, so a rebind only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevex.fawrypay.R;
import com.zaltevex.fawrypay.ui.custom_views.BackImageView;

import bindings.component.BindingComponent;
import sdk.payment.checkout.ui.order.summary.OrderSummaryViewModel;

public class OrderSummaryBinding extends AbstractOrderSummaryBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public OrderSummaryBinding(BindingComponent component, View root) {
        // 12 slots: the root at index 0 and the eleven ids at indexes 1 to 11.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIds));
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rlHeader, 1);
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.tvOrderCount, 3);
        viewIds.put(R.id.rvItems, 4);
        viewIds.put(R.id.txtSubTotal, 5);
        viewIds.put(R.id.tvSubTotal, 6);
        viewIds.put(R.id.txtTax, 7);
        viewIds.put(R.id.tvTax, 8);
        viewIds.put(R.id.txtTotal, 9);
        viewIds.put(R.id.tvTotal, 10);
        viewIds.put(R.id.btnConfirm, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 rather than 1; since any nonzero value counts as pending, either value
            // makes hasPendingBindings true.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // A value of another type throws ClassCastException here, while null passes the cast.
            OrderSummaryViewModel orderSummaryViewModel = (OrderSummaryViewModel) variable;

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public OrderSummaryBinding(BindingComponent component, View root, Object[] bindings) {
        // The first argument is slot 11, btnConfirm, because the base constructor lists the
        // confirm view first. The rest follow its order: tvSubTotal 6, tvTax 8 and tvTotal 10 come
        // before their labels 5, 7 and 9.
        super(component, root, 0, (TextView) bindings[11], (BackImageView) bindings[2], (RelativeLayout) bindings[1]
        ,(RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]
        ,(TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[5]
        ,(TextView) bindings[7], (TextView) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
