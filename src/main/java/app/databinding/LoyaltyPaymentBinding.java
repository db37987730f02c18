/*
 * Concrete binding for a loyalty payment option: a CardView root holding a ConstraintLayout, a
 * radio icon, a title label and a balance label. mapBindings fills a five-slot array by id, and
 * the array constructor passes it to the base class and schedules a first pass. No variables or
 * fields are observed, so every rebind just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltevex.fawrypay.R;

import bindings.component.BindingComponent;

public class LoyaltyPaymentBinding extends AbstractLoyaltyPaymentBinding {

    public long mDirtyFlags = -1L;
    public final CardView mboundView0;

    public LoyaltyPaymentBinding(BindingComponent component, View root) {
        // 5 slots: the root CardView at index 0 plus the four ids at indexes 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.choosePaymentClMain, 1);
        viewIds.put(R.id.ivRadio, 2);
        viewIds.put(R.id.textView4, 3);
        viewIds.put(R.id.tvLoyalitybalance, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so a pass just clears the flags, and hasPendingBindings stays
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    public LoyaltyPaymentBinding(BindingComponent component, View root, Object[] bindings) {
        // Slots are passed in index order, 1 through 4, which matches the base constructor's
        // parameter order.
        super(component, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2]
        , (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
