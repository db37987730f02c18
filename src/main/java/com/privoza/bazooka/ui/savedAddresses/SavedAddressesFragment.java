/*
 * Shows the user's saved addresses and routes edit, add and delete actions from that list. On
 * creation the fragment resets the address draft in Variable and SharedPrefManager and reads the
 * stored phone. The ViewModel's LiveData then fills the RecyclerView through userAddressAdapter. A
 * row click copies that address into Variable and opens the map once location permission and
 * services are on. "Add another" first requires a phone at least phoneCount long. Deletes from a
 * row action or a swipe button all go through openDialog, which hands the id to the ViewModel.
 */
package com.privoza.bazooka.ui.savedAddresses;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.SavedAddressesFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.UserAddressDataResponse;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.GPS;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.utils.SwipeHelper;

import java.util.List;

public class SavedAddressesFragment extends BaseFragment {

    private SavedAddressesViewModel mViewModel;
    SavedAddressesFragmentBinding binding;
    View view;
    LinearLayoutManager mLayoutManager;
    userAddressAdapter addressAdapter;
    /**
     * Address id of the last row picked through a swipe button, read back from the shared
     * preference "UserAddressSwipedID".
     */
    String familySwipedID = "";
    Variable variable = new Variable();
    String userPhone = "";
    /**
     * Minimum trimmed phone length that allows adding an address. It is replaced from preferences
     * in onCreateView and is parsed with Integer.valueOf on each click.
     */
    String phoneCount ="11";

    public static SavedAddressesFragment newInstance() {
        return new SavedAddressesFragment();
    }

