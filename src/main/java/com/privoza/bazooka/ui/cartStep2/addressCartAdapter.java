/*
 * Feeds a RecyclerView with saved delivery addresses and reports the tapped one to its host
 * through AddressAdapterInterface. While the list is null or empty it reports a single item of the
 * empty type, so one shimmer placeholder row shows; otherwise every row is a ViewHolder bound from
 * mAddresss. The selected row is kept only as an index in the adapter: a tap stores it, rebinds
 * all rows so only that row shows the selected marker, and passes the address id, coordinates,
 * region id and delivery fields to the host.
 */
package com.privoza.bazooka.ui.cartStep2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Address;
import com.privoza.bazooka.ui.utils.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class addressCartAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private RadioButton lastCheckedRB = null;
    /**
     * Index of the tapped row, -1 until the first tap; onBind compares each position to it to
     * choose which marker is visible.
     */
    private int selectedPosition = -1;
    private int preSelectedPosition = -1;
    /**
     * Set to the tapped position on each tap; it is package-private, so code in this package can
     * read it.
     */
    int csSelectedAddressPos = -1;
    Context context;

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    private AddressAdapterInterface adapterInterface;
    private List<Address> mAddresss;

    private Callback mCallback;

    /**
     * Leaves mAddresss null, so the adapter shows one placeholder row until setList supplies data.
     */
    public addressCartAdapter(Context context, AddressAdapterInterface adapterInterface) {
        this.context = context;
        this.adapterInterface = adapterInterface;
    }

    /**
     * Keeps the given list itself, not a copy; later addItems calls add to that same list.
     */
    public addressCartAdapter(List<Address> mAddresss, Context context, AddressAdapterInterface adapterInterface) {
        this.context = context;
        this.mAddresss = mAddresss;
        this.adapterInterface = adapterInterface;
    }

    public void setCallback(Callback callback, AddressAdapterInterface adapterInterface) {
        mCallback = callback;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                // Only reached when the list has entries, since getItemViewType returns the normal
                // type just then.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_addresses, parent, false));
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_shimmer_layout, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list as a whole, not on position: every row is normal when there
        // is data, and the single row is the placeholder when there is none.
        if (mAddresss != null && mAddresss.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still counts one item, the shimmer placeholder; e.g. 3 addresses
        // give 3, 0 give 1.
        if (mAddresss != null && mAddresss.size() > 0) {
            return mAddresss.size();
        } else {
            return 1;
        }
    }

    /**
     * Requires mAddresss to be non-null, set by the list constructor or setList first; all rows
     * are rebound afterwards.
     */
    public void addItems(List<Address> Addresss) {
        mAddresss.addAll(Addresss);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and rebinds every row; selectedPosition is kept, so after a swap
     * it marks whatever address now sits at that index.
     */
    public void setList(List<Address> mAddresss) {
        this.mAddresss = mAddresss;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onBlogEmptyViewRetryClick();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.RBChoice)
        ImageView RBChoice;

        @BindView(R.id.RBChoiceSelected)
        ImageView RBChoiceSelected;

        @BindView(R.id.TVAddressName)
        TextView TVAddressName;

        @BindView(R.id.TVAddressFull)
        TextView TVAddressFull;

        @BindView(R.id.TVAddressPhone)
        TextView TVAddressPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            try {
                Address currentAddress = mAddresss.get(position);
                int deliveryAvailable = currentAddress.getDeliveryAvailable();
                String msgDeliveryAvailable = currentAddress.getMsgDeliveryAvailable();
                String deliveryCost = currentAddress.getDeliveryCost();
                String cityNameAsStr = "", cityId = "";
                String regionNameAsStr = "", regionId = "";

                // Names and ids come from the English or Arabic titles according to the language
                // Variable reports; any other language leaves them as single spaces.
                Variable variable = new Variable();
                if (variable.getLang().equals("en")) {
                    cityNameAsStr = currentAddress.getCity().getTitleEn();
                    regionNameAsStr = currentAddress.getRegion().getTitleEn();
                    cityId = String.valueOf(currentAddress.getCity().getCityId());
                    regionId = String.valueOf(currentAddress.getRegion().getRegionId());
                } else if (variable.getLang().equals("ar")) {
                    cityNameAsStr = currentAddress.getCity().getTitleAr();
                    regionNameAsStr = currentAddress.getRegion().getTitleAr();
                    cityId = String.valueOf(currentAddress.getCity().getCityId());
                    regionId = String.valueOf(currentAddress.getRegion().getRegionId());
                } else {
                    cityNameAsStr = " ";
                    regionNameAsStr = " ";
                    cityId = " ";
                    regionId = " ";
                }

                TVAddressName.setText(cityNameAsStr + " " + regionNameAsStr);
                TVAddressName.setText(cityNameAsStr + " " + regionNameAsStr);
                if (!currentAddress.getPhone().equals("")) {
                    // The phone view is hidden when empty and set visible again here, since a
                    // recycled holder may have hidden it for an earlier row.
                    TVAddressPhone.setVisibility(View.VISIBLE);
                    TVAddressPhone.setText(context.getString(R.string.sign_up_activity_phone) + " : " + currentAddress.getPhone());
                } else {
                    TVAddressPhone.setVisibility(View.GONE);
                }
                // The full text reads city - region - subregion - street, e.g. titles A and B,
                // subregion C and street D show as A - B - C - D.
                TVAddressFull.setText(cityNameAsStr + " - " + regionNameAsStr + " - " +
                        currentAddress.getSubRegion() + " - " + currentAddress.getStreet());

                Log.d("****Address list ***", "position: " + position);
                Log.d("****Address list ***", "selectedPosition: " + selectedPosition);
                Log.d("****Address list ***", "preSelectedPosition: " + preSelectedPosition);
                Log.d("****Address list ***", "getLongitude: " + currentAddress.getLongitude());
                Log.d("****Address list ***", "getLatitude: " + currentAddress.getLatitude());

                Log.d("****Address list ***", "isChecked: " + mAddresss.get(position).isChecked());
                Log.d("****Address list ***", "deliveryAvailable: " + deliveryAvailable);
                Log.d("****Address list ***", "msgDeliveryAvailable: " + msgDeliveryAvailable);
                Log.d("****Address list ***", "deliveryCost: " + deliveryCost);

                // The lambda below needs an effectively final copy, because regionId is reassigned
                // above.
                String finalRegionId = regionId;

                // Shows the filled marker only on the selected row and the empty one on all
                // others; with selectedPosition -1 every row shows the empty marker.
                if (selectedPosition != -1 && position == selectedPosition) {
                    RBChoice.setVisibility(View.INVISIBLE);
                    RBChoiceSelected.setVisibility(View.VISIBLE);
                } else {
                    RBChoice.setVisibility(View.VISIBLE);
                    RBChoiceSelected.setVisibility(View.INVISIBLE);
                }

                // Captures this bind's position and address; e.g. tapping row 2 after row 0 sets
                // preSelectedPosition to 0 and selectedPosition to 2.
                itemView.setOnClickListener(v -> {
                    Log.d("****", "onClick: " + currentAddress.getId().toString());
                    Log.d("****", "onClick: " + currentAddress.getDeliveryAvailable().toString());
                    Log.d("****", "onClick: " + currentAddress.getMsgDeliveryAvailable().toString());
                    Log.d("****", "onClick: " + currentAddress.getDeliveryCost().toString());

                    csSelectedAddressPos = position;
                    preSelectedPosition = selectedPosition;
                    selectedPosition = position;
                    if (lastCheckedRB != null) {
                        lastCheckedRB.setChecked(false);
                    }

                    // fallback coordinates used when the address has none
                    String latitude = "30.108187", longitude = "31.340338";
                    // If getLatitude returns null, calling equals on it throws and the empty catch
                    // keeps both fallback values, since the longitude step is skipped too; a
                    // non-null value's equals(null) is false, so that value is used.
                    try {
                        if (!currentAddress.getLatitude().equals(null)) {
                            latitude = currentAddress.getLatitude().toString();
                        }

                        if (!currentAddress.getLongitude().equals(null)) {
                            longitude = currentAddress.getLongitude().toString();
                        }

                    } catch (Exception e) {

                    }
                    // Rebinding all rows moves the filled marker from the old row to the tapped
                    // one.
                    notifyDataSetChanged();

                    // The host receives the region id from the current language branch, which is a
                    // single space for languages other than English and Arabic.
                    adapterInterface.OnItemClicked(currentAddress.getId().toString(), latitude, longitude, finalRegionId,
                            currentAddress.getDeliveryAvailable().toString(),
                            currentAddress.getMsgDeliveryAvailable(), currentAddress.getDeliveryCost());

                    notifyDataSetChanged();

                });

                if (selectedPosition != -1 && position == selectedPosition) {
                    RBChoice.setVisibility(View.INVISIBLE);
                    RBChoiceSelected.setVisibility(View.VISIBLE);
                } else {
                    RBChoice.setVisibility(View.VISIBLE);
                    RBChoiceSelected.setVisibility(View.INVISIBLE);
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

    /**
     * Holder for the single shimmer placeholder row shown while there are no addresses; it
     * overrides no onBind, so nothing is bound per position.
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


    // This is the interface between the parent(Activity/Fragment ..etc) and the adapter
    public interface AddressAdapterInterface {
        /**
         * Called on each tap with the address id, latitude and longitude as strings (fallback
         * values when latitude is null), the region id and the delivery fields.
         */
        void OnItemClicked(String Id, String clientsLat, String clientsLon, String regionId, String deliveryAvailable, String msgDeliveryAvailable, String deliveryCost);
    }


}
