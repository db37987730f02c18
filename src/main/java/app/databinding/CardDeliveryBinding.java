/*
 * Concrete binding for the card delivery layout. The two-argument constructor has mapBindings
 * collect the root and two text views into an array, and the array constructor passes them up and
 * marks everything dirty. No variables are bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltevex.fawrypay.R;

import bindings.component.BindingComponent;

public class CardDeliveryBinding extends AbstractCardDeliveryBinding {

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work before the first pass;
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CardDeliveryBinding(BindingComponent component, View root) {
        // Size 3 is the root at index 0 plus the two ids registered in viewIds at indexes 1 and 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvCardNumber, 1);
        viewIds.put(R.id.tvDeliveryFees, 2);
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

    public CardDeliveryBinding(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]
        , (TextView) bindings[2]);
        // rootLayout is slot 0, the root itself, so its tag is cleared before setRootTag ties this
        // binding to the root view.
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
