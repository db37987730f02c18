/*
 * Feeds a RecyclerView with country rows, each showing a localized name and an icon, and hands the
 * tapped country and its id to CountryDataAdapterInterface. The list decides the layout for every
 * row at once: a non-empty list yields one normal row per country, while a null or empty list
 * yields a single placeholder row. Items arrive through a constructor, addItems or setList, and
 * each change triggers a full notifyDataSetChanged. Rows bind through BaseViewHolder.onBind, which
 * ViewHolder overrides to fill its views and attach click listeners.
 */
package com.privoza.bazooka.ui.welcomeActivity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.CountryData;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    Context context;
    private List<CountryData> mCountryDatas;
    private CountryDataAdapterInterface adapterInterface;
    private Callback mCallback;

    /**
     * Keeps the given list itself, so a later addItems adds into the caller's list.
     */
    public CountryAdapter(List<CountryData> mCountryDatas, Context context, CountryDataAdapterInterface adapterInterface) {
        this.context = context;
        this.mCountryDatas = mCountryDatas;
        this.adapterInterface = adapterInterface;
    }

    /**
     * Starts empty, so the adapter shows one placeholder row until data arrives.
     */
    public CountryAdapter(Context context, CountryDataAdapterInterface adapterInterface) {
        this.context = context;
        this.mCountryDatas = new ArrayList<>();
        this.adapterInterface = adapterInterface;
    }

    /**
     * Replaces the click listener as well as storing the retry callback.
     */
    public void setCallback(Callback callback, CountryDataAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // VIEW_TYPE_EMPTY reuses ViewHolder with the empty layout; the shimmer holder is built
        // only for a type other than 0 or 1, which getItemViewType does not return.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false));
            case VIEW_TYPE_EMPTY:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_empty, parent, false));
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));


        }
    }

    /**
     * Stores the id of the item at position under "UserAddressSwipedID"; position must index the
     * current list.
     */
    public void getFamilyMemberID(int position) {

        SharedPrefManager.setDefaults("UserAddressSwipedID", "" + mCountryDatas.get(position).getId(), context);
    }


    @Override
    public int getItemViewType(int position) {

        // The type depends on the whole list, not on position, so every row gets the same type.
        if (mCountryDatas != null && mCountryDatas.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // Example: three countries give 3 rows; an empty or null list gives 1, the placeholder.
        if (mCountryDatas != null && mCountryDatas.size() > 0) {
            return mCountryDatas.size();
        } else {
            return 1;
        }
    }


    /**
     * Needs a non-null list: after setList(null), addAll has no list to add into and throws.
     */
    public void addItems(List<CountryData> Items) {
        mCountryDatas.addAll(Items);
        notifyDataSetChanged();
    }


    /**
     * Takes the reference without copying; null is accepted and shows the placeholder row.
     */
    public void setList(List<CountryData> mList) {
        mCountryDatas = mList;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    /**
     * Receives the tapped country and its id as text.
     */
    public interface CountryDataAdapterInterface {
        void OnItemClicked(CountryData countryData, String ID);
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

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.TVCountryName)
        TextView TVCountryName;

        @BindView(R.id.tvChange)
        TextView tvChange;

        @BindView(R.id.cl_country)
        ConstraintLayout cl_country;
        @BindView(R.id.ivCountryIcon)
        ImageView ivCountryIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);

            try {
                // On the placeholder row the list is empty or null, so this throws and the outer
                // catch leaves the row as inflated.
                final CountryData addressData = mCountryDatas.get(position);
                // Stays a single space when the language is neither "en" nor "ar".
                String Name = " ";
                Variable variable = new Variable();
                if (Variable.getLang().equals("en")) {
                    Name = addressData.getNameEn();
                } else if (Variable.getLang().equals("ar")) {
                    Name = addressData.getNameAr();
                }

                TVCountryName.setText(Name + "");

                // An empty icon leaves the image view untouched; a null icon throws here, so the
                // outer catch skips the listener setup below for this row.
                if (!addressData.getIcon().equals("")) {
                    // Picasso shows the progress drawable while loading, then the fetched icon.
                    Picasso.get()
                            .load(addressData.getIcon())
                            .placeholder(R.drawable.progress_animation)
                            .into(ivCountryIcon);
                }

                // The row, its container, the change label and the icon get the same handler, so a
                // tap anywhere reports this country; errors such as a null id are only logged.
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            Log.d("****", " **onClickAddress**: " + addressData.getId().toString());
                            adapterInterface.OnItemClicked(addressData, addressData.getId().toString());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });


                cl_country.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            Log.d("****", " **onClickAddress**: " + addressData.getId().toString());
                            adapterInterface.OnItemClicked(addressData, addressData.getId().toString());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });


                tvChange.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            Log.d("****", " **onClickAddress**: " + addressData.getId().toString());
                            adapterInterface.OnItemClicked(addressData, addressData.getId().toString());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });

                ivCountryIcon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            Log.d("****", " **onClickAddress**: " + addressData.getId().toString());
                            adapterInterface.OnItemClicked(addressData, addressData.getId().toString());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }
                    }
                });

            } catch (Exception e) {
                // Any failure while binding is printed and binding stops at that point.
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


}
