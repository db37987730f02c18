/*
 * Lists a meal's choice groups, one row per Choice. Each row has a heading built from the choice's
 * title and min/max limits, plus a nested list of its sub-options drawn by a subAdapter. When the
 * list is null or empty, the adapter reports one item whose view type selects a shimmer
 * placeholder row. Rows bind through BaseViewHolder.onBind. Every nested subAdapter gets the
 * SubAdapterInterface given at construction or through setCallback.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.models.Choice;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class choiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    Context context;
    /**
     * Static, so this list is shared by every choiceAdapter instance and its row holders;
     * assigning it through one instance replaces it for all of them.
     */
    private static List<Choice> mChoices;
    private Callback mCallback;
    private subAdapter.SubAdapterInterface adapterInterface;

    /**
     * Holds the subAdapter most recently built by any row's onBind; it is reassigned whenever a
     * row with sub-options is bound.
     */
    subAdapter adapter;

    public choiceAdapter(List<Choice> mChoices, Context context,subAdapter.SubAdapterInterface adapterInterface) {
        this.context = context;
        this.mChoices = mChoices;
        this.adapterInterface=adapterInterface;
    }

    /**
     * Leaves the shared static list as it is (null if never set), so the placeholder shows until
     * setList supplies data.
     */
    public choiceAdapter(Context context , subAdapter.SubAdapterInterface adapterInterface) {
        this.context = context;
        this.adapterInterface=adapterInterface;

    }

    public void setCallback(Callback callback ,subAdapter.SubAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface=adapterInterface;
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;


    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choises_layout, parent, false));
            case VIEW_TYPE_EMPTY:
            default:
                return new choiceAdapter.EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_shimmer_layout, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type: a non-empty list makes every row normal, otherwise the
        // single row is the placeholder.
        if (mChoices != null && mChoices.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }

    }


    @Override
    public int getItemCount() {
        if (mChoices != null && mChoices.size() > 0) {
            return mChoices.size();
        } else {
            // A null or empty list gives count 1, and getItemViewType returns 0 for that slot.
            return 1;
        }
    }

    public void addItems(List<Choice> mChoices) {
        // Appends in place, so a non-null list must already be set; then redraws all rows.
        this.mChoices.addAll(mChoices);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<Choice> mChoices) {
        // Stores the caller's list reference, so later changes the caller makes to it appear on
        // the next redraw.
        this.mChoices = mChoices;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.TXTMenuTitle)
        TextView TXTMenuTitle;
        @BindView(R.id.mealRecyclerView)
        RecyclerView mealRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBind(int position)  {
            super.onBind(position);
            try {
                Choice choice = mChoices.get(position);
                // Which limit is zero picks the heading form. Min 0 shows only the maximum text
                // and max 0 shows only the minimum text; otherwise both appear, with the minimum
                // on an indented second line. For example, min 0 and max 2 give the title, the
                // maximum text, 2 and the closing string.
                if (choice.getMin() == 0) {
                    TXTMenuTitle.setText(choice.getTitle() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_maximum_choose_text)
                            + " " + choice.getMax() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_choose_end_bracket));
                } else if (choice.getMax() == 0) {
                    TXTMenuTitle.setText(choice.getTitle() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_minimum_choose_text) + " " + choice.getMin() + " " +
                            context.getString(R.string.meal_details_fragment_choice_adapter_choose_end_bracket));
                } else {
                    TXTMenuTitle.setText(choice.getTitle() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_maximum_choose_text) + " " + choice.getMax() + ")" + "\n         " + context.getString(R.string.meal_details_fragment_choice_adapter_minimum_choose_text) + " " + choice.getMin() + " " +
                            context.getString(R.string.meal_details_fragment_choice_adapter_choose_end_bracket));
                }


                // A row with sub-options gets a new vertical subAdapter built from its position,
                // its sub list and the whole choice list; a row without sub-options hides the
                // nested list.
                if (mChoices.get(position).getSub().size() > 0) {
                    Log.e("choiceAdapter****","ItemSize**: "+mChoices.get(position).getSub().size());

                    mealRecyclerView.setVisibility(View.VISIBLE);
                    mealRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    adapter = new subAdapter(position, mChoices.get(position).getSub(), mChoices, context ,adapterInterface);
                    mealRecyclerView.setAdapter(adapter);
                    adapter.setList(mChoices.get(position).getSub());
                    mealRecyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    };
                } else {
                    mealRecyclerView.setVisibility(View.GONE);
                }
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





    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmerLayout;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The placeholder starts animating when the holder is created, not when it is bound.
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        }

        @Override
        protected void clear() {

        }

        @Override
        protected void getSelected() {

        }

    }


}
