/*
 * Concrete binding for a card entry form whose root is a CardView. mapBindings gathers the root
 * and thirteen views by id into a fourteen-slot array. The array constructor casts each slot to
 * the parameter type the base constructor expects. No variables or observable fields are bound, so
 * a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevex.fawrypay.R;

import bindings.component.BindingComponent;

public class CardFormBinding extends AbstractCardFormBinding {

    public long mDirtyFlags = -1L;
    public final CardView mboundView0;

    public CardFormBinding(BindingComponent component, View root) {
        // 14 slots: index 0 holds the root CardView, and indexes 1 through 13 hold the ids
        // registered in viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, viewIds));
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.clMain, 1);
        viewIds.put(R.id.ivRadio, 2);
        viewIds.put(R.id.iv_ic_payment_method, 3);
        viewIds.put(R.id.textView4, 4);
        viewIds.put(R.id.tvDifferentCard, 5);
        viewIds.put(R.id.tvCardNumber, 6);
        viewIds.put(R.id.llCardDetails, 7);
        viewIds.put(R.id.etCardNumber, 8);
        viewIds.put(R.id.etExpiryDate, 9);
        viewIds.put(R.id.etCvv, 10);
        viewIds.put(R.id.etCardHolderName, 11);
        viewIds.put(R.id.recyclerView, 12);
        viewIds.put(R.id.tv_unsupported_installment_card_warning, 13);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CardFormBinding(BindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not index order: index 11, registered
        // for etCardHolderName, goes to the second parameter, then 8, 10 and 9 follow as card
        // number, CVV and expiry.
        super(component, root, 0, (LinearLayout) bindings[1], (EditText) bindings[11]
        , (EditText) bindings[8], (EditText) bindings[10], (EditText) bindings[9]
        , (ImageView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[7]
        , (RecyclerView) bindings[12], (TextView) bindings[4], (TextView) bindings[6]
        , (TextView) bindings[5], (TextView) bindings[13]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so callers see any variable as
        // accepted.
        return true;
    }
}
