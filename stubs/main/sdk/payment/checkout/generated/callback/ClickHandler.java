/*
 * Stand-in for sdk.payment.checkout.generated.callback.ClickHandler, the checkout module's
 * generated click callback (not in the tree): a view's click goes to the binding's
 * _internalCallbackOnClick with the id the binding gave the callback.
 */
package sdk.payment.checkout.generated.callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
