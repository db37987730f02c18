/*
 * Builds the screen where a user enters a new delivery address: a city spinner, an area spinner
 * that is refilled whenever a city is picked, two phone fields, street and building details, and a
 * button that opens a map once location permission is granted and location is on. The ViewModel
 * supplies city and area lists through LiveData, and each response becomes parallel name and ID
 * lists whose last entry is a placeholder prompt. Spinner listeners copy the picked IDs into
 * static fields and into the shared Variable store. The confirm button checks the form in a fixed
 * order and then asks the ViewModel to create the address from those IDs and the stored
 * coordinates. Static selection positions are cleared in onAttach and reapplied through posted
 * runnables on resume and after lists load.
 */
package com.privoza.bazooka.ui.saveNewAddress;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.privoza.bazooka.databinding.AddNewAddressFragmentBinding;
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
import java.util.Locale;

public class AddNewAddressFragment extends BaseFragment {

    /**
     * Assigned in onActivityCreated, which runs after onCreateView; the listeners set up in
     * onCreateView use it when they fire.
     */
    private AddNewAddressViewModel mViewModel;
    /**
     * adapter backs the city spinner over regionData and adapterCity backs the area spinner over
     * areaByRegionData; each is replaced with a new instance whenever a list response arrives.
     */
    ArrayAdapter<String> adapter, adapterCity;
    AddNewAddressFragmentBinding binding;
    /**
     * lat and lng start as a single space, the value the confirm check treats as no chosen
     * location. permission stays a single space until the permission check sets it to "1" (all
     * granted) or "0" (permanently denied). areaFirstWhenDefaultTrue is "1" only between applying
     * the default city and applying the default area.
     */
    String City, SubRegion, Street, Region, lat = " ", lng = " ",
            mobile, mobile_main, areaFirstWhenDefaultTrue = "0", permission = " ",
            BuildingNumber, FloorNumber, ApartmentNumber, SpecialSign, ExtraInfo;
    Variable variable = new Variable();
    /**
     * regionData and regionIDData stay index-aligned: the city name at spinner position i has its
     * ID at index i. Until a response arrives each holds only the placeholder, with ID "0".
     */
    ArrayList<String> regionData = new ArrayList<>();
    ArrayList<String> regionIDData = new ArrayList<>();
    /**
     * Same index-aligned pairing for the area spinner, with its own placeholder.
     */
    ArrayList<String> areaByRegionData = new ArrayList<>();
    ArrayList<String> areaByRegionIDData = new ArrayList<>();
    /**
     * Exact number of characters each phone field must contain; read from preferences, with "11"
     * as the fallback.
     */
    String phoneCount = "11";
    /**
     * Static, so the cached city and area are shared by every instance of this fragment and can be
     * read by the restore runnables; onAttach resets them.
     */
    static String CityName = "", RegionID = "0", RegionName = "";
    static int CityNamePos = 0, RegionNamePos = 0;

    public static AddNewAddressFragment newInstance() {
        return new AddNewAddressFragment();
    }

