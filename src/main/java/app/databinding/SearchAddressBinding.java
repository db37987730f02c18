/*
 * Binds the address search screen: a LinearLayout root with a search bar (search icon, input and
 * cancel icon), a cancel label and a results list inside a layout. The views are found through
 * mapBindings into an eight-slot array and handed to the base class, which keeps the cancel label.
 * setVariable accepts id 2 as a SearchViewModel, but executeBindings sets no views and only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevex.fawrypay.R;

import bindings.component.BindingComponent;
import sdk.payment.checkout.ui.address.search.SearchViewModel;

public class SearchAddressBinding extends AbstractSearchAddressBinding  {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public SearchAddressBinding(BindingComponent component, View root) {
        // 8 slots: the root LinearLayout at index 0 plus the seven ids at indexes 1 to 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.clSearch, 1);
        viewIds.put(R.id.ivSearch, 2);
        viewIds.put(R.id.edSearch, 3);
        viewIds.put(R.id.ivCancel, 4);
        viewIds.put(R.id.tvCancel, 5);
        viewIds.put(R.id.llRecycler, 6);
        viewIds.put(R.id.rvGoogleAddresses, 7);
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
        // Only id 2 returns true. The value is cast to SearchViewModel, so another type throws
        // ClassCastException, while null passes.
        if (2 == variableId) {
            SearchViewModel searchViewModel = (SearchViewModel) variable;

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public SearchAddressBinding(BindingComponent component, View root, Object[] bindings) {
        // Slots go in the base order: ivCancel at 4 precedes ivSearch at 2, and tvCancel at 5
        // comes last so the base class can keep it as cancelText.
        super(component, root, 0, (ConstraintLayout) bindings[1], (EditText) bindings[3], (ImageView) bindings[4]
        ,(ImageView) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[7],
                (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
