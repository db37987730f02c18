/*
 * Abstract base for a courier item binding: it passes the component, root view and local field
 * count to ViewDataBinding, and its constructor takes a CardView, a selection icon and a name
 * label in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCourierBinding extends ViewDataBinding {


    public AbstractCourierBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView clMain, ImageView ivSelect, TextView tvCourierName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
