/*
 * Shows the sub-options of one choice of a meal as checkbox rows, or a single shimmer placeholder
 * row when that choice has no subs. The adapter keeps the whole choice list and the index
 * questionPosition, and each bind reads the Sub from mChoiceResponseList, writing its checked
 * state back into that Sub. Ticking or unticking a box moves selectedPosition and
 * preSelectedPosition and reports the change through SubAdapterInterface.OnItemClicked. It then
 * asks RecyclerView to rebind the affected rows, and onBind redraws them from the model and the
 * selection.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Choice;
import com.privoza.bazooka.network.models.Sub;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class subChoiceAttAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Returned by getItemViewType. onCreateViewHolder turns VIEW_TYPE_NORMAL into a checkbox row
     * and any other value, including VIEW_TYPE_EMPTY, into the shimmer placeholder.
     */
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_EMPTY = 0;
    /**
     * This adapter's choice's sub list.
     */
    private List<Sub> mSubs;
    Context context;
    /**
     * Index into mChoiceResponseList of the choice whose subs are shown. Every count, bind and
     * click looks the Sub up through it, so it must stay a valid index into that list.
     */
    Integer questionPosition;
    Variable variable = new Variable();

    private Callback mCallback;
    /**
     * Row of the latest accepted tick, or -1 for none. onBind forces this row checked, so it is
     * reset when that tick is removed or refused.
     */
    private int selectedPosition = -1;
    /**
     * Row that held selectedPosition before the latest tick. It is rebound after that tick so its
     * display refreshes; -1 means there is none.
     */
    private int preSelectedPosition = -1;
    private SubAdapterInterface adapterInterface;


    private List<Choice> mChoiceResponseList;
    public subChoiceAttAdapter() {
    }


    /**
     * mSubs is read from the choice at position, so position must be a valid index into
     * mChoiceResponseList or get throws.
     */
    public subChoiceAttAdapter(Integer position, List<Choice> mChoiceResponseList, List<Sub> subList, Context context, SubAdapterInterface adapterInterface) {
        this.context = context;
        this.questionPosition = position;
        this.mChoiceResponseList = mChoiceResponseList;
        this.mSubs = mChoiceResponseList.get(position).getSub();
        this.adapterInterface = adapterInterface;
    }

    /**
     * Changes only the model flag and sends no notify call, so a row already on screen keeps its
     * old tick until it is rebound.
     */
    public void ChangeIsCheck(int position, boolean isCheck) {
        this.mChoiceResponseList.get(questionPosition).getSub().get(position).setIsChecked(isCheck);

    }

    /**
     * Replaces the listener given to the constructor, so later clicks report to this one.
     */
    public void setCallback(Callback callback, SubAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;


    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default branch comes first, so any viewType other than VIEW_TYPE_NORMAL gets the
        // placeholder layout.
        switch (viewType) {
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mSubs != null && mSubs.size() > 0)
            return VIEW_TYPE_NORMAL;
        else
            return VIEW_TYPE_EMPTY;

    }

    @Override
    public int getItemCount() {

        if (mChoiceResponseList.get(questionPosition).getSub() != null && mChoiceResponseList.get(questionPosition).getSub().size() > 0)
            return mChoiceResponseList.get(questionPosition).getSub().size();
        else
            return 1;
    }

    public void addItems(List<Sub> ingredients) {
        // mSubs must be non-null here; the whole list is redrawn after the append.
        mSubs.addAll(ingredients);
        notifyDataSetChanged();
    }

    public void setList(List<Sub> subList) {
        // Re-reads mSubs from the model so getItemViewType sees a list that was filled in after
        // construction, then redraws every row.
        this.mSubs = mChoiceResponseList.get(questionPosition).getSub();
        notifyDataSetChanged();
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    /**
     * Receives each tick and untick with the question index, row, the sub's ids, title, price and
     * limits. After a tick, the listener reads the Sub's checked flag again, so the receiver can
     * refuse the tick by clearing that flag.
     */
    public interface SubAdapterInterface {
        void OnItemClicked(int qPosition, int pos, String choiceId, String subId, Boolean isChecked, String itemName, String itemPrice, int max, int min);
    }

    /**
     * A checkbox row. RBSub is bound, but onBind drives only CBSub.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.RBChoice)
        RadioButton RBSub;

        @BindView(R.id.CBChoice)
        CheckBox CBSub;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @Override
        protected void getSelected() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            try {
                Sub sub = mChoiceResponseList.get(questionPosition).getSub().get(position);

                if (!mChoiceResponseList.get(questionPosition).getSub().get(position).getTitle().equals(""))
                    CBSub.setText((mChoiceResponseList.get(questionPosition).getSub().get(position).getTitle()));
                // The label is the title, with the price in brackets unless the price is "",
                // "0.00" or "0.000". For example, title Cheese with price 1.500 gives "Cheese (
                // 1.500 ) ", and with price 0.00 gives "Cheese ".
                if (!mChoiceResponseList.get(questionPosition).getSub().get(position).getPrice().equals("") && !mChoiceResponseList.get(questionPosition).getSub().get(position).getPrice().equals("0.00") && !mChoiceResponseList.get(questionPosition).getSub().get(position).getPrice().equals("0.000"))
                    CBSub.setText((mChoiceResponseList.get(questionPosition).getSub().get(position).getTitle()) + " ( " + mChoiceResponseList.get(questionPosition).getSub().get(position).getPrice() + " ) ");
                else
                    CBSub.setText((mChoiceResponseList.get(questionPosition).getSub().get(position).getTitle()) + " ");


                Log.d("****Sub list ***", "choice id: " + mChoiceResponseList.get(questionPosition).getId());
                Log.d("****Sub list ***", "size: " + mChoiceResponseList.get(questionPosition).getSub().size());
                Log.d("****Sub list ***", "position: " + position);
                Log.d("****Sub list ***", "getTitle: " + mChoiceResponseList.get(questionPosition).getSub().get(position).getTitle());
                Log.d("****Sub list ***", "isChecked: " + mChoiceResponseList.get(questionPosition).getSub().get(position).isChecked());
                // A recycled holder still carries the listener of its previous row, and that
                // listener captured a different position.
                CBSub.setOnCheckedChangeListener(null);

                // Restores the box from the model flag.
                if (mChoiceResponseList.get(questionPosition).getSub().get(position).isChecked()) {
                    CBSub.setChecked(true);
                    mChoiceResponseList.get(questionPosition).getSub().get(position).setIsChecked(true);
                } else {
                    CBSub.setChecked(false);
                    mChoiceResponseList.get(questionPosition).getSub().get(position).setIsChecked(false);
                }

                if (mChoiceResponseList.get(questionPosition).getSub().get(position).isChecked()) {
                    CBSub.setChecked(true);
                    mChoiceResponseList.get(questionPosition).getSub().get(position).setIsChecked(true);
                } else {
                    CBSub.setChecked(false);
                    mChoiceResponseList.get(questionPosition).getSub().get(position).setIsChecked(false);
                }

                // The last accepted tick is shown checked and written back as checked, whatever
                // the model flag said.
                if (selectedPosition == position) {
                    CBSub.setChecked(true);
                    mChoiceResponseList.get(questionPosition).getSub().get(position).setIsChecked(true);
                }
                // The listener is attached after setChecked, so the setChecked calls above do not
                // trigger it on rebind. The previous listener is removed before those calls run.
                CBSub.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        try {
                            if (b) {
                                // Shifts the selection. For example, ticking row 2 after row 0
                                // leaves preSelectedPosition 0 and selectedPosition 2, and both
                                // rows are then rebound.
                                preSelectedPosition = selectedPosition;
                                selectedPosition = position;
                                mChoiceResponseList.get(questionPosition).getSub().get(position).setIsChecked(b);
                                int oldPosition = preSelectedPosition;

                                adapterInterface.OnItemClicked(questionPosition, position, mChoiceResponseList.get(questionPosition).getSub().get(position).getChoiceId().toString(), mChoiceResponseList.get(questionPosition).getSub().get(position).getId().toString(), b, mChoiceResponseList.get(questionPosition).getSub().get(position).getTitle().toString(), mChoiceResponseList.get(questionPosition).getSub().get(position).getPrice().toString(), mChoiceResponseList.get(questionPosition).getSub().get(position).getMax(), mChoiceResponseList.get(questionPosition).getSub().get(position).getMin());
                                // A tick the screen refused (its group at the maximum) is not forced
                                // on again by the rebind below.
                                if (!mChoiceResponseList.get(questionPosition).getSub().get(position).isChecked()) selectedPosition = oldPosition;
                                // Rebinding redraws this row from the model, so a refused tick
                                // shows as unchecked again.
                                notifyItemChanged(position);
                                notifyItemChanged(preSelectedPosition);
                                Log.d("****", "if choice: " + mChoiceResponseList.get(questionPosition).getSub().get(position).getId() + "\n" + ", Price" + mChoiceResponseList.get(questionPosition).getSub().get(position).getTitle().toString());

                            } else {
                                if (!b) {
                                    Log.d("****", "else if choice: " + mChoiceResponseList.get(questionPosition).getSub().get(position).getId() + "\n" + ", Price" + mChoiceResponseList.get(questionPosition).getSub().get(position).getTitle().toString());

                                    // The selection is cleared only when it points at this row, so
                                    // onBind keeps forcing another row's tick on.
                                    preSelectedPosition = -1;
                                    if (selectedPosition == position) selectedPosition = -1;
                                    CBSub.setChecked(false);
                                    mChoiceResponseList.get(questionPosition).getSub().get(position).setIsChecked(b);
                                    mChoiceResponseList.get(questionPosition).getSub().get(position).setIsChecked(b);

                                    // Reports the untick with the same fields as a tick, with
                                    // isChecked false.
                                    adapterInterface.OnItemClicked(questionPosition, position, mChoiceResponseList.get(questionPosition).getSub().get(position).getChoiceId().toString(), mChoiceResponseList.get(questionPosition).getSub().get(position).getId().toString(), b, mChoiceResponseList.get(questionPosition).getSub().get(position).getTitle().toString(), mChoiceResponseList.get(questionPosition).getSub().get(position).getPrice().toString(), mChoiceResponseList.get(questionPosition).getSub().get(position).getMax(), mChoiceResponseList.get(questionPosition).getSub().get(position).getMin());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {
                // Any failure reading the Sub leaves the row with whatever label and listener it
                // had before.
                e.printStackTrace();
            }
            // The labels set above always end in a space, so this hides only a row whose label was
            // never set, such as when reading the Sub threw.
            if (CBSub.getText().toString().isEmpty()) {
                CBSub.setVisibility(View.GONE);
            }


        }


    }

    /**
     * A placeholder row holding a shimmer view. It overrides only clear and getSelected, both with
     * empty bodies, so binding it uses BaseViewHolder's onBind.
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
}
