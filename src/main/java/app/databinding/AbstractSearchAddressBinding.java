/*
 * Abstract base for the address search binding: it passes the component, root and field count to
 * ViewDataBinding and keeps the cancel label as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchAddressBinding extends ViewDataBinding {

    /**
     * Set from the tvCancel parameter, which is the last view argument of the constructor.
     */
    public final TextView cancelText;


    public AbstractSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clSearch, EditText edSearch, ImageView ivCancel, ImageView ivSearch
            , LinearLayout llRecycler, RecyclerView rvGoogleAddresses, TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = tvCancel;
    }

}
