/*
 * Lists BranchData items in a RecyclerView, one card per branch with city and region, address and
 * a joined delivery-places line. The view type and item count depend only on whether the list is
 * null or empty, so an empty list still shows one row of the empty type. onBind fills each row and
 * sets a click listener that passes the branch id and object to BranchDataAdapterInterface. The
 * list is swapped with setList or grown with addItems, and both refresh all rows.
 */
package com.privoza.bazooka.ui.branches;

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
import com.privoza.bazooka.network.models.BranchData;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class branchesAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    Context context;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private Callback mCallback;
    /**
     * Holds the caller's list reference directly; it stays null until setList when the listener
     * constructor is used.
     */
    private List<BranchData> mBranchData;
    private BranchDataAdapterInterface adapterInterface;
    /**
     * This constructor leaves adapterInterface null, so taps only reach the logging catch.
     */
    public branchesAdapter(List<BranchData> ingredient,Context cntx) {
        this.context=cntx;
        mBranchData=ingredient;
    }
    public interface BranchDataAdapterInterface {
        void OnItemClicked(String id,BranchData model);
    }

    /**
     * Used by OurBranchesFragment. The list starts null, so getItemCount reports one empty row
     * until setList is called.
     */
    public branchesAdapter(Context context,BranchDataAdapterInterface adapterInterface){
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

        // Both known types build ViewHolder: normal rows use item_branch and the empty row uses
        // item_meal_empty; only any other type gets the shimmer holder.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_branch, parent, false));
            case VIEW_TYPE_EMPTY:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_empty, parent, false));
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
        }
    }
    /**
     * Saves the branch id at newPosition, turned into a string, under the key UserAddressSwipedID.
     * The index must be valid, and a null id saves the text "null".
     */
    public void getFamilyMemberID(int newPosition) {
        SharedPrefManager.setDefaults("UserAddressSwipedID", "" + mBranchData.get(newPosition).getId(), context);
    }
    @Override
    public int getItemViewType(int position) {
        // One answer for all positions: a non-empty list makes every row normal, otherwise the
        // lone row is empty.
        if (mBranchData != null && mBranchData.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;

        }
    }

    @Override
    public int getItemCount() {
        // For example, five branches give 5 rows, while a null or empty list gives 1, so the empty
        // row always appears.
        if (mBranchData != null && mBranchData.size() > 0) {
            return mBranchData.size();
        } else {
            return 1;
        }
    }

    public void addItems(List<BranchData> blogList) {
        // Writes into the stored list itself, so the caller's list changes too; this needs
        // mBranchData to be non-null.
        mBranchData.addAll(blogList);
        notifyDataSetChanged();
    }

    public void setList(List<BranchData> branchData) {
        this.mBranchData = branchData;
        // Replaces the reference, so later edits to the caller's list show up after the next
        // refresh.
        notifyDataSetChanged();
    }


    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.TVBranchName)
        TextView TVBranchName;
        @BindView(R.id.TVAddressFull)
        TextView TVAddressFull;
        @BindView(R.id.TVBranches)
        TextView TVBranches;
        @BindView(R.id.TVBranchesText)
        TextView TVBranchesText;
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
            try {
                // For the lone empty row the list is null or empty, so get throws and the catch
                // skips the rest of the bind.
                BranchData branchData = mBranchData.get(position);

                {
                    // Same header format as the details screen: city, a spaced dash, then region.
                    TVBranchName.setText(branchData.getCity()+ " - "+branchData.getRegion());
                    TVAddressFull.setText(branchData.getAddress());
                    String text = "";
                    if (branchData.getDeliveryPlaces().size() > 0)
                        text = "" + branchData.getDeliveryPlaces().get(0).toString();
                    // Unlike the details screen, the comma string is added before every later
                    // entry, even an empty one; the places A, empty and B give A<comma><comma>B.
                    for (int i = 1; i <branchData.getDeliveryPlaces().size(); i++) {
                        text = text + context.getString(R.string.comma);
                        text = text + branchData.getDeliveryPlaces().get(i).toString();
                    }
                    // With no places, the view keeps any text left from a recycled row's earlier
                    // bind.
                    if ( branchData.getDeliveryPlaces().size()>0) {
                        TVBranchesText.setText(text);
                    }
                    // Set again on every bind, replacing the listener from the row's previous
                    // position.
                    itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Log.d("****"," **onClickAddress**: "+branchData.getId().toString());

                    // A null id throws on toString before the listener is called, and the catch
                    // logs it, so such a branch cannot be opened.
                    adapterInterface.OnItemClicked(branchData.getId().toString(),branchData);
                } catch (Exception e) {
                    Log.i("*** Uri *** Excep", e.toString());
                }
            }
        });
                }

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
