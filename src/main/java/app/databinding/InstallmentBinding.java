/*
 * Concrete binding for an installment plan row: a LinearLayout root with duration, amount,
 * interest and upfront fee labels. The two-argument constructor builds a five-slot array through
 * mapBindings, and the array constructor hands the slots to the base class. With no bound
 * variables, a rebind only zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltevex.fawrypay.R;

import bindings.component.BindingComponent;

public class InstallmentBinding extends AbstractInstallmentBinding  {

    public long mDirtyFlags = -1L;

    public InstallmentBinding(BindingComponent component, View root) {
        // 5 slots: the root at index 0 and the four registered ids at indexes 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvDuration, 1);
        viewIds.put(R.id.tvAmount, 2);
        viewIds.put(R.id.tvInterest, 3);
        viewIds.put(R.id.tvUpfrontFees, 4);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public InstallmentBinding(BindingComponent component, View root, Object[] bindings) {
        // The base constructor takes tvAmount before tvDuration, so slot 2 (tvAmount in viewIds)
        // goes first and slot 1 (tvDuration) second. Swapping them would put each label in the
        // other's parameter.
        super(component, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2]
        , (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
