/*
 * Binds the settings screen: a ConstraintLayout root, a Button in slot 1 without an id entry, and
 * a TextView mapped by id to slot 2. setVariable stores a SettingsViewModel under id 2.
 * executeBindings attaches a ClickHandler to the button whenever bit 2 of the dirty flags is set,
 * which happens on the first pass and after invalidateAll. A click posts a success Resource tagged
 * "settings" to the view model's data, and does nothing while no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltevex.fawrypay.R;
import com.zaltevex.fawrypay.utils.Resource;
import com.zaltevex.fawrypay.utils.Status;

import bindings.component.BindingComponent;
import sdk.payment.checkout.generated.callback.ClickHandler;
import sdk.payment.checkout.ui.settings.SettingsViewModel;

public class SettingsBinding extends AbstractSettingsBinding implements ClickHandler.ClickListener {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final Button mboundView1;

    public SettingsBinding(BindingComponent component, View root) {
        // 3 slots, though viewIds registers only index 2; slots 0 and 1, the root and the button,
        // are filled by mapBindings without an id lookup.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.textView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            this.mViewModel = (SettingsViewModel) variable;
            synchronized (this) {
                // ORs in bit 1 so a new view model marks the binding pending without clearing a
                // pending full invalidation on bit 2.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public SettingsBinding(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after setVariable alone the flags are 1, and 1 & 2 is 0, so the listener is
        // left as it is. The initial -1 and invalidateAll's 2 both pass the test and set
        // mCallback1.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    public final View.OnClickListener mCallback1;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SettingsViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.data.postValue(new Resource<>(Status.SUCCESS, 0, "settings", null));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
