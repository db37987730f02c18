/*
 * Shows a meal's choice groups as a list, one row per group. Each row shows the group title with
 * its selection rule, and a nested list of the group's sub-options built by subChoiceAttAdapter.
 * When the list is null or empty, a single shimmer placeholder row is shown instead. A Filter
 * narrows the rows by matching the query against each choice's id. It works from a separate full
 * snapshot, which addItems and setList update along with the shown list. The adapter can also show
 * a sign-in dialog that opens SignInActivity.
 */
package com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.models.Choice;
import com.privoza.bazooka.ui.signInActivity.SignInActivity;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAttrAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    /**
     * getItemViewType returns VIEW_TYPE_NORMAL for every position when the list has items, and
     * VIEW_TYPE_EMPTY otherwise; onCreateViewHolder switches on these two values.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * The rows are drawn from this list. publishResults clears and refills this same list object,
     * so a caller holding it from getList or setList sees the filtered contents.
     */
    private List<Choice> mChoiceResponseList;
    /**
     * Handed to each nested subChoiceAttAdapter created in ViewHolder.onBind.
     */
    private subChoiceAttAdapter.SubAdapterInterface adapterInterface2;
    /**
     * Holds the nested adapter from the most recent bind only; each bind replaces it.
     */
    subChoiceAttAdapter replyAdapter;
    Context context;
    private Callback mCallback;
    private CategoriesAdapterInterface adapterInterface;
    MediaPlayer mediaPlayer;
    SeekBar playerSeekBarGlobal;
    TextView textCurrentTimeGlobal, textTotalDurationGlobal;
    Handler handler = new Handler();


    /**
     * This constructor leaves both lists null, so getItemCount reports the one placeholder row
     * until setList supplies data.
     */
    public ChoiceAttrAdapter(Context context, subChoiceAttAdapter.SubAdapterInterface adapterInterface2) {
        this.context = context;
        this.adapterInterface2 = adapterInterface2;

    }

    public ChoiceAttrAdapter(List<Choice> mChoiceResponseList, Context context, subChoiceAttAdapter.SubAdapterInterface adapterInterface2) {
        this.context = context;
        this.mChoiceResponseList = mChoiceResponseList;
        // The filter searches this snapshot, taken at construction; later addItems or setList
        // calls keep it in step with the adapter's data.
        mChoiceResponseListFull = new ArrayList<>(mChoiceResponseList);
        this.adapterInterface2 = adapterInterface2;

    }

    /**
     * The full, unfiltered copy that the filter searches. It is kept separate from
     * mChoiceResponseList because publishResults overwrites that list.
     */
    private List<Choice> mChoiceResponseListFull;


    private Filter brandFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // performFiltering runs on the Filter's worker thread and only reads the snapshot; the
            // shown list is changed later, in publishResults.
            List<Choice> filteredList = new ArrayList<>();
            if (charSequence == null || charSequence.length() == 0) {
                // An empty or null query copies the full snapshot, so clearing the query after a
                // narrowing search brings back the removed items.
                filteredList.addAll(mChoiceResponseListFull);
            } else {
                // The query is lowercased and trimmed, and each id is lowercased, so matching
                // ignores case. For example, the query " AB " becomes "ab" and matches the ids
                // "ab12" and "XAB".
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (Choice allChatBean : mChoiceResponseListFull) {
                    if (allChatBean.getId().toLowerCase().contains(filterPattern)) {
                        filteredList.add(allChatBean);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clearing and refilling in place keeps the same list object that getList returned.
            mChoiceResponseList.clear();
            mChoiceResponseList.addAll((List) filterResults.values);
            notifyDataSetChanged();

        }
    };

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (mChoiceResponseList != null && mChoiceResponseList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row, so the shimmer placeholder appears: 3
        // choices give 3 normal rows, and 0 choices give 1 empty row.
        if (mChoiceResponseList != null && mChoiceResponseList.size() > 0) {
            return mChoiceResponseList.size();
        } else {
            return 1;
        }
    }


/**
 * Appends to both the shown list and the snapshot, so a later empty query still returns the new
 * items. Both lists must already be non-null, set by the list constructor or by setList.
 */
public void addItems(List<Choice> mBlogArrayList) {
        mChoiceResponseList.addAll(mBlogArrayList);
        mChoiceResponseListFull.addAll(mBlogArrayList);
        notifyDataSetChanged();
    }

    public void setList(List<Choice> mBlogArrayList) {
        // The list is replaced by reference, without a copy, and the filter snapshot is
        // refreshed from it.
        this.mChoiceResponseList = mBlogArrayList;
        // A null list leaves the snapshot null too, and getItemCount falls back to the single
        // placeholder row.
        mChoiceResponseListFull = mBlogArrayList == null ? null : new ArrayList<>(mBlogArrayList);
        notifyDataSetChanged();
    }

    public List<Choice> getList(){
        return mChoiceResponseList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // VIEW_TYPE_EMPTY and any unknown view type both get the shimmer layout.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choises_layout, parent, false));
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_shimmer_layout, parent, false));
        }
    }

    public void setCallback(Callback callback, CategoriesAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public Filter getFilter() {
        // Returns the same Filter instance every time, so successive filter calls share it.
        return brandFilter;
    }

    /**
     * Holder for the placeholder row; it binds the shimmer container and has no per-item data to
     * clear or select.
     */
    public class EmptyViewHolder extends BaseViewHolder {
        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmer_view_container;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @Override
        protected void getSelected() {

        }
    }

    /**
     * Holder for one choice group: the title line and a nested RecyclerView listing the group's
     * subs.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.TXTMenuTitle)
        TextView TXTMenuTitle;

        @BindView(R.id.mealRecyclerView)
        RecyclerView RVChoices;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            // Resets the title when the holder is cleared.
            TXTMenuTitle.setText("");
        }

        @Override
        protected void getSelected() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Choice SpecialtiesModel = mChoiceResponseList.get(position);

            RVChoices.setVisibility(View.VISIBLE);
            try {
                // Both branches give the nested list a new vertical layout manager and a new
                // subChoiceAttAdapter. That adapter gets the row position, the whole group list
                // and this group's subs. The nested list stays visible only when the group has at
                // least one sub; otherwise it is set to GONE.
                if (mChoiceResponseList.get(position).getSub().size() > 0) {
                    RVChoices.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    replyAdapter = new subChoiceAttAdapter(position, mChoiceResponseList, mChoiceResponseList.get(position).getSub(), context, adapterInterface2);
                    RVChoices.setAdapter(replyAdapter);
                    replyAdapter.notifyAll();
                    replyAdapter.notifyDataSetChanged();
                    RVChoices.setVisibility(View.VISIBLE);

                } else {
                    RVChoices.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    replyAdapter = new subChoiceAttAdapter(position, mChoiceResponseList, mChoiceResponseList.get(position).getSub(), context, adapterInterface2);
                    RVChoices.setAdapter(replyAdapter);
                    replyAdapter.notifyDataSetChanged();
                    RVChoices.setVisibility(View.GONE);

                }

            } catch (Exception e) {
            }

            try {


                // A non-empty title makes the view visible. The text set here is always replaced
                // by whichever rule branch below runs.
                if (!mChoiceResponseList.get(position).getTitle().isEmpty()) {
                    TXTMenuTitle.setText(mChoiceResponseList.get(position).getTitle());
                    TXTMenuTitle.setVisibility(View.VISIBLE);


                }

                // The suffix depends on min and max, tested in this order. Min 0 gives the maximum
                // wording; for min 0 and max 3, the text is the title, the maximum text, 3 and the
                // closing bracket. Equal, non-zero min and max give the must-choose wording, e.g.
                // 2 and 2 give must choose 2. Max 0 with min above 0 gives the minimum wording.
                // Any other pair gives the range; min 1 and max 3 give "1  -  3" followed by the
                // selection text.
                if (mChoiceResponseList.get(position).getMin() == 0) {
                    TXTMenuTitle.setText(mChoiceResponseList.get(position).getTitle() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_maximum_choose_text) + " " + mChoiceResponseList.get(position).getMax() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_choose_end_bracket));

                } else if (mChoiceResponseList.get(position).getMin() == (mChoiceResponseList.get(position).getMax()) && (mChoiceResponseList.get(position).getMax() != 0)) {
                    TXTMenuTitle.setText(mChoiceResponseList.get(position).getTitle() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_must_choose_choose_text) + " " + mChoiceResponseList.get(position).getMax() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_choose_end_bracket));

                } else if (mChoiceResponseList.get(position).getMax() == 0) {
                    TXTMenuTitle.setText(mChoiceResponseList.get(position).getTitle() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_minimum_choose_text) + " " + mChoiceResponseList.get(position).getMin() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_choose_end_bracket));

                } else {
                    TXTMenuTitle.setText(mChoiceResponseList.get(position).getTitle() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_bracket_choose_text) + " " + mChoiceResponseList.get(position).getMin() + "  -  " + mChoiceResponseList.get(position).getMax() + " " + context.getString(R.string.meal_details_fragment_choice_adapter_selection_text));

                }
            } catch (Exception e) {
                // A null title, or any other exception in this block, hides the title line
                // entirely.
                TXTMenuTitle.setVisibility(View.GONE);
                TXTMenuTitle.setVisibility(View.GONE);
            }


            // Setting an empty listener replaces any listener left on a recycled row view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Retry hook for the empty view; setCallback stores the implementation in mCallback.
     */
    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    /**
     * Builds and shows a two-button dialog on the adapter's context, which must be able to host a
     * dialog, such as an Activity. The positive button cancels the dialog and starts
     * SignInActivity; the negative button only closes it.
     */
    public void openSignInsDialog(){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // set title
        alertDialogBuilder.setTitle("تسجيل الدخول");

        // set dialog message
        alertDialogBuilder
                .setMessage("يجب تسجيل الدخول اولا")
                .setNegativeButton("عودة", null)
                .setPositiveButton("تسجيل الدخول", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent = new Intent(context.getApplicationContext(), SignInActivity.class);
                        context.startActivity(intent);
                    }
                });

        alertDialogBuilder.show();
    }

    public interface CategoriesAdapterInterface {
        void OnItemClicked(Integer position, String CatId, String CatName, String Icon,List<Choice> MyData);

    }
}
