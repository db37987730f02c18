/*
 * RecyclerView adapter that shows the subs of one choice as checkbox rows, or a single shimmer
 * placeholder row when its list is null or empty. getItemViewType and getItemCount use the same
 * emptiness test, so the placeholder count and type always agree. ViewHolder.onBind sets each
 * row's label, restores its checked state from the Sub and reports later toggles through
 * SubAdapterInterface. The choice list is static, so it is shared by every instance.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Choice;
import com.privoza.bazooka.network.models.Sub;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class subAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private Callback mCallback;
    /**
     * Each instance holds its own list of subs.
     */
    private List<Sub> mSubs;
    /**
     * Static, so each five-argument construction replaces the list that ChangeIsCheck uses for
     * every adapter instance.
     */
    private static List<Choice> mChoice;
    public static ArrayList<Sub> subArrayList = new ArrayList<>();
    /**
     * Both are updated on every toggle, with the prior value kept in preSelectedPosition. For
     * example, toggling row 2 and then row 0 leaves selectedPosition at 0 and preSelectedPosition
     * at 2.
     */
    private int selectedPosition = -1;// no selection by default
    private int preSelectedPosition = -1;
    Variable variable = new Variable();
    private SubAdapterInterface adapterInterface;
    Context context;
    /**
     * Index of the owning choice group, passed first to OnItemClicked; it stays 0 when the
     * three-argument constructor is used.
     */
    int choicePosition;

    public interface SubAdapterInterface {
        void OnItemClicked(int positionChoice, int SelectedPosition, String choiceId, String itemId, Boolean isChecked,
                String title, String price, int max, int min);
    }

    public subAdapter() {

    }

    public subAdapter(int positionChoice, List<Sub> mSubs, List<Choice> mChoice, Context context,
            SubAdapterInterface adapterInterface) {
        this.mSubs = mSubs;
        subAdapter.mChoice = mChoice;
        this.choicePosition = positionChoice;
        this.context = context;
        this.adapterInterface = adapterInterface;
    }

    public subAdapter(List<Sub> subList, Context context, SubAdapterInterface adapterInterface) {
        this.context = context;
        this.mSubs = subList;
        this.adapterInterface = adapterInterface;
    }

    /**
     * Writes into the shared static choice list: groupPosition selects the choice and
     * childPosition selects its sub. Indexes out of range throw.
     */
    public void ChangeIsCheck(int groupPosition, int childPosition, boolean isChecked){
        subAdapter.mChoice.get(groupPosition).getSub().get(childPosition).setIsChecked(isChecked);
    }

    /**
     * Replaces the click listener as well as the retry callback.
     */
    public void setCallback(Callback callback, SubAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any unknown view type falls through to the placeholder row.
        switch (viewType) {

            case VIEW_TYPE_NORMAL:
                viewHolder = new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub, parent, false));
                break;
            case VIEW_TYPE_EMPTY:
            default:
                viewHolder = new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
                break;
        }
        return (BaseViewHolder) viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, because the type depends only on whether the list has
        // content.
        if (mSubs != null && mSubs.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // With 3 subs this gives 3 rows, and a null or empty list gives 1 placeholder row.
        if (mSubs != null && mSubs.size() > 0) {
            return mSubs.size();
        } else {
            return 1;
        }
    }

    /**
     * Needs a non-null list, and redraws everything. Going from empty to filled changes the single
     * placeholder into real rows.
     */
    public void addItems(List<Sub> blogs) {
        mSubs.addAll(blogs);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.RBChoice)
        RadioButton RBChoice;
        @BindView(R.id.CBChoice)
        CheckBox CBChoice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each new holder replaces the static shared list with the one from this adapter's
            // Variable instance.
            subArrayList = variable.getSubArrayList();
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);

            // Any failure while binding is printed and swallowed, which can leave the row only
            // partly filled.
            try {
                final Sub menuItem = mSubs.get(position);
                if (mSubs.size() - 1 < position) {
                    CBChoice.setVisibility(View.GONE);
                }
                Log.d("****Sub list ***", "size: " + mSubs.size());
                Log.d("****Sub list ***", "position: " + position);
                Log.d("****Sub list ***", "getTitle: " + menuItem.getTitle());
                Log.d("****Sub list ***", "isChecked: " + menuItem.isChecked());
                // The price suffix is left off for "", "0.00" and "0.000". Title "Cheese" with
                // price "1.50" gives "Cheese ( 1.50 ) ", and with price "0.00" it gives "Cheese ".
                if (!menuItem.getPrice().equals("") && !menuItem.getPrice().equals("0.00") && !menuItem.getPrice().equals("0.000")) {
                    CBChoice.setText(menuItem.getTitle() + " ( " + menuItem.getPrice()  + " ) ");
                }else {
                    CBChoice.setText(menuItem.getTitle() + " ");
                }


                    // The old listener is removed before setChecked, so a recycled holder does not
                    // report the previous position.
                    CBChoice.setOnCheckedChangeListener(null);
                    // Syncs the checkbox with the model. This runs while no listener is attached,
                    // so it reports nothing.
                    if (mSubs.get(position).isChecked()) {
                        CBChoice.setChecked(true);
                        mSubs.get(position).setIsChecked(true);
                    } else {
                        CBChoice.setChecked(false);
                        mSubs.get(position).setIsChecked(false);
                    }


                // Attached only after the state is restored, so just later changes are reported.
                // It captures this bind's position and Sub.
                CBChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        try {
                            Log.d("****", "onClick: " + menuItem.getId() + "\n, Price" + menuItem.getPrice().toString());
                            preSelectedPosition = selectedPosition;
                            selectedPosition = position;

                            // b is the new checked state. A null id, choice id or title throws
                            // here, and the error is logged below.
                            adapterInterface.OnItemClicked(choicePosition, position, menuItem.getChoiceId().toString(), menuItem.getId().toString(), b, menuItem.getTitle().toString(),
                                    menuItem.getPrice(), menuItem.getMax(), menuItem.getMin());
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
        protected void clear() {

        }

        @Override
        protected void getSelected() {

        }
    }

    /**
     * A null or empty list makes the adapter show the placeholder row.
     */
    public void setList(List<Sub> subList) {
        // Replaces this instance's list.
        this.mSubs = subList;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    /**
     * Placeholder row used while there are no subs. It binds only the shimmer container.
     */
    public class EmptyViewHolder extends BaseViewHolder {
        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmer_view_container;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);        }

        @Override
        protected void clear() {

        }

        @Override
        protected void getSelected() {

        }

    }
}
