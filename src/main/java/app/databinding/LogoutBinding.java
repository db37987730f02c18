/*
 * Binds the logout screen: a ConstraintLayout root and a Button whose click is routed to
 * LogoutViewModel. setVariable stores the view model, and invalidateAll and the first pass raise
 * bit 2. executeBindings attaches a ClickHandler to the button when that bit is set. On click, the
 * handler calls back into _internalCallbackOnClick, which posts a success Resource tagged "logout"
 * to the view model's binder.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltevex.fawrypay.utils.Resource;
import com.zaltevex.fawrypay.utils.Status;

import bindings.component.BindingComponent;
import sdk.payment.checkout.generated.callback.ClickHandler;
import sdk.payment.checkout.ui.logout.LogoutViewModel;

public class LogoutBinding extends AbstractLogoutBinding implements ClickHandler.ClickListener {

    /**
     * setVariable sets bit 1 and invalidateAll sets bit 2; the initial -1 sets both, so the first
     * pass attaches the listener.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public LogoutBinding(BindingComponent component, View root) {
        // Passes no viewIds table, so slots 0 and 1, the root and the Button, come from
        // mapBindings without any id lookup.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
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
        // Variable id 2 is the only one accepted; any other id leaves mViewModel unchanged and
        // returns false.
        if (2 == variableId) {
            this.mViewModel = (LogoutViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public LogoutBinding(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Button) bindings[1]);
        this.logoutButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only bit 2 sets the listener. After setVariable alone, dirtyFlags is 1 and 1 & 2 is 0,
        // so the existing listener stays. After invalidateAll it is 2, and the listener is set
        // again.
        if ((dirtyFlags & 2) != 0) {
            this.logoutButton.setOnClickListener(mCallback1);
        }
    }

    public final View.OnClickListener mCallback1;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LogoutViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        // With no view model set, a click does nothing.
        if (viewModelNotNull) {
            viewModel.binder.postValue(new Resource<>(Status.SUCCESS, 0, "logout", null));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
