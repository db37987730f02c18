/*
 * Lists plain strings, the delivery places of one branch, in a RecyclerView with one text row per
 * entry. The view type and item count both depend only on whether the list is null or empty: an
 * empty list still gives a single row of the empty type. Rows are built by onCreateViewHolder,
 * filled by ViewHolder.onBind, and a click hands the row's string to the StringAdapterInterface
 * given at construction. setList and addItems change the data and refresh every row.
 */
package com.privoza.bazooka.ui.brachesDetails;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class branchDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    Context context;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private Callback mCallback;
    /**
     * Holds the caller's list reference, not a copy; it is null until setList when the listener
     * constructor is used.
     */
    private List<String> mString;
    private StringAdapterInterface adapterInterface;
    /**
     * Used by OurBranchDetailsFragment with the place list; this constructor leaves
     * adapterInterface null.
     */
    public branchDetailsAdapter(List<String> ingredient,Context cntx) {
        this.context=cntx;
        mString=ingredient;
    }
    public interface StringAdapterInterface {
        void OnItemClicked(String id,String model);
    }

    /**
     * Leaves mString null, so the adapter reports one empty row until setList supplies data.
     */
    public branchDetailsAdapter(Context context,StringAdapterInterface adapterInterface){
        this.context=context;
        this.adapterInterface=adapterInterface;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both known types build ViewHolder: normal rows use item_branch_details and the empty row
        // uses item_meal_empty; only any other type gets the shimmer holder.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_branch_details, parent, false));
            case VIEW_TYPE_EMPTY:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_empty, parent, false));
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
        }
    }
    /**
     * Saves the string at newPosition under the key UserAddressSwipedID. newPosition must be a
     * valid index into a non-null list.
     */
    public void getFamilyMemberID(int newPosition) {
        SharedPrefManager.setDefaults("UserAddressSwipedID", "" + mString.get(newPosition), context);
    }
    @Override
    public int getItemViewType(int position) {
        // The same answer holds for every position: a non-empty list makes all rows normal,
        // otherwise the lone row is the empty type.
        if (mString != null && mString.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;

        }
    }

    @Override
    public int getItemCount() {
        // For example, three places give 3 rows, while a null or empty list gives 1, so the empty
        // row is always drawn.
        if (mString != null && mString.size() > 0) {
            return mString.size();
        } else {
            return 1;
        }
    }

    /**
     * Adds into the stored list itself, so the caller's list grows too; this needs mString to be
     * non-null.
     */
    public void addItems(List<String> blogList) {
        mString.addAll(blogList);
        notifyDataSetChanged();
    }

    public void setList(List<String> mString) {
        this.mString = mString;
        notifyDataSetChanged();
    }


    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.TVBranchName)
        TextView TVBranchName;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // For the lone empty row the list is null or empty, so get throws and the catch leaves
            // the row's text as inflated.
            try {
                String branchData = mString.get(position);

                {
                    TVBranchName.setText(branchData);
                }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Passes the place text as both id and model. A throw here, including from a
                    // null adapterInterface, is logged and dropped.
                    adapterInterface.OnItemClicked(branchData.toString(),branchData);
                } catch (Exception e) {
                    Log.i("*** Uri *** Excep", e.toString());
                }
            }
        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void getSelected() {

        }
    }


    public class EmptyViewHolder extends BaseViewHolder {
        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmer_view_container;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }

        @Override
        protected void getSelected() {

        }
    }

}
