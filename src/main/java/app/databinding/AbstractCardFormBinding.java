/*
 * Abstract base for a card form binding that passes the component, root view and observed-field
 * count to ViewDataBinding. Its constructor takes the form's views, among them the card number,
 * expiry, CVV and holder name inputs, in a fixed parameter order. Subclasses must follow that
 * order when they pass views from their bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCardFormBinding extends ViewDataBinding {


    public AbstractCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout clMain, EditText etCardHolderName, EditText etCardNumber, EditText etCvv,
                                      EditText etExpiryDate, ImageView ivIcPaymentMethod, ImageView ivRadio,
                                      LinearLayout llCardDetails, RecyclerView recyclerView,
                                      TextView textView4, TextView tvCardNumber, TextView tvDifferentCard,
                                      TextView tvUnsupportedInstallmentCardWarning) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
