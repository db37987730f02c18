/*
 * Concrete binding for a courier list item: a LinearLayout root holding a CardView, a selection
 * icon and a name label. The views are found once through mapBindings and passed to the base
 * constructor. executeBindings has nothing to set, so it only clears the dirty flags that
 * invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zaltevex.fawrypay.R;

import bindings.component.BindingComponent;

public class CourierBinding extends AbstractCourierBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public CourierBinding(BindingComponent component, View root) {
        // 4 slots: the root at index 0 and the three ids below at indexes 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.clMain, 1);
        viewIds.put(R.id.ivSelect, 2);
        viewIds.put(R.id.tvCourierName, 3);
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and reports it as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CourierBinding(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CardView) bindings[1], (ImageView) bindings[2]
        , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root view; its tag is cleared before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
