/*
 * Shows an address-editing form whose text fields are pre-filled from a Variable object, with two
 * linked spinners. The first spinner is filled from the view model's region LiveData. The second
 * is refilled from its area LiveData whenever the first spinner's choice changes. The chosen
 * positions and labels live in static CityName/CityNamePos and RegionName/RegionNamePos; onAttach
 * clears them, and posted setSelection calls in onCreateView, onResume and the observers re-apply
 * them. onActivityCreated runs after onCreateView, and it creates mViewModel and the adapters that
 * the click and selection listeners use later. Confirm checks every field in a fixed order, then
 * passes the values and the lat/lng read from SharedPrefManager to the view model's update call.
 */
package com.privoza.bazooka.ui.editNewAddress;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.EditSaveAddressFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.RegionAreaData;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.GPS;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class EditSaveAddressFragment extends BaseFragment {

    /**
     * Created in onActivityCreated; the listeners registered in onCreateView only touch it when
     * they fire, which is after that point.
     */
    private EditSaveAddressViewModel mViewModel;
    EditSaveAddressFragmentBinding binding;
    /**
     * adapter backs METCity over regionData and adapterCity backs METRegion over areaByRegionData;
     * both are replaced whenever an observer rebuilds a spinner.
     */
    ArrayAdapter<String> adapter, adapterCity;
    /**
     * Supplies the pre-fill values and the language code, and receives the selected IDs through
     * setAreaByRegion and setAddressRegion, which confirm reads back as city and region.
     */
    Variable variable = new Variable();

    /**
     * Both start as a single space and are overwritten from the myLat/myLng preferences; confirm
     * treats lat and lng both equal to " " as no delivery location chosen.
     */
    String lat = " ", lng = " ";
    /**
     * Becomes "1" when Dexter reports all location permissions granted, or "0" after a permanent
     * denial; the map button navigates only on "1".
     */
    String permission = " ";
    /**
     * regionData and regionIDData are parallel lists: the label at spinner position p has its ID
     * at regionIDData.get(p), and index 0 is the prompt entry.
     */
    ArrayList<String> regionData = new ArrayList<>();
    ArrayList<String> regionIDData = new ArrayList<>();

    /**
     * Same parallel layout as the region lists, used for the second spinner, with the enter-region
     * prompt at index 0.
     */
    ArrayList<String> areaByRegionData = new ArrayList<>();
    ArrayList<String> areaByRegionIDData = new ArrayList<>();

    /**
     * Required exact length of both phone numbers, parsed with Integer.valueOf at confirm, so
     * whatever the phoneCount preference holds must be numeric there.
     */
    String phoneCount = "11";


    public static EditSaveAddressFragment newInstance() {
        return new EditSaveAddressFragment();
    }

    /**
     * Static so a chosen city survives a new fragment instance or a rebuilt view; an empty name
     * means no choice, and the position indexes regionData.
     */
    static String CityName = "";
    static int CityNamePos = 0;

    /**
     * Region counterpart of CityName/CityNamePos; the city listener resets both whenever the city
     * changes, because the area list is reloaded.
     */
    static String RegionName = "";
    static int RegionNamePos = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        CityName = "";
        CityNamePos = 0;

        RegionName = "";
        RegionNamePos = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept in a field because the listeners, observers and initDependencies all
        // reach the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_save_address_fragment, container, false);
        View root = binding.getRoot();

        lat = SharedPrefManager.getDefaults("myLat", getContext());
        lng = SharedPrefManager.getDefaults("myLng", getContext());


        // If reading the stored count throws, the default of 11 digits is kept.
        try {
            phoneCount = SharedPrefManager.getDefaults("phoneCount", getContext());
        } catch (Exception e) {
            phoneCount = "11";
        }

        // Requests location permission as soon as the view is built; the listener records the
        // result in permission.
        permissionCheck();

        String userPhone = SharedPrefManager.getDefaults("userPhone", getContext());

        // Seeds each list with its prompt and ID "0", so both spinners have a position 0 before
        // any server data arrives.
        regionData.add(getString(R.string.add_new_address_fragment_choose_branch));
        regionIDData.add(String.valueOf(0));

        areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
        areaByRegionIDData.add(String.valueOf(0));

        // The GPS helper checks permission itself here and is used later by the map button to test
        // whether location services are on.
        GPS gps = new GPS(getContext());
        gps.permissionCheck(getContext());

        // Map flow: with permission granted and location enabled, it stores MapFrom as "Else" and
        // navigates to the map screen. If location is off, it shows an alert. If permission was
        // not granted, it asks again.
        binding.BTNOpenMap.setOnClickListener(view -> {
            if (permission.equals("1")){
                if (gps.isLocationEnabled(getContext())){
                    SharedPrefManager.setDefaults("MapFrom", "Else", getContext());
                    Navigation.findNavController(root).navigate(R.id.action_editSaveAddressFragment_to_mapsFragment);
                } else {
                    // This alert pattern repeats throughout the class: the SweetAlertDialog is
                    // tried first, and a Toast with the same text is shown if building or showing
                    // the dialog throws.
                    try {
                        new SweetAlertDialog(getContext())
                                .setTitleText(getContext().getString(R.string.open_your_location))
                                .show();
                    } catch (Exception e) {
                        Toast.makeText(getContext(),R.string.open_your_location,Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                permissionCheck();
            }
        });

        // The saved main phone is preferred; when it is null or empty, the user's own phone from
        // preferences is used instead.
        if (variable.getAddress_phoneMain()!=null&&!variable.getAddress_phoneMain().isEmpty()) {
            binding.METPhone1.setText(variable.getAddress_phoneMain());
        } else {
            binding.METPhone1.setText(userPhone);
        }

        // Fills the remaining fields straight from the saved address values in Variable.
        binding.METPhone.setText(variable.getAddress_mobile());
        binding.METSubRegion.setText(variable.getAddress_subRegion());
        binding.METStreet.setText(variable.getAddress_street());
        binding.METBuildingNumber.setText(variable.getAddress_buildingNo());
        binding.METFloorNumber.setText(variable.getAddress_floorNo());
        binding.METApartmentNumber.setText(variable.getAddress_apartmentNo());
        binding.METSpecialSign.setText(variable.getAddress_specialSign());
        binding.METExtraInfo.setText(variable.getAddress_extra());

        // Checks run in a fixed order and the first failure shows its message and stops: city
        // chosen, region chosen, main phone present, main phone of exact length, second phone
        // present and of exact length, street, building number, then coordinates. Example: with
        // phoneCount "11", entering "0123456789" (10 characters) fails the main-phone length
        // check.
        binding.BTNConfirm.setOnClickListener(view -> {
            // Both checks are needed because choosing position 0 clears CityName but leaves
            // CityNamePos at the last real position.
            if (CityNamePos != 0&&!CityName.equals("")) {
                if (!binding.METCity.getSelectedItem().toString().isEmpty()&&!binding.METCity.getSelectedItem().equals(R.string.add_new_address_fragment_choose_branch)) {
                    // The position check matters here: the region listener writes the prompt label
                    // into RegionName even at position 0, so a non-empty name alone does not mean
                    // a real region was chosen.
                    if (RegionNamePos != 0&&!RegionName.equals("")) {
                        if (!binding.METRegion.getSelectedItem().toString().isEmpty()&&!binding.METRegion.getSelectedItem().equals(R.string.add_new_address_fragment_enter_region)) {
                            if (binding.METPhone1.getText().toString().isEmpty()) {
                                try {
                                    new SweetAlertDialog(getContext())
                                            .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_phone))
                                            .show();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(),R.string.add_new_address_fragment_have_to_enter_phone,Toast.LENGTH_SHORT).show();
                                }
                                binding.METPhone1.setError(getString(R.string.add_new_address_fragment_have_to_enter_phone));
                            } else if (binding.METPhone1.getText().toString().length() < Integer.valueOf(phoneCount) ||
                                    binding.METPhone1.getText().toString().length() > Integer.valueOf(phoneCount)) {
                                try {
                                    new SweetAlertDialog(getContext())
                                            .setTitleText(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " "+phoneCount+" " + getString(R.string.numbers))
                                            .show();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(),getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " "+phoneCount+" " + getString(R.string.numbers),Toast.LENGTH_SHORT).show();
                                }
                                binding.METPhone1.setError(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " "+phoneCount+" " + getString(R.string.numbers));
                            } else if (binding.METPhone.getText().toString().isEmpty()) {
                                try {
                                    new SweetAlertDialog(getContext())
                                            .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_phone))
                                            .show();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(),R.string.add_new_address_fragment_have_to_enter_phone,Toast.LENGTH_SHORT).show();
                                }
                                binding.METPhone.setError(getString(R.string.add_new_address_fragment_have_to_enter_phone));
                            } else if (binding.METPhone.getText().toString().length() < Integer.valueOf(phoneCount) ||
                                    binding.METPhone.getText().toString().length() > Integer.valueOf(phoneCount)) {
                                try {
                                    new SweetAlertDialog(getContext())
                                            .setTitleText(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " "+phoneCount+" " + getString(R.string.numbers))
                                            .show();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(),getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " "+phoneCount+" " + getString(R.string.numbers),Toast.LENGTH_SHORT).show();
                                }
                                binding.METPhone.setError(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " "+phoneCount+" " + getString(R.string.numbers));
                            } else if (binding.METStreet.getText().toString().isEmpty()) {
                                try {
                                    new SweetAlertDialog(getContext())
                                            .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_street))
                                            .show();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(),R.string.add_new_address_fragment_have_to_enter_street,Toast.LENGTH_SHORT).show();
                                }
                                binding.METStreet.setError(getString(R.string.add_new_address_fragment_have_to_enter_street));
                            } else if (binding.METBuildingNumber.getText().toString().isEmpty()) {
                                try {
                                    new SweetAlertDialog(getContext())
                                            .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_building_number))
                                            .show();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(),R.string.add_new_address_fragment_have_to_enter_building_number,Toast.LENGTH_SHORT).show();
                                }
                                binding.METBuildingNumber.setError(getString(R.string.add_new_address_fragment_have_to_enter_building_number));
                            } else if (lng.equals(" ") && lat.equals(" ")) {
                                try {
                                    new SweetAlertDialog(getContext())
                                            .setTitleText(getContext().getString(R.string.add_new_address_fragment_choose_delivery_location_first))
                                            .show();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(),R.string.add_new_address_fragment_choose_delivery_location_first,Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                // city and region are the server IDs stored by the spinner
                                // listeners, not the labels shown to the user.
                                city = Variable.getAreaByRegion();
                                region = Variable.getAddressRegion();
                                mobile_main = binding.METPhone1.getText().toString();
                                mobile = binding.METPhone.getText().toString();

                                // The sub-region is optional and becomes an empty string when left
                                // blank.
                                if (binding.METSubRegion.getText().toString().isEmpty()) {
                                    subRegion = "";
                                } else {
                                    subRegion = binding.METSubRegion.getText().toString();
                                }

                                street = binding.METStreet.getText().toString();
                                // The optional fields start as empty strings and take the typed
                                // text only when it is non-empty.
                                specialSign = "";
                                extraInfo = "";
                                buildingNumber = "";
                                floorNumber = "";
                                apartmentNumber = "";

                                if (!binding.METSpecialSign.getText().toString().equals("")) {
                                    specialSign = binding.METSpecialSign.getText().toString();
                                }
                                if (!binding.METExtraInfo.getText().toString().equals("")) {
                                    extraInfo = binding.METExtraInfo.getText().toString();
                                }
                                if (!binding.METBuildingNumber.getText().toString().equals("")) {
                                    buildingNumber = binding.METBuildingNumber.getText().toString();
                                }
                                if (!binding.METFloorNumber.getText().toString().equals("")) {
                                    floorNumber = binding.METFloorNumber.getText().toString();
                                }
                                if (!binding.METApartmentNumber.getText().toString().equals("")) {
                                    apartmentNumber = binding.METApartmentNumber.getText().toString();
                                }
                                if (!binding.METPhone.getText().toString().isEmpty() && binding.METPhone.getText().toString().length() > 6) {
                                    mobile = binding.METPhone.getText().toString();
                                }
                                if (!binding.METPhone1.getText().toString().isEmpty()) {
                                    // Passes every collected field plus the current lat/lng to the
                                    // view model, which performs the update request using the root
                                    // view and context.
                                    mViewModel.sendNetworkConnection_update_user_address(getContext(),
                                            binding.getRoot(), city, region, mobile_main, mobile, subRegion, street, buildingNumber, floorNumber, apartmentNumber, specialSign, extraInfo, lat, lng);
                                }
                            }
                        } else {
                            // Reached when the region spinner item is blank.
                            try {
                                new SweetAlertDialog(getContext())
                                        .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_region))
                                        .show();
                            } catch (Exception e) {
                                Toast.makeText(getContext(),R.string.add_new_address_fragment_have_to_enter_region,Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Reached when no real region position or label is remembered.
                        try {
                            new SweetAlertDialog(getContext())
                                    .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_region))
                                    .show();
                        } catch (Exception e) {
                            Toast.makeText(getContext(),R.string.add_new_address_fragment_have_to_enter_region,Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Reached when the city spinner item is blank.
                    try {
                        new SweetAlertDialog(getContext())
                                .setTitleText(getContext().getString(R.string.add_new_address_fragment_choose_branch))
                                .show();
                    } catch (Exception e) {
                        Toast.makeText(getContext(),R.string.add_new_address_fragment_choose_branch,Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Reached when no real city position or label is remembered.
                try {
                    new SweetAlertDialog(getContext())
                            .setTitleText(getContext().getString(R.string.add_new_address_fragment_choose_branch))
                            .show();
                } catch (Exception e) {
                    Toast.makeText(getContext(),R.string.add_new_address_fragment_choose_branch,Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The listeners read lat and lng when they fire, so these fields hold whatever was last
        // loaded, and onResume reloads them.
        lat = SharedPrefManager.getDefaults("myLat", getContext());
        lng = SharedPrefManager.getDefaults("myLng", getContext());

        Log.d("********", "lat: "+lat+", \nlng: "+lng);

        // The restore is posted to the spinner's message queue so it runs after the current setup,
        // and it is skipped when no city has been chosen since attach.
        if (!CityName.equals("")) {
            binding.METCity.post(new Runnable() {
                @Override
                public void run() {
                    binding.METCity.setSelection(CityNamePos);
                }
            });
        }
        // Restores the remembered region position once a region label is held.
        if (!RegionName.equals("")&&!RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
            binding.METRegion.post(new Runnable() {
                @Override
                public void run() {
                    binding.METRegion.setSelection(RegionNamePos);
                }
            });
        }

        try {
            // adapter may not exist yet on first view creation, because initDependencies runs from
            // onActivityCreated; the catch logs that case, and the region observer repeats this
            // selection once data arrives.
            binding.METCity.setSelection(adapter.getPosition(variable.getAddress_city()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Programmatic setSelection calls from the restore and observer code also reach this
            // listener, so every path below runs on restores as well as on user taps.
            binding.METCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // Position 0 is the prompt: CityName and the region memory are cleared,
                        // and the area lists are cut back to their prompt so no stale areas remain
                        // selectable.
                        if (binding.METCity.getSelectedItemPosition() == 0) {
                            CityName = "";
                            areaByRegionData.clear();
                            areaByRegionIDData.clear();
                            areaByRegionData.add(0,getString(R.string.add_new_address_fragment_enter_region));
                            areaByRegionIDData.add(0,"0");
                            adapterCity.notifyDataSetChanged();

                            RegionName = "";
                            RegionNamePos = 0;
                        } else {

                            // The ID is taken from the parallel list at the same index as the
                            // label; for example, position 2 uses regionIDData.get(2).
                            variable.setAreaByRegion(regionIDData.get(binding.METCity.getSelectedItemPosition()));
                            CityName = adapter.getItem(binding.METCity.getSelectedItemPosition());
                            CityNamePos = binding.METCity.getSelectedItemPosition();

                            // A new city invalidates any remembered region, because that region's
                            // index belonged to the previous area list.
                            RegionName = "";
                            RegionNamePos = 0;

                            // The area LiveData is fetched and another observer is attached to it,
                            // which fills the second spinner for the newly chosen city.
                            mViewModel.getAreaByRegionMutableLiveData();
                            AreaByRegionObserver();

                        }
                    } catch (IndexOutOfBoundsException e) {

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Stores the chosen region's ID, label and position for confirm and for the restore
            // blocks.
            binding.METRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // Position 0 is the prompt, so the remembered name is cleared.
                        if (binding.METRegion.getSelectedItemPosition() == 0) {
                            RegionName = "";
                        } else {
                            try {
                                variable.setAddressRegion(areaByRegionIDData.get(binding.METRegion.getSelectedItemPosition()));

                                RegionName = adapterCity.getItem(binding.METRegion.getSelectedItemPosition());
                                RegionNamePos = binding.METRegion.getSelectedItemPosition();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {

                    }
                    // This block runs for every position, including 0. At 0 it stores the prompt's
                    // ID and label, which leaves RegionName non-empty with RegionNamePos 0; that
                    // is why the confirm check tests the position.
                    try {
                        try {
                            variable.setAddressRegion(areaByRegionIDData.get(binding.METRegion.getSelectedItemPosition()));

                            RegionName = adapterCity.getItem(binding.METRegion.getSelectedItemPosition());
                            RegionNamePos = binding.METRegion.getSelectedItemPosition();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (IndexOutOfBoundsException e) {

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {

        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        lat = SharedPrefManager.getDefaults("myLat", getContext());
        lng = SharedPrefManager.getDefaults("myLng", getContext());

        Log.d("********", "lat: "+lat+", \nlng: "+lng);

        // Same posted restore as in onCreateView, re-applied each time the fragment resumes.
        if (!CityName.equals("")) {
            binding.METCity.post(new Runnable() {
                @Override
                public void run() {
                    binding.METCity.setSelection(CityNamePos);
                }
            });
        }
        if (!RegionName.equals("")&&!RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
            binding.METRegion.post(new Runnable() {
                @Override
                public void run() {
                    binding.METRegion.setSelection(RegionNamePos);
                }
            });
        }
    }

    /**
     * Asks for both location permissions. If all are granted, permission becomes "1". If any is
     * permanently denied, permission becomes "0" and a toast and a settings dialog follow. Any
     * other denial only shows a toast and leaves permission unchanged.
     */
    private void permissionCheck() {
        Dexter.withContext(getContext())
                .withPermissions(
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                            permission = "1";

                        } else  if (report.isAnyPermissionPermanentlyDenied()) {
                            permission = "0";

                            Toast.makeText(getContext(),R.string.permission_check_you_have_to_accept,Toast.LENGTH_SHORT).show();
                            openSettingsDialog();
                        } else {
                            Toast.makeText(getContext(),R.string.permission_check_permission_denied,Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues the request without showing any rationale UI.
                        permissionToken.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * The negative button only dismisses; the positive button opens this app's details screen in
     * system settings, built from a package: URI of the hosting activity's package name.
     */
    private void openSettingsDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.settings_dialog_accept_location_permission);
        builder.setNegativeButton(R.string.settings_dialog_okay_btn, null);
        builder.setPositiveButton(R.string.settings_dialog_application_settings_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * Creates the fragment-scoped view model, sets the toolbar, builds placeholder adapters, then
     * observes the region and area LiveData. Each emission rebuilds a spinner and re-applies the
     * saved and remembered selections.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(EditSaveAddressViewModel.class);

        mainActivity.setTvToolbar(getString(R.string.edit_saved_address_fragment_title));
        mainActivity.changeBackIconVisibleStatus();


        Log.w("***********", "onActivityCreated: ***********");
        mViewModel.init(getContext());
        initDependencies();

        // Both getters are called once before observing, with their results unused here.
        mViewModel.getRegionLiveData();
        mViewModel.getAreaByRegionMutableLiveData();

        // Rebuilds the city list from the response, then selects the prompt. It queues the
        // remembered position and finally tries the saved address city by label.
        mViewModel.getRegionLiveData().observe(getViewLifecycleOwner(), getRegionResponse -> {

            if (getRegionResponse.getData().size() > 0) {
                regionData.clear();
                regionIDData.clear();
                // The loop runs one step past the data to put the prompt in front. Example: items
                // A(id 7) and B(id 9) give regionData [prompt, A, B] and regionIDData ["2", "7",
                // "9"], so the prompt's ID is the item count.
                for (int i = 0; i <= getRegionResponse.getData().size(); i++) {
                    RegionAreaData regionAreaData = new RegionAreaData();
                    if (i == getRegionResponse.getData().size()) {
                        regionData.add(0,getString(R.string.add_new_address_fragment_choose_branch));
                        regionIDData.add(0,String.valueOf(getRegionResponse.getData().size()));
                    } else {
                        try {
                            String title = "";
                            // Uses getTitleEn when the language is "en", otherwise getTitleAr.
                            if (variable.getLang().equals("en")) {
                                title = getRegionResponse.getData().get(i).getTitleEn();
                            } else {
                                title = getRegionResponse.getData().get(i).getTitleAr();
                            }
                            regionAreaData.setId(getRegionResponse.getData().get(i).getId().toString());
                            regionAreaData.setTitle(title);
                            regionData.add(title);
                            regionIDData.add(getRegionResponse.getData().get(i).getId().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A new adapter over the rebuilt list replaces the old one, and selection is reset
                // to the prompt before any restore.
                adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, regionData);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapter.setNotifyOnChange(true);
                binding.METCity.setAdapter(adapter);
                binding.METCity.setSelection(0);

                // Posting makes this restore run after the saved-city selection below, so a
                // remembered choice wins over the saved address.
                if (!CityName.equals("")) {
                    binding.METCity.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.METCity.setSelection(CityNamePos);
                        }
                    });
                }

            } else {
                // With no data, only the prompt entry remains, and its ID is "0" because the size
                // is zero.
                regionData.clear();
                regionIDData.clear();
                regionData.add(0,getString(R.string.add_new_address_fragment_choose_branch));
                regionIDData.add(0,String.valueOf(getRegionResponse.getData().size()));
            }

            try {
                // Selects the saved address city by its label in the adapter.
                binding.METCity.setSelection(adapter.getPosition(variable.getAddress_city()));

            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Same rebuild as the city observer, applied to the second spinner, followed by restores
        // for both spinners.
        mViewModel.getAreaByRegionMutableLiveData().observe(getViewLifecycleOwner(), getRegionResponse -> {

            if (getRegionResponse.getData().size() > 0) {
                areaByRegionData.clear();
                areaByRegionIDData.clear();
                for (int i = 0; i <= getRegionResponse.getData().size(); i++) {
                    if (i == getRegionResponse.getData().size()) {
                        // Same trick as the region loop: the prompt is inserted at index 0 with
                        // the item count as its ID, and the real IDs shift to positions 1 to n.
                        areaByRegionData.add(0,getString(R.string.add_new_address_fragment_enter_region));
                        areaByRegionIDData.add(0,String.valueOf(getRegionResponse.getData().size()));

                    } else {
                        try {
                            String title = "";
                            // Title language is chosen the same way as for the city list.
                            if (variable.getLang().equals("en")) {
                                title = getRegionResponse.getData().get(i).getTitleEn();
                            } else {
                                title = getRegionResponse.getData().get(i).getTitleAr();
                            }
                            // The title is fetched before either add, so a failing entry adds
                            // nothing to either list.
                            areaByRegionIDData.add(getRegionResponse.getData().get(i).getId().toString());
                            areaByRegionData.add(title);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                // The second spinner gets a fresh adapter over the rebuilt area list and starts at
                // the prompt.
                adapterCity = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
                adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapterCity.setNotifyOnChange(true);
                adapterCity.notifyDataSetChanged();
                binding.METRegion.setAdapter(adapterCity);
                binding.METRegion.setSelection(0);

                // The remembered region is restored by a posted call only when a real, non-zero
                // region is remembered; otherwise the prompt stays selected.
                if (!RegionName.equals("")&&RegionNamePos!=0&&!RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
                    binding.METRegion.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                binding.METRegion.setSelection(RegionNamePos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    binding.METRegion.setSelection(0);
                }

                try {
                    // Selects the saved address region by its label in the rebuilt adapter.
                    binding.METRegion.setSelection(adapterCity.getPosition(variable.getAddress_region()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // With no areas, the list holds only the prompt with ID "0", and the current
                // adapter is kept.
                areaByRegionData.clear();
                areaByRegionIDData.clear();
                areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                areaByRegionIDData.add(String.valueOf(getRegionResponse.getData().size()));
            }

            // Re-applies the remembered city after the area list changes, queued behind any
            // earlier posted selections.
            if (!CityName.equals("")) {
                binding.METCity.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.METCity.setSelection(CityNamePos);
                    }
                });
            }

            try {
                // Tries the saved address city by label again.
                binding.METCity.setSelection(adapter.getPosition(variable.getAddress_city()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });


        // Loads the coordinates once more at the end of setup, for the case where the preferences
        // changed during view creation.
        lat = SharedPrefManager.getDefaults("myLat", getContext());
        lng = SharedPrefManager.getDefaults("myLng", getContext());

        Log.w("***********", "onActivityCreated: *********** getAddress_latitude" + lat + "\n, getAddress_longitude: " + lng);

    }

    /**
     * Attached each time a real city is chosen. It clears both area lists, then refills them from
     * the response.
     */
    private void AreaByRegionObserver() {
        mViewModel.getAreaByRegionMutableLiveData().observe(getViewLifecycleOwner(), getRegionResponse -> {
            areaByRegionData.clear();
            areaByRegionIDData.clear();
            // For data, the entries are added in order and the prompt is inserted at index 0 when
            // the loop reaches the item count.
            if (getRegionResponse.getData().size() > 0) {
                areaByRegionData.clear();
                areaByRegionIDData.clear();
                for (int i = 0; i <= getRegionResponse.getData().size(); i++) {
                    // The lambda returns right after inserting the prompt.
                    if (i == getRegionResponse.getData().size()) {
                        areaByRegionData.add(0,getString(R.string.add_new_address_fragment_enter_region));
                        areaByRegionIDData.add(0,String.valueOf(getRegionResponse.getData().size()));
                        return;
                    } else {
                        try {
                            String title = "";
                            // Title language is chosen the same way as in the other observers.
                            if (variable.getLang().equals("en")) {
                                title = getRegionResponse.getData().get(i).getTitleEn();
                            } else {
                                title = getRegionResponse.getData().get(i).getTitleAr();
                            }
                            areaByRegionIDData.add(getRegionResponse.getData().get(i).getId().toString());
                            areaByRegionData.add(title);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                adapterCity = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
                adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapterCity.setNotifyOnChange(true);
                adapterCity.notifyDataSetChanged();
                binding.METRegion.setAdapter(adapterCity);
                binding.METRegion.setSelection(0);

                if (!RegionName.equals("")&&RegionNamePos!=0&&!RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
                    binding.METRegion.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.METRegion.setSelection(RegionNamePos);
                        }
                    });
                } else {
                    binding.METRegion.setSelection(areaByRegionData.size());
                }

                try {
                    binding.METCity.setSelection(adapter.getPosition(variable.getAddress_city()));
                    binding.METRegion.setSelection(adapterCity.getPosition(variable.getAddress_region()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no areas, the second spinner gets a new adapter holding only the prompt,
                // whose ID is "0".
                areaByRegionData.clear();
                areaByRegionIDData.clear();
                areaByRegionData.add(0,getString(R.string.add_new_address_fragment_enter_region));
                areaByRegionIDData.add(0,String.valueOf(getRegionResponse.getData().size()));

                adapterCity = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
                adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapterCity.setNotifyOnChange(true);
                adapterCity.notifyDataSetChanged();
                binding.METRegion.setAdapter(adapterCity);
            }

        });
    }

    /**
     * Builds the starting adapters over the shared lists, which still hold only the prompts, and
     * sets the spinner prompts. It needs the binding, so it must run after onCreateView.
     */
    private void initDependencies() {

        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, regionData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.METCity.setAdapter(adapter);
        binding.METCity.setPrompt(getString(R.string.add_new_address_fragment_choose_branch));

        adapterCity = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
        adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.METRegion.setAdapter(adapterCity);
        binding.METRegion.setPrompt(getString(R.string.add_new_address_fragment_enter_region));

    }

    /**
     * "can" re-sends the update with the fields stored by the last confirm that passed validation;
     * "cannot" shows the handling message.
     */
    EditSaveAddressViewModel.MSGAdapterInterface adapterInterface = new EditSaveAddressViewModel.MSGAdapterInterface() {
        @Override
        public void OnItemClicked(String type) {
            if (type.equals("can")) {
                mViewModel.sendNetworkConnection_update_user_address(getContext(),
                        binding.getRoot(), city, region, mobile_main, mobile, subRegion, street, buildingNumber, floorNumber, apartmentNumber, specialSign, extraInfo, lat, lng);
            } else if (type.equals("cannot")) {
                try {
                    new SweetAlertDialog(getContext())
                            .setTitleText(getContext().getString(R.string.meal_details_handling_message))
                            .show();
                } catch (Exception e) {
                    Toast.makeText(getContext(),R.string.meal_details_handling_message,Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Set only by the confirm handler once all checks pass, and null before that; adapterInterface
     * reuses them for its resend.
     */
    String city;
    String region;
    String mobile_main;
    String mobile;
    String subRegion;
    String street;
    String buildingNumber;
    String floorNumber;
    String apartmentNumber;
    String specialSign;
    String extraInfo;


}
