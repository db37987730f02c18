/*
 * Shows a user's saved addresses in a RecyclerView and reports taps back to the screen. The list
 * comes from the list constructor or setList, and addItems appends to it; while it is null or
 * empty the adapter reports a single row of the empty type. Each normal row fills itself in
 * ViewHolder.onBind, reading the address at its position and picking English or Arabic titles from
 * Variable's language. A row tap and a delete-icon tap both call
 * AddressDataAdapterInterface.OnItemClicked with every address field as a string, told apart by
 * the type argument "normal" or "delete".
 */
package com.privoza.bazooka.ui.savedAddresses;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.AddressData;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class userAddressAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /*
       View Types
    */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    private Callback mCallback;
    /**
     * Held by reference, so setList and the list constructor share the caller's list and addItems
     * changes it too; null after the two-argument constructor until setList runs.
     */
    private List<com.privoza.bazooka.network.models.AddressData> mAddressDatas;
    Context context;
    private userAddressAdapter.AddressDataAdapterInterface adapterInterface;

    /**
     * Leaves the list null, so one empty row shows until setList supplies data; addItems cannot
     * come first because it calls addAll on that null list.
     */
    public userAddressAdapter(Context context, AddressDataAdapterInterface adapterInterface) {
        this.context = context;
        this.adapterInterface = adapterInterface;
    }

    /**
     * Replaces the click listener given at construction as well as storing the callback.
     */
    public void setCallback(Callback callback,
                            userAddressAdapter.AddressDataAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.onBind(i);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                return new userAddressAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_meal_empty, parent, false));
            case VIEW_TYPE_NORMAL:
                return new userAddressAdapter.ViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_save_addresses, parent, false));
            default:
                return new userAddressAdapter.EmptyViewHolder(LayoutInflater
                        .from(parent.getContext()).
                                inflate(R.layout.item_meal_shimmer_layout, parent, false));
        }
    }

    /**
     * Saves the address id at position as a string in shared preferences under
     * UserAddressSwipedID, e.g. id 42 becomes "42"; needs a non-null list and a valid position, or
     * get throws.
     */
    public void getFamilyMemberID(int position) {
        SharedPrefManager.setDefaults("UserAddressSwipedID", mAddressDatas.get(position).getId() + "",
                context);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.TVAddressPhone)
        TextView TVAddressPhone;

        @BindView(R.id.TVAddressName)
        TextView TVAddressName;

        @BindView(R.id.TVAddressFull)
        TextView TVAddressFull;

        @BindView(R.id.ivDelete)
        ImageView ivDelete;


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
            // Any failure while binding, such as a null city or a position past the list end, is
            // caught and printed, leaving the views with what they held before.
            try {
                final com.privoza.bazooka.network.models.AddressData addressData =
                        mAddressDatas.get(position);

                Variable variable = new Variable();
                // The single-space defaults remain when the language is neither en nor ar, so the
                // name line then reads three spaces.
                String cityID = " ", regionID = " ";
                String city = " ", region = " ";

                if (Variable.getLang().equals("en")) {
                    city = addressData.getCity().getTitleEn();
                    regionID = String.valueOf(addressData.getRegion().getRegionId());
                    cityID = String.valueOf(addressData.getCity().getCityId());
                    region = addressData.getRegion().getTitleEn();
                } else if (Variable.getLang().equals("ar")) {
                    cityID = String.valueOf(addressData.getCity().getCityId());
                    regionID = String.valueOf(addressData.getRegion().getRegionId());
                    city = addressData.getCity().getTitleAr();
                    region = addressData.getRegion().getTitleAr();
                }
                // A city titled X and region Y show as "X Y".
                TVAddressName.setText(city + " " + region);

                // An empty phone hides the phone line; a null phone throws into the outer catch.
                if (!addressData.getPhone().equals("")) {
                    TVAddressPhone.setText
                            (context.getString(R.string.sign_up_activity_phone) + " : " + addressData.getPhone());
                } else {
                    TVAddressPhone.setVisibility(View.GONE);
                }

                // Joins four parts with " - ", e.g. "X - Y - Z - W"; a null subregion or street
                // shows as the text null through string concatenation.
                TVAddressFull.setText(city + " - " + region + " - " +
                        addressData.getSubRegion() + " - " + addressData.getStreet());

                // The anonymous listeners below can capture only effectively final locals, and
                // cityID and the others are reassigned in the language branches, so these copies
                // are needed.
                String finalCityID = cityID;
                String finalRegionID = regionID;
                String finalCity = city;
                String finalRegion = region;
                // Set again on every bind, so a recycled holder reports the address it now shows
                // through the captured addressData.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Log.d("****", " **onClickAddress**: " + addressData.getId().toString());
                            // Stores the chosen city and region ids in Variable before notifying
                            // the screen; the delete listener below skips this.
                            Variable.setAddressCity(addressData.getCity().getCityId().toString());
                            Variable.setAddressRegion(addressData.getRegion().getRegionId().toString());
                            // Id, latitude, longitude and canEdit go through toString, so a null
                            // in any of them throws before the callback runs and is only logged.
                            adapterInterface.OnItemClicked(addressData.getId().toString(), finalCityID,
                                    finalRegionID, finalCity, finalRegion,
                                    addressData.getPhoneMain(), addressData.getPhone(),
                                    addressData.getSubRegion(),
                                    addressData.getStreet(),
                                    addressData.getBuildingNumber(), addressData.getFloorNumber(),
                                    addressData.getApartmentNumber(), addressData.getSpecialSign(),
                                    addressData.getExtraInfo(), addressData.getLatitude().toString(),
                                    addressData.getLongitude().toString(), "normal",
                                    addressData.getCanEdit().toString());
                        } catch (Exception e) {
                            Log.i("*** Uri *** Excep", e.toString());
                        }

                    }
                });

                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Log.d("****", " **onClickAddress**: " + addressData.getId().toString());
                            // The arguments match a row tap's call except the type, which is
                            // "delete" here.
                            adapterInterface.OnItemClicked(addressData.getId().toString(), finalCityID,
                                    finalRegionID, finalCity, finalRegion,
                                    addressData.getPhoneMain(), addressData.getPhone(),
                                    addressData.getSubRegion(),
                                    addressData.getStreet(),
                                    addressData.getBuildingNumber(), addressData.getFloorNumber(),
                                    addressData.getApartmentNumber(), addressData.getSpecialSign(),
                                    addressData.getExtraInfo(), addressData.getLatitude().toString(),
                                    addressData.getLongitude().toString(), "delete",
                                    addressData.getCanEdit().toString());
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

    /**
     * A null list behaves like an empty one for item count and view type.
     */
    public userAddressAdapter(List<com.privoza.bazooka.network.models.AddressData> mAddressDatas,
                              Context context,
                              userAddressAdapter.AddressDataAdapterInterface adapterInterface) {
        this.context = context;
        this.mAddressDatas = mAddressDatas;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: normal when the list has entries, otherwise empty.
        if (mAddressDatas != null && mAddressDatas.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row when the list is null or empty; e.g. 3 addresses give 3, none gives
        // 1.
        if (mAddressDatas != null && mAddressDatas.size() > 0) {
            return mAddressDatas.size();
        } else {
            return 1;
        }
    }

    /**
     * Appends to the held list, which must be non-null, then redraws all rows.
     */
    public void addItems(List<com.privoza.bazooka.network.models.AddressData> maddressDatas) {
        mAddressDatas.addAll(maddressDatas);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    /**
     * Receives a tapped address as strings in this order; type is "normal" for a row tap and
     * "delete" for the delete icon.
     */
    public interface AddressDataAdapterInterface {
        void OnItemClicked(String addressID, String cityId, String regionId, String cityTitle,
                           String regionTitle,
                           String mainPhone, String phone, String subRegion, String street,
                           String buildingNumber, String floorNumber, String apartmentNumber,
                           String specialSign,
                           String extraInfo, String latitude, String longitude,String type,
                           String canEdit);
    }

    /**
     * Shows a shimmer container; it keeps BaseViewHolder's onBind, and clear and getSelected do
     * nothing.
     */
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

    /**
     * Swaps in the new list by reference and redraws everything; passing null brings back the
     * single empty row.
     */
    public void setList(List<com.privoza.bazooka.network.models.AddressData> addressDataArrayList) {
        mAddressDatas = addressDataArrayList;
        notifyDataSetChanged();
    }
}
