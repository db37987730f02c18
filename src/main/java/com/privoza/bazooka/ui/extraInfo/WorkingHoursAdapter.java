/*
 * Supplies working-hours rows to a RecyclerView. The list comes from setList or the two-argument
 * constructor. While the list is null or empty, the adapter reports one item of the empty type, so
 * the RecyclerView never shows zero rows. Once the list has entries, each entry becomes a row
 * showing a day name and its opening span. Binding runs through BaseViewHolder.onBind, which the
 * row holder overrides to read from the adapter's list.
 */
package com.privoza.bazooka.ui.extraInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.WorkingHour;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class WorkingHoursAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    Context context;
    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder; any other value falls
     * through to the shimmer layout.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private List<WorkingHour> mWorkingHours;
    Variable variable = new Variable();

    public WorkingHoursAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * show on the next bind.
     */
    public WorkingHoursAdapter(List<WorkingHour> workingHourArrayList, Context context) {
        this.context = context;
        this.mWorkingHours = workingHourArrayList;
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_working_hours, parent, false)
                );
            case VIEW_TYPE_EMPTY:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_empty, parent, false)
                );
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false)
                );
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: normal when the list has entries, empty otherwise, so
        // one list never mixes the two.
        if (mWorkingHours != null && mWorkingHours.size() > 0)
            return VIEW_TYPE_NORMAL;
        else
            return VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // For example, seven entries give seven rows, while a null or empty list gives one
        // placeholder row.
        if (mWorkingHours != null && mWorkingHours.size() > 0)
            return mWorkingHours.size();
        else
            return 1;
    }

    public void addWorkingHour(List<WorkingHour> workingHours) {
        // Appends in place to the current list, so a list must already be set by setList or the
        // two-argument constructor.
        mWorkingHours.addAll(workingHours);
        notifyDataSetChanged();
    }

    public void setList(List<WorkingHour> workingHours) {
        // Replaces the list reference and redraws every row.
        this.mWorkingHours = workingHours;
        notifyDataSetChanged();
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.TVWorkingHoursFromTo)
        TextView TVWorkingHoursFromTo;
        @BindView(R.id.TVDayTitle)
        TextView TVDayTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            try {
                // Reads the outer adapter's list by position; any exception while binding, such as
                // a null day, is printed and leaves the row's views unchanged.
                final WorkingHour workingHour = mWorkingHours.get(position);
                String dayName = "";
                // With language "ar", each three-letter day code from the server is replaced by a
                // fixed Arabic label, and an unrecognised code leaves the title empty. Any other
                // language shows the code as received.
                if (Variable.getLang().equals("ar")) {
                    if (workingHour.getDay().equals("Sat")) {
                        dayName = "سبت";
                    } else if (workingHour.getDay().equals("Sun")) {
                        dayName = "حد";
                    } else if (workingHour.getDay().equals("Mon")) {
                        dayName = "الأثنين";
                    } else if (workingHour.getDay().equals("Tue")) {
                        dayName = "الثلاثاء";
                    } else if (workingHour.getDay().equals("Wed")) {
                        dayName = "الأربعاء";
                    } else if (workingHour.getDay().equals("Thu")) {
                        dayName = "الخميس";
                    } else if (workingHour.getDay().equals("Fri")) {
                        dayName = "الجمعة";
                    }
                } else {
                    dayName = workingHour.getDay();
                }
                TVDayTitle.setText(dayName);
                // Joined as "from - to", so the values 10:00 and 23:00 show as "10:00 - 23:00".
                TVWorkingHoursFromTo.setText(workingHour.getFrom() + " - " + workingHour.getTo());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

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
