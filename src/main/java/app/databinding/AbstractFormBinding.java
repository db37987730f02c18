/*
 * Abstract base for a two-input form binding: it passes the component, root and field count to
 * ViewDataBinding, keeps both EditText inputs as public fields and holds a bindable FormViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdk.payment.checkout.ui.form.FormViewModel;

public abstract class AbstractFormBinding extends ViewDataBinding {

    public final EditText firstInput;


    public final EditText secondInput;



    @Bindable
    public FormViewModel mViewModel;


    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText firstInput, EditText secondInput, TextView tvCharacterLimit1, TextView
                                          tvFormTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
