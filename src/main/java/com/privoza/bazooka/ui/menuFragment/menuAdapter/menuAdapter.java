/*
 * Lists a menu's sections, each row showing a section title above a nested vertical list of that
 * section's meals, with one shimmer placeholder row while the list is null or empty. Each bound
 * section gets a new mealAdapter fed with the section's meals and the same MealAdapterInterface,
 * so meal taps from every section reach one listener. The shared adapter field ends up holding the
 * nested adapter of the most recently bound row.
 */
package com.privoza.bazooka.ui.menuFragment.menuAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Datum;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class menuAdapter  extends RecyclerView.Adapter<BaseViewHolder> {


    private List<Datum> mDatums;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    Context context;

    private Callback mCallback;
    /**
     * Passed unchanged to each nested mealAdapter; setCallback changes it only for sections bound
     * afterwards.
     */
    private mealAdapter.MealAdapterInterface adapterInterface;

    mealAdapter adapter;


    Variable variable = new Variable();

    public menuAdapter(Context context, mealAdapter.MealAdapterInterface adapterInterface) {
        this.context = context;
        this.adapterInterface = adapterInterface;
    }

    public menuAdapter(List<Datum> mDatums, Context context, mealAdapter.MealAdapterInterface adapterInterface) {
        this.context = context;
        this.mDatums = mDatums;
        this.adapterInterface = adapterInterface;
    }

    public void setCallback(Callback callback,mealAdapter.MealAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;

    }



    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_menu, parent, false));

            // Covers VIEW_TYPE_EMPTY and any other type with the shimmer row.
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_shimmer_layout, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has items, so all rows share it; an empty list
        // gives one shimmer row through getItemCount.
        if (mDatums != null && mDatums.size() > 0) {
            return  VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mDatums != null && mDatums.size() > 0) {
            return mDatums.size();
        } else {
            return 1;
        }
    }

    /**
     * Appends into the list held by reference; mDatums is null unless setList or the
     * three-argument constructor supplied it.
     */
    public void addItems(List<Datum> datums) {
        mDatums.addAll(datums);
        notifyDataSetChanged();
    }

    public void setList(List<Datum> datums) {
        this.mDatums = datums;
        notifyDataSetChanged();
    }

    public interface Callback {

        void onBlogEmptyViewRetryClick();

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

        @Override
        public void onBind(int position) {
            super.onBind(position);

            try{
                Datum item = mDatums.get(position);
                // Both language branches set the same section title; for a language other than en
                // or ar, the view keeps its previous text.
                if (Variable.getLang().equals("en")){
                    TXTMenuTitle.setText(item.getMenuSectionTitle());

                }else if (Variable.getLang().equals("ar")){
                    TXTMenuTitle.setText(item.getMenuSectionTitle());
                }


            // A new layout manager and mealAdapter are made on every bind, so a recycled row never
            // keeps another section's meals. A section with no meals still gets an adapter, but
            // its list is hidden.
            if (mDatums.get(position).getMeals().size() > 0){

                mealRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                        LinearLayoutManager.VERTICAL, false));
                adapter = new mealAdapter(context,adapterInterface);
                mealRecyclerView.setAdapter(adapter);
                adapter.setList(item.getMeals());
                adapter.notifyDataSetChanged();
                mealRecyclerView.setVisibility(View.VISIBLE);
            }else {

                mealRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                        LinearLayoutManager.VERTICAL, false));
                adapter = new mealAdapter(context,adapterInterface);
                mealRecyclerView.setAdapter(adapter);
                adapter.setList(item.getMeals());
                adapter.notifyDataSetChanged();
                mealRecyclerView.setVisibility(View.GONE);            }

            }catch (Exception e){
                // A null meal list or any other failure is printed and leaves the row as it was
                // last bound.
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
        }

        @Override
        protected void clear() {
        }

        @Override
        protected void getSelected() {

        }

    }
}