    /**
     * Clears the static selections and the city and region stored in Variable on every attach, so
     * an earlier visit to this screen does not preselect anything.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        CityName = "";
        CityNamePos = 0;
        RegionName = "";
        RegionNamePos = 0;
        Variable.setAddress_city("");
        Variable.setAddress_region("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_new_address_fragment, container, false);
        View view = binding.getRoot();
        // Coordinates are read from preferences here and again in every onResume.
        lat = SharedPrefManager.getDefaults("myLat", getContext());
        lng = SharedPrefManager.getDefaults("myLng", getContext());
        // If reading the preference throws, phone numbers are checked against 11 characters.
        try {
            phoneCount = SharedPrefManager.getDefaults("phoneCount", getContext());
        } catch (Exception e) {
            phoneCount = "11";
        }
        // Asks for location permission as soon as the view is built, so the map button usually
        // finds the flag already set.
        permissionCheck();
        String phone1 = SharedPrefManager.getDefaults("userPhone", getContext());
        binding.METPhone1.setText(phone1);

        // Seeds both lists with their placeholder (ID "0"). Position 0 is then also size - 1,
        // which the selection listeners treat as the placeholder.
        regionData.add(getString(R.string.add_new_address_fragment_choose_branch));
        regionIDData.add(String.valueOf(0));
        areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
        areaByRegionIDData.add(String.valueOf(0));

        // check if gps is enabled or not then request user to enable it
        final GPS gps = new GPS(getContext());
        // The map opens only when permission is "1" and location services are on; otherwise the
        // user is asked to turn location on, or permission is requested again.
        binding.BTNOpenMap.setOnClickListener(v -> {
            // check if we have permission
            if (permission.equals("1")) {
                if (gps.isLocationEnabled(getContext())) {
                    Navigation.findNavController(view).navigate(R.id.action_addNewAddressFragment_to_mapsFragment);
                } else {
                    // If the dialog cannot be shown, a toast with the same text is used; every
                    // message below follows this pattern.
                    try {
                        new SweetAlertDialog(getContext())
                                .setTitleText(getContext().getString(R.string.open_your_location))
                                .show();
                    } catch (Exception e) {
                        Toast.makeText(getContext(), R.string.open_your_location, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                permissionCheck();
            }
        });

        // Checks stop at the first failure, in this order: city chosen, main phone present and of
        // exact length, second phone present and of exact length, street, building number, a map
        // location, then an area. The address is sent only when all of them pass.
        binding.BTNConfirm.setOnClickListener(v -> {
            // CityName is empty while the city placeholder is selected, because the city listener
            // clears it there.
            if (!CityName.equals("") && !binding.METCity.getSelectedItem().toString().isEmpty() && !binding.METCity.getSelectedItem().equals(R.string.add_new_address_fragment_choose_branch)) {
                if (binding.METPhone1.getText().toString().isEmpty()) {
                    try {
                        new SweetAlertDialog(getContext())
                                .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_phone))
                                .show();
                    } catch (Exception e) {
                        Toast.makeText(getContext(), R.string.add_new_address_fragment_have_to_enter_phone, Toast.LENGTH_SHORT).show();
                    }
                    // setError also marks the field, so the problem stays visible after the dialog
                    // closes.
                    binding.METPhone1.setError(getString(R.string.add_new_address_fragment_have_to_enter_phone));
                } else if (binding.METPhone1.getText().toString().length() >= Integer.valueOf(phoneCount) && binding.METPhone1.getText().toString().length() <= Integer.valueOf(phoneCount)) {
                    if (binding.METPhone.getText().toString().isEmpty()) {
                        try {
                            new SweetAlertDialog(getContext())
                                    .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_phone))
                                    .show();
                        } catch (Exception e) {
                            Toast.makeText(getContext(), R.string.add_new_address_fragment_have_to_enter_phone, Toast.LENGTH_SHORT).show();
                        }
                        binding.METPhone.setError(getString(R.string.add_new_address_fragment_have_to_enter_phone));
                    } else if (binding.METPhone.getText().toString().length() >= Integer.valueOf(phoneCount) && binding.METPhone.getText().toString().length() <= Integer.valueOf(phoneCount)) {
                        if (binding.METStreet.getText().toString().isEmpty()) {
                            try {
                                new SweetAlertDialog(getContext())
                                        .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_street))
                                        .show();
                            } catch (Exception e) {
                                Toast.makeText(getContext(), R.string.add_new_address_fragment_have_to_enter_street, Toast.LENGTH_SHORT).show();
                            }
                            binding.METStreet.setError(getString(R.string.add_new_address_fragment_have_to_enter_street));
                        } else if (binding.METBuildingNumber.getText().toString().isEmpty()) {
                            try {
                                new SweetAlertDialog(getContext())
                                        .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_building_number))
                                        .show();
                            } catch (Exception e) {
                                Toast.makeText(getContext(), R.string.add_new_address_fragment_have_to_enter_building_number, Toast.LENGTH_SHORT).show();
                            }
                            binding.METBuildingNumber.setError(getString(R.string.add_new_address_fragment_have_to_enter_building_number));
                        } else if (lng.equals(" ") && lat.equals(" ")) {
                            try {
                                new SweetAlertDialog(getContext())
                                        .setTitleText(getContext().getString(R.string.add_new_address_fragment_choose_delivery_location_first))
                                        .show();
                            } catch (Exception e) {
                                Toast.makeText(getContext(), R.string.add_new_address_fragment_choose_delivery_location_first, Toast.LENGTH_SHORT).show();
                            }
                        } else if (!RegionName.equals("") && !binding.METRegion.getSelectedItem().toString().isEmpty() && !binding.METRegion.getSelectedItem().equals(R.string.add_new_address_fragment_enter_region)) {
                            City = Variable.getAddressCity();
                            Region = Variable.getAddressRegion();
                            mobile_main = binding.METPhone1.getText().toString();
                            mobile = binding.METPhone.getText().toString();
                            if (!binding.METSubRegion.getText().toString().isEmpty()) {
                                SubRegion = binding.METSubRegion.getText().toString();
                            } else {
                                SubRegion = "";
                            }
                            Street = binding.METStreet.getText().toString();
                            // Optional fields default to empty strings and take the entered text
                            // only when it is non-empty, so the request gets an empty string
                            // rather than null for any field left blank.
                            BuildingNumber = FloorNumber = ApartmentNumber = SpecialSign = ExtraInfo = "";
                            if (!binding.METSpecialSign.getText().toString().equals(""))
                                SpecialSign = binding.METSpecialSign.getText().toString();
                            if (!binding.METExtraInfo.getText().toString().equals(""))
                                ExtraInfo = binding.METExtraInfo.getText().toString();
                            if (!binding.METBuildingNumber.getText().toString().equals(""))
                                BuildingNumber = binding.METBuildingNumber.getText().toString();
                            if (!binding.METFloorNumber.getText().toString().equals(""))
                                FloorNumber = binding.METFloorNumber.getText().toString();
                            if (!binding.METApartmentNumber.getText().toString().equals(""))
                                ApartmentNumber = binding.METApartmentNumber.getText().toString();
                            if (!binding.METPhone.getText().toString().isEmpty() && binding.METPhone.getText().toString().length() > 6) {
                                mobile = binding.METPhone.getText().toString();
                            }
                            if (!binding.METPhone1.getText().toString().isEmpty()) {
                                // Sends the city ID stored by the city listener (read back through
                                // Variable.getAreaByRegion) and the area ID in RegionID, together
                                // with the form values and coordinates.
                                mViewModel.sendNetworkConnection_Create_user_address(getContext(), binding.getRoot(), String.valueOf(Variable.getAreaByRegion()),
                                        RegionID, mobile_main, mobile, SubRegion, Street, BuildingNumber, FloorNumber, ApartmentNumber, SpecialSign, ExtraInfo, lat, lng);
                            }
                        } else {
                            try {
                                new SweetAlertDialog(getContext())
                                        .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_enter_region))
                                        .show();
                            } catch (Exception e) {
                                Toast.makeText(getContext(), R.string.add_new_address_fragment_have_to_enter_region, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        try {
                            new SweetAlertDialog(getContext())
                                    .setTitleText(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " " + phoneCount + " " + getString(R.string.numbers))
                                    .show();
                        } catch (Exception e) {
                            Toast.makeText(getContext(), getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " " + phoneCount + " " + getString(R.string.numbers), Toast.LENGTH_SHORT).show();
                        }
                        binding.METPhone.setError(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " " + phoneCount + " " + getString(R.string.numbers));
                    }
                } else {
                    try {
                        new SweetAlertDialog(getContext())
                                .setTitleText(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " " + phoneCount + " " + getString(R.string.numbers))
                                .show();
                    } catch (Exception e) {
                        Toast.makeText(getContext(), getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " " + phoneCount + " " + getString(R.string.numbers), Toast.LENGTH_SHORT).show();
                    }
                    binding.METPhone1.setError(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " " + phoneCount + " " + getString(R.string.numbers));
                }
            } else {
                // Reached when no city is chosen, before any other field is checked.
                try {
                    new SweetAlertDialog(getContext())
                            .setTitleText(getContext().getString(R.string.add_new_address_fragment_have_to_choose_branch))
                            .show();
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.add_new_address_fragment_have_to_choose_branch, Toast.LENGTH_SHORT).show();
                }
            }
        });

        try {
            // Picking the placeholder (last index) clears the city and resets the area list to its
            // placeholder. Picking a real city stores its ID in Variable, caches its name and
            // position, clears the area choice and loads that city's areas.
            binding.METCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // The placeholder is always the last entry, at regionIDData.size() - 1.
                        if (binding.METCity.getSelectedItemPosition() == regionIDData.size() - 1) {
                            CityName = "";
                            areaByRegionData.clear();
                            areaByRegionIDData.clear();
                            areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                            areaByRegionIDData.add(String.valueOf(0));
                            adapterCity.notifyDataSetChanged();
                        } else {
                            // The same city ID goes into both Variable slots; the confirm step
                            // reads it back through getAreaByRegion.
                            Variable.setAreaByRegion(regionIDData.get(binding.METCity.getSelectedItemPosition()));
                            Variable.setAddressCity(regionIDData.get(binding.METCity.getSelectedItemPosition()));
                            CityName = adapter.getItem(binding.METCity.getSelectedItemPosition());
                            CityNamePos = binding.METCity.getSelectedItemPosition();
                            RegionName = "";
                            RegionNamePos = 0;
                            // Reads the area LiveData from the ViewModel and attaches the observer
                            // that rebuilds the area spinner for the new city.
                            mViewModel.getAreaByRegionMutableLiveData();
                            AreaByRegionObserver();
                        }
                    } catch (IndexOutOfBoundsException e) {

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The last index is the area placeholder and resets the area choice to ID "0". Any
            // other index stores the current city and area IDs in Variable and caches the area's
            // ID, name and position for the confirm step and for restoring the selection.
            binding.METRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (binding.METRegion.getSelectedItemPosition() == areaByRegionIDData.size() - 1) {
                        RegionName = "";
                        RegionID = "0";
                    } else {
                        try {
                            try {
                                Variable.setAddressCity(regionIDData.get(binding.METCity.getSelectedItemPosition()));
                                Variable.setAddressRegion(areaByRegionIDData.get(binding.METRegion.getSelectedItemPosition()));
                                // With areas A (ID 7) and B (ID 9), the lists are [A, B, prompt]
                                // and [7, 9, "2"]; picking B gives RegionID "9", RegionName B and
                                // RegionNamePos 1.
                                RegionID = areaByRegionIDData.get(binding.METRegion.getSelectedItemPosition());
                                RegionName = adapterCity.getItem(binding.METRegion.getSelectedItemPosition());
                                RegionNamePos = binding.METRegion.getSelectedItemPosition();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (IndexOutOfBoundsException e) {

                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so the confirm check sees whatever coordinates are stored at
        // that moment.
        lat = SharedPrefManager.getDefaults("myLat", getContext());
        lng = SharedPrefManager.getDefaults("myLng", getContext());
        Log.d("********", "lat: " + lat + ", " +
                "\nlng: " + lng);
        // Cached positions are reapplied through post, which runs them after the work already
        // queued on the spinner's message queue. An empty name means the placeholder is active, so
        // nothing is restored.
        if (!CityName.equals("")) {
            binding.METCity.post(new Runnable() {
                @Override
                public void run() {
                    binding.METCity.setSelection(CityNamePos);
                }
            });
        }
        if (!RegionName.equals("")) {
            binding.METRegion.post(new Runnable() {
                @Override
                public void run() {
                    binding.METRegion.setSelection(RegionNamePos);
                }
            });
        }
    }

    /**
     * ViewModel callback: "can" sends the create-address request with the cached form values,
     * passing the static spinner positions as the city and area arguments; "cannot" shows a
     * handling message; any other value does nothing.
     */
    AddNewAddressViewModel.MSGAdapterInterface adapterInterface = new AddNewAddressViewModel.MSGAdapterInterface() {
        @Override
        public void OnItemClicked(String Btn) {
            if (Btn.equals("can")) {
                mViewModel.sendNetworkConnection_Create_user_address(getContext(), binding.getRoot(),
                        String.valueOf(CityNamePos), String.valueOf(RegionNamePos), mobile_main, mobile, SubRegion,
                        Street, BuildingNumber, FloorNumber, ApartmentNumber, SpecialSign, ExtraInfo, lat, lng);
            } else if (Btn.equals("cannot")) {
                try {
                    new SweetAlertDialog(getContext())
                            .setTitleText(getContext().getString(R.string.meal_details_handling_message))
                            .show();
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.meal_details_handling_message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Requests coarse and fine location through Dexter. The result only updates the permission
     * flag, and the map button reads that flag.
     */
    private void permissionCheck() {
        Dexter.withContext(getContext())
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Only when both permissions are granted is the flag set to "1".
                if (report.areAllPermissionsGranted()) {
                    permission = "1";
                } else {
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        permission = "0";
                        try {
                            new SweetAlertDialog(getContext())
                                    .setTitleText(getContext().getString(R.string.permission_check_you_have_to_accept))
                                    .show();
                        } catch (Exception e) {
                            Toast.makeText(getContext(), R.string.permission_check_you_have_to_accept, Toast.LENGTH_SHORT).show();
                        }
                        openSettingsDialog();
                    } else {
                        // A plain denial leaves the flag as it was, so the next map tap requests
                        // permission again unless it was already "1".
                        Toast.makeText(getContext(), R.string.permission_check_permission_denied, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system dialog without showing an explanation first.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * Offers a shortcut to this app's details page in system settings, where a permanently denied
     * permission can be turned back on; the negative button only dismisses the dialog.
     */
    private void openSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.settings_dialog_accept_location_permission);
        builder.setNegativeButton(R.string.settings_dialog_okay_btn, null);
        builder.setPositiveButton(R.string.settings_dialog_application_settings_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" URI points the settings screen at this application.
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same ViewModel is returned for as long as the fragment
        // lives.
        mViewModel = new ViewModelProvider(this).get(AddNewAddressViewModel.class);
        mainActivity.setTvToolbar(getString(R.string.add_new_address_fragment_title));
        mainActivity.changeBackIconVisibleStatus();
        // Installs adapters over the placeholder-only lists so both spinners show their prompt
        // before any data arrives.
        initDependencies();
        mViewModel.getRegionLiveData();
        mViewModel.getAreaByRegionMutableLiveData();
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        mViewModel.getRegionLiveData().observe(getViewLifecycleOwner(), regionResponse -> {
            // Each non-empty response rebuilds the city lists with one entry per city and then the
            // placeholder, whose ID is the city count; 3 cities give names [c1, c2, c3, prompt]
            // and IDs [id1, id2, id3, "3"].
            if (regionResponse.getData().size() > 0) {
                regionData.clear();
                regionIDData.clear();
                // The loop runs one pass past the last city. On that pass the placeholder is
                // appended, and the get(i) that follows throws and is caught, so nothing else is
                // added.
                for (int i = 0; i <= regionResponse.getData().size(); i++) {
                    RegionAreaData region = new RegionAreaData();
                    if (i == regionResponse.getData().size()) {
                        regionData.add(getString(R.string.add_new_address_fragment_choose_branch));
                        regionIDData.add(String.valueOf(regionResponse.getData().size()));
                    }
                    try {
                        String regionName;
                        // Names follow the app language: English when it is "en", Arabic
                        // otherwise.
                        if (Variable.getLang().equals("en")) {
                            regionName = regionResponse.getData().get(i).getTitleEn();
                        } else {
                            regionName = regionResponse.getData().get(i).getTitleAr();
                        }
                        region.setId(regionResponse.getData().get(i).getId().toString());
                        region.setTitle(regionName);
                        regionData.add(regionName);
                        regionIDData.add(regionResponse.getData().get(i).getId().toString());

                        // When Variable holds a city ID that matches this entry, that city is
                        // preselected and the spinner is locked so the user cannot change it.
                        if (!Variable.getCity().equals("") && Variable.getCity().equals(regionResponse.getData().get(i).getId().toString())) {
                            CityNamePos = i;
                            if (Variable.getLang().equals("en")) {
                                CityName = regionResponse.getData().get(i).getTitleEn();
                            } else {
                                CityName = regionResponse.getData().get(i).getTitleAr();
                            }
                            RegionName = "";
                            RegionNamePos = 0;
                            RegionID = "0";
                            binding.METCity.setEnabled(false);
                            binding.METCity.setClickable(false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The new adapter replaces the one from initDependencies. The spinner first
                // selects the placeholder and, if a city is cached, a posted runnable moves it to
                // CityNamePos.
                adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, regionData);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapter.setNotifyOnChange(true);
                binding.METCity.setAdapter(adapter);
                binding.METCity.setSelection(regionData.size() - 1);
                if (!CityName.equals("")) {
                    binding.METCity.post(new RestoreCitySelectionRunnable(this));
                }
            } else {
                // An empty response leaves only the placeholder, whose ID is "0" because the size
                // is zero.
                regionData.clear();
                regionIDData.clear();
                regionData.add(getString(R.string.add_new_address_fragment_choose_branch));
                regionIDData.add(String.valueOf(regionResponse.getData().size()));
            }
            // With default values on, the default city is selected by matching its text in the
            // current language, and areaFirstWhenDefaultTrue records that the default area is
            // still to be applied when areas arrive.
            if (Variable.getAddressDefaultValues().equals("1")) {
                areaFirstWhenDefaultTrue = "1";
                if (Variable.getLang().toLowerCase(Locale.ROOT).equals("en")) {
                    CityName = Variable.getCityEN();
                    binding.METCity.setSelection(adapter.getPosition(CityName));
                } else if (Variable.getLang().toLowerCase(Locale.ROOT).equals("ar")) {
                    CityName = Variable.getCityAR();
                    binding.METCity.setSelection(adapter.getPosition(CityName));
                }
            }
        });
        // Builds the area lists the same way as the city lists, with the placeholder last. With no
        // cached area, the selection follows the area text held in Variable; otherwise the cached
        // position is restored through a posted runnable.
        mViewModel.getAreaByRegionMutableLiveData().observe(getViewLifecycleOwner(), areaResponse -> {
            if (areaResponse.getData().size() > 0) {
                areaByRegionData.clear();
                areaByRegionIDData.clear();
                for (int i = 0; i <= areaResponse.getData().size(); i++) {
                    if (i == areaResponse.getData().size()) {
                        areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                        areaByRegionIDData.add(String.valueOf(areaResponse.getData().size()));
                    }
                    try {
                        String areaName;
                        if (Variable.getLang().equals("en")) {
                            areaName = areaResponse.getData().get(i).getTitleEn();
                        } else {
                            areaName = areaResponse.getData().get(i).getTitleAr();
                        }
                        areaByRegionIDData.add(areaResponse.getData().get(i).getId().toString());
                        areaByRegionData.add(areaName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                adapterCity = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
                adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapterCity.setNotifyOnChange(true);
                adapterCity.notifyDataSetChanged();
                binding.METRegion.setAdapter(adapterCity);
                binding.METRegion.setSelection(areaByRegionData.size() - 1);
                if (RegionName.equals("") || RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
                    binding.METRegion.setSelection(adapterCity.getPosition(Variable.getAddress_region()));
                } else {
                    binding.METRegion.post(new RestoreRegionSelectionRunnable(this));
                }
            } else {
                // With no areas, the lists fall back to the placeholder alone, with ID "0".
                areaByRegionData.clear();
                areaByRegionIDData.clear();
                areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                areaByRegionIDData.add(String.valueOf(areaResponse.getData().size()));
            }
        });
    }

    /**
     * Attached on each city pick. Besides rebuilding the area lists like the observer in
     * onActivityCreated, it applies the default area once: when default values are on and the
     * default city was just applied, it selects the default area by name and clears the flag, so
     * later city picks keep the user's choice.
     */
    private void AreaByRegionObserver() {
        mViewModel.getAreaByRegionMutableLiveData().observe(getViewLifecycleOwner(), areaResponse -> {
            areaByRegionData.clear();
            areaByRegionIDData.clear();
            if (areaResponse.getData().size() > 0) {
                areaByRegionData.clear();
                areaByRegionIDData.clear();
                for (int i = 0; i <= areaResponse.getData().size(); i++) {
                    if (i == areaResponse.getData().size()) {
                        areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                        areaByRegionIDData.add(String.valueOf(areaResponse.getData().size()));
                    }
                    try {
                        String areaName;
                        if (Variable.getLang().equals("en")) {
                            areaName = areaResponse.getData().get(i).getTitleEn();
                        } else {
                            areaName = areaResponse.getData().get(i).getTitleAr();
                        }
                        areaByRegionIDData.add(areaResponse.getData().get(i).getId().toString());
                        areaByRegionData.add(areaName);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                adapterCity = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
                adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapterCity.setNotifyOnChange(true);
                adapterCity.notifyDataSetChanged();
                binding.METRegion.setAdapter(adapterCity);
                binding.METRegion.setSelection(areaByRegionData.size());
                adapterCity.setNotifyOnChange(true);
                adapterCity.notifyDataSetChanged();
                if (RegionName.equals("") || RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
                    binding.METRegion.setSelection(areaByRegionData.size());
                } else {
                    // A cached area name is restored by position after the new adapter is in
                    // place.
                    binding.METRegion.post(new RestoreRegionSelectionOnAreaRunnable(this));
                }
                if (Variable.getAddressDefaultValues().equals("1") && areaFirstWhenDefaultTrue.equals("1")) {
                    // Cleared before selecting, so the default area is applied once per
                    // default-city selection.
                    areaFirstWhenDefaultTrue = "0";
                    if (Variable.getLang().toLowerCase(Locale.ROOT).equals("en")) {
                        RegionName = Variable.getRegionEN();
                        binding.METRegion.setSelection(adapterCity.getPosition(RegionName));
                    } else if (Variable.getLang().toLowerCase(Locale.ROOT).equals("ar")) {
                        RegionName = Variable.getRegionAR();
                        binding.METRegion.setSelection(adapterCity.getPosition(RegionName));
                    }
                }
            } else {
                // No areas for this city: the spinner gets a fresh adapter with only the
                // placeholder and selects it.
                areaByRegionData.clear();
                areaByRegionIDData.clear();
                areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                areaByRegionIDData.add(String.valueOf(areaResponse.getData().size()));
                adapterCity = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
                adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapterCity.setNotifyOnChange(true);
                adapterCity.notifyDataSetChanged();
                binding.METRegion.setAdapter(adapterCity);
                binding.METRegion.setSelection(0);
            }
        });
    }

    /**
     * Needs the binding and the seeded placeholder lists from onCreateView, so it must run after
     * that method.
     */
    private void initDependencies() {
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, regionData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.METCity.setAdapter(adapter);
        binding.METCity.setPrompt(getString(R.string.add_new_address_fragment_choose_branch));
        adapterCity = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
        adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.METRegion.setAdapter(adapterCity);
        binding.METRegion.setPrompt(getString(R.string.add_new_address_fragment_enter_region));
    }
}