    /**
     * Called by the adapter for each row action. "delete" only opens the confirmation, and any
     * other action is treated as an edit.
     */
    userAddressAdapter.AddressDataAdapterInterface adapterInterface = new userAddressAdapter.AddressDataAdapterInterface() {
        @Override
        public void OnItemClicked(String addressItemId, String areaByRegion, String area, String city, String region, String phoneMain, String mobile, String subRegion, String street, String buildingNo, String floorNo, String apartmentNo, String specialSign, String extra, String latitude, String longitude, String action, String order_in_progress) {

            // A null action would throw here, and nothing in this callback catches it.
            if (action.equals("delete")){
                openDialog(addressItemId);
            } else {
                GPS gps = new GPS(getContext());

                // The permission check runs before the fields are stored, but the result is read
                // only after they are saved below.
                gps.permissionCheck(getContext());

                // The fields are written before the permission and location checks. They therefore
                // stay set even when navigation is refused, and the next screen may see them
                // later.
                variable.setAddress_item_id(addressItemId);
                variable.setAreaByRegion(areaByRegion);
                variable.setAddress_city(city);
                variable.setAddress_region(region);
                variable.setAddress_phoneMain(phoneMain);
                variable.setAddress_mobile(mobile);
                variable.setAddress_subRegion(subRegion);
                variable.setAddress_street(street);
                variable.setAddress_buildingNo(buildingNo);
                variable.setAddress_floorNo(floorNo);
                variable.setAddress_apartmentNo(apartmentNo);
                variable.setAddress_specialSign(specialSign);
                variable.setAddress_extra(extra);
                variable.setAddress_latitude(latitude);
                variable.setAddress_longitude(longitude);
                // "MapFrom" set to "Edit" marks this map visit as an edit, unlike "Add" from the
                // add button.
                SharedPrefManager.setDefaults("myLat",latitude,getContext());
                SharedPrefManager.setDefaults("myLng",longitude,getContext());
                SharedPrefManager.setDefaults("MapFrom","Edit",getContext());


                // Three cases are possible. Without permission "1", the location dialog is shown.
                // With permission but location off, a toast asks the user to turn location on.
                // With both, the value of order_in_progress decides between the map and the
                // in-progress alert.
                if (gps.getPermission().equals("1")) {
                    if (gps.isLocationEnabled(getContext())) {
                        // Only "1" opens the map. Any other value, including an empty string,
                        // shows the alert instead.
                        if (order_in_progress.equals("1")) {
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_savedAddressesFragment_to_mapsFragment);
                        } else {
                            new SweetAlertDialog(getContext())
                                    .setTitleText(getContext().getString(R.string.you_have_an_order_in_progress_to_this_address_try_again_later))
                                    .show();
                        }
                    } else {
                        Toast.makeText(mainActivity, getString(R.string.open_your_location), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    gps.locationDialog(getContext());
                }
            }




        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
        // Inflated with data binding. The root view is kept in the view field because the click
        // handlers navigate from it later.
        binding = DataBindingUtil.inflate(inflater, R.layout.saved_addresses_fragment, container, false);
        view = binding.getRoot();
        // Clears any draft region, city and area to "0" each time the view is created, so a new
        // add does not inherit an earlier choice.
        variable.setAddressRegion("0");
        variable.setAddressCity("0");
        variable.setAreaByRegion("0");
        // The coordinates are reset to a single space rather than removed.
        SharedPrefManager.setDefaults("myLat", " ", getContext());
        SharedPrefManager.setDefaults("myLng", " ", getContext());

        GPS gps = new GPS(getContext());

        gps.permissionCheck(getContext());
        // A read that throws falls back to the default of 11. A value that is read but is not a
        // number still fails later, at Integer.valueOf inside the click handler.
        try {
            phoneCount = SharedPrefManager.getDefaults("phoneCount",getContext());
        }catch (Exception ex){
            phoneCount = "11";

        }
        // The phone rule is checked before location. Example with phoneCount "11": the phone
        // "0123456789" trims to 10 characters, which is less than 11, so the alert shows and the
        // verify-phone screen opens. A phone of 11 digits goes on to the permission and location
        // checks.
        binding.TVAddAnotherAddress.setOnClickListener(v -> {

            gps.permissionCheck(getContext());
            // Both "MapFrom" and "AddAddressBack" are set to "Add" before any check, so they stay
            // set even if the user is sent to verify the phone.
            SharedPrefManager.setDefaults("MapFrom", "Add", getContext());
            SharedPrefManager.setDefaults("AddAddressBack", "Add", getContext());
            try {
                // The three branches run the same checks: each accepts any phone at least
                // phoneCount long.
                if (variable.getRootUrl().contains("storefront-kw.example")) {
                    // The literal text "null" has length 4, so with the default 11 it takes this
                    // branch. The next branch would give the same result.
                    if (!userPhone.isEmpty() &&
                            userPhone.toString().equals("null") &&
                            userPhone.trim().length()<Integer.valueOf(phoneCount)){
                        Log.i("***userPhone"," IF : "+ userPhone);
                        addVerifyPhoneAlert();
                        Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_addVerifyPhoneFragment);
                    }else if (userPhone.trim().length()<Integer.valueOf(phoneCount)) {
                        Log.i("***userPhone"," Else if : "+ userPhone);
                        addVerifyPhoneAlert();
                        Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_addVerifyPhoneFragment);
                    } else if (userPhone.trim().length()>=Integer.valueOf(phoneCount)) {
                        if (gps.getPermission().equals("1")) {
                            if (gps.isLocationEnabled(getContext())) {
                                // The address defaults are reset only when the map is actually
                                // opened.
                                variable.setAddressDefaultValues("0");
                                Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_mapsFragment);

                            } else {
                                Toast.makeText(mainActivity, getString(R.string.open_your_location), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            gps.locationDialog(getContext());
                        }

                    }
                } else if (variable.getRootUrl().contains("storefront-ae.example")) {
                    if (!userPhone.isEmpty() &&
                            userPhone.toString().equals("null") &&
                            userPhone.trim().length()<Integer.valueOf(phoneCount)){
                        Log.i("***userPhone"," IF : "+ userPhone);
                        addVerifyPhoneAlert();
                        Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_addVerifyPhoneFragment);
                    }else if (userPhone.trim().length()<Integer.valueOf(phoneCount)) {
                        Log.i("***userPhone"," Else if : "+ userPhone);
                        addVerifyPhoneAlert();
                        Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_addVerifyPhoneFragment);
                    } else if (userPhone.trim().length()>=Integer.valueOf(phoneCount)) {
                        if (gps.getPermission().equals("1")) {
                            if (gps.isLocationEnabled(getContext())) {
                                variable.setAddressDefaultValues("0");
                                Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_mapsFragment);

                            } else {
                                Toast.makeText(mainActivity, getString(R.string.open_your_location), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            gps.locationDialog(getContext());
                        }

                    }
                }else {
                    if (!userPhone.isEmpty() &&
                            userPhone.toString().equals("null") &&
                            userPhone.trim().length()<Integer.valueOf(phoneCount)){
                        Log.i("***userPhone"," IF : "+ userPhone);
                        addVerifyPhoneAlert();
                        Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_addVerifyPhoneFragment);
                    }else if (userPhone.trim().length()<Integer.valueOf(phoneCount)) {
                        Log.i("***userPhone"," Else if : "+ userPhone);
                        addVerifyPhoneAlert();
                        Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_addVerifyPhoneFragment);
                    } else if (userPhone.trim().length()>=Integer.valueOf(phoneCount)) {
                        if (gps.getPermission().equals("1")) {
                            if (gps.isLocationEnabled(getContext())) {
                                variable.setAddressDefaultValues("0");
                                Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_mapsFragment);

                            } else {
                                Toast.makeText(mainActivity, getString(R.string.open_your_location), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            gps.locationDialog(getContext());
                        }

                    }
                }
            }catch (Exception ex){
                addVerifyPhoneAlert();
                Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_to_addVerifyPhoneFragment);
            }
        });

        enableSwipeToDeleteAndUndo();
        // userPhone is read after the listener is attached. This is in time, because the click can
        // only happen once the view is shown.
        userPhone = SharedPrefManager.getDefaults("userPhone",getContext());
        return view;
    }

    private void addVerifyPhoneAlert() {
        new SweetAlertDialog(getContext())
                .setTitleText(getContext().getString(R.string.add_verify_phone_first))
                .show();
    }

    /**
     * Only sets up the adapter. It is attached to the RecyclerView in the observers once a
     * non-empty list arrives, and this method must run before them because they use
     * addressAdapter.
     */
    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.RVUserAddress.setLayoutManager(mLayoutManager);
        addressAdapter = new userAddressAdapter(getContext(), adapterInterface);
        // Set to false so the RecyclerView lays itself out again when the list size changes.
        binding.RVUserAddress.setHasFixedSize(false);


    }

    @Override
    public void onResume() {
        super.onResume();
        // After onActivityCreated the LiveData already exists, so init() returns at once.
        // refresh() only fetches the same repository instance again and sends no request.
        mViewModel.init();
        mViewModel.refresh();
        // Adds another observer on the same LiveData each time the fragment resumes. Each observer
        // is removed when the view's lifecycle ends.
        mViewModel.getUserAddressDataMutableLiveData().observe(getViewLifecycleOwner(), response -> {
            try {
                // A null response, as posted after a failure or a non-2xx status, throws here. The
                // catch then leaves the list as it was.
                if (response.getData().size() > 0) {
                    addressAdapter.setList(response.getData());
                    addressAdapter.notifyDataSetChanged();
                    binding.RVUserAddress.setAdapter(addressAdapter);
                    addressAdapter.notifyDataSetChanged();
                    binding.RVUserAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.RVUserAddress.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so it outlives configuration changes but not
        // the fragment itself.
        mViewModel = new ViewModelProvider(this).get(SavedAddressesViewModel.class);
        // Starts the only address request for this ViewModel, because later init calls return
        // early once the LiveData is set.
        mViewModel.init(getContext());
        mainActivity.changeBackIconVisibleStatus();
        mainActivity.tvToolbar.setText(R.string.profile_fragment_saved_addresses);
        initRecyclerView();
        // An empty list hides the RecyclerView and sets the add button's label. A null response is
        // caught and changes nothing.
        mViewModel.getUserAddressResponseMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            try {
                if (response.getData().size() > 0) {
                    binding.RVUserAddress.setVisibility(View.VISIBLE);
                    addressAdapter.setList(response.getData());
                    addressAdapter.notifyDataSetChanged();
                    binding.RVUserAddress.setAdapter(addressAdapter);
                    binding.RVUserAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.TVAddAnotherAddress.setText(getString(R.string.saved_address_fragment_add_another_address));
                    binding.RVUserAddress.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void enableSwipeToDeleteAndUndo() {

        // This callback is created but not attached to the RecyclerView here. Deletes therefore
        // come from the SwipeHelper button below.
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getContext()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                final int position = viewHolder.getAdapterPosition();
                // The return value is ignored. The id is read back from the "UserAddressSwipedID"
                // preference, so this relies on getFamilyMemberID storing it there before
                // returning.
                addressAdapter.getFamilyMemberID(position);
                familySwipedID = SharedPrefManager.getDefaults("UserAddressSwipedID", getContext());
                openDialog(familySwipedID);
            }
        };

        // Constructed with the RecyclerView, and it adds one red delete button under each swiped
        // row.
        SwipeHelper swipeHelper = new SwipeHelper(getContext(), binding.RVUserAddress)  {

            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButton) {
                underlayButton.add(new SwipeHelper.UnderlayButton(
                        getContext(),
                        getString(R.string.delete_dialog),
                        0,
                        Color.parseColor("#FF3C30"),
                        new SwipeHelper.UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {
                                // Same lookup as a swipe: the id is read from preferences right
                                // after the adapter is asked for position pos.
                                addressAdapter.getFamilyMemberID(pos);
                                familySwipedID = SharedPrefManager.getDefaults("UserAddressSwipedID", getContext());
                                openDialog(familySwipedID);

                            }
                        }
                ));
            }
        };
    }

    /**
     * setCancelable(false) makes the user press either Cancel or Delete.
     */
    private void openDialog(String familySwipedID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.delete_user_address);
        builder.setNegativeButton(R.string.cancel_dialog, (dialog, which) -> {
            dialog.cancel();
            // Cancel navigates through the self action, so the list is built again from a fresh
            // fragment.
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_savedAddressesFragment_self);
        });
        builder.setPositiveButton(R.string.delete_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The root view and context are passed along. The ViewModel navigates from that
                // view and shows its toasts with that context after the server replies.
                mViewModel.sendNetworkConnection_delete_user_address(binding.getRoot(), getContext(), familySwipedID);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

}
