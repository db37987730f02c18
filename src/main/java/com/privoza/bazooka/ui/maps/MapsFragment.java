/*
 * Keeps the chosen point in lat and lng, and showLocation is the only place that changes them, the
 * label and the pin. Three sources call it: the stored point at start, the checkLocation poller on
 * the main looper, and taps on the map. pickedOnMap lets the stored point and the map taps lock
 * out the poller. The map is created in onViewCreated and can arrive after the stored point was
 * shown, so its callback shows the point again to place the pin. onDestroyView stops the poller
 * and GPS and drops the map objects.
 */
package com.privoza.bazooka.ui.maps;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.FragmentMapsBinding;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.GPS;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

/**
 * The delivery location picker. It starts from the stored "myLat"/"myLng"; for a new address it
 * moves to the device's location once GPS has one (the location permission is asked through GPS),
 * while an existing address keeps its saved point unless the user picks another; where the map
 * shows, a tap on it picks the point instead. Confirm stores the point in "myLat"/"myLng" and goes
 * on as "MapFrom" says: "Add" to the new-address form, "Edit" to the address chosen for editing,
 * anything else back to the screen that opened the map.
 */
public class MapsFragment extends BaseFragment {

    /** How often the device's location is looked for until GPS has one, in ms. */
    private static final long LOCATION_CHECK_MS = 500;

    FragmentMapsBinding binding;
    GPS gps;
    GoogleMap googleMap;
    Marker marker;
    /**
     * Held as strings, either as stored or as built by String.valueOf; null or blank means there
     * is no point yet.
     */
    String lat, lng;
    /**
     * Set once the user picks a point on the map, or when the map opens on an address's saved
     * point; the device location then leaves the point alone.
     */
    boolean pickedOnMap = false;
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs at once, then every 500 ms while GPS has no location. For example, nothing at 0 or 500
     * ms and a fix at 1000 ms moves the pin unless pickedOnMap is set, and no further check is
     * posted. gps.start is called on every run once the permission reads "1", so updates begin
     * after a later grant.
     */
    private final Runnable checkLocation = new Runnable() {
        @Override
        public void run() {
            if (gps.getPermission().equals("1")) {
                gps.start();
            }
            Location location = gps.getLocation();
            if (location == null) {
                handler.postDelayed(this, LOCATION_CHECK_MS);
            } else if (!pickedOnMap) {
                showLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maps, container, false);
        View view = binding.getRoot();
        lat = SharedPrefManager.getDefaults("myLat", getContext());
        lng = SharedPrefManager.getDefaults("myLng", getContext());
        if (hasLocation()) {
            showLocation(lat, lng);
            // "Edit" with a stored point gives true and the device location is ignored; "Add"
            // gives false and the first fix replaces the point. With no stored point, pickedOnMap
            // stays false for any MapFrom.
            pickedOnMap = !"Add".equals(SharedPrefManager.getDefaults("MapFrom", getContext()));
        }

        gps = new GPS(getContext());
        gps.permissionCheck(getContext());
        // Posted rather than called, so the first check runs after the view has been returned.
        handler.post(checkLocation);

        binding.BTNConfirm.setOnClickListener(v -> {
            // Checked again, since neither GPS nor a tap may have supplied a point.
            if (!hasLocation()) {
                new SweetAlertDialog(getContext())
                        .setTitleText(getString(R.string.add_new_address_fragment_choose_delivery_location_first))
                        .show();
                return;
            }
            // Saved before navigating, whichever way the screen goes on.
            SharedPrefManager.setDefaults("myLat", lat, getContext());
            SharedPrefManager.setDefaults("myLng", lng, getContext());
            NavController navController = Navigation.findNavController(v);
            String mapFrom = SharedPrefManager.getDefaults("MapFrom", getContext());
            if ("Add".equals(mapFrom)) {
                // Back to the form that opened the map, which keeps what was typed; else a new form.
                if (!navController.popBackStack(R.id.addNewAddressFragment, false)) {
                    navController.navigate(R.id.action_mapsFragment_to_addNewAddressFragment);
                }
            } else if ("Edit".equals(mapFrom)) {
                navController.navigate(R.id.action_mapsFragment_to_editSaveAddressFragment);
            } else {
                navController.popBackStack();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.setTvToolbar(getString(R.string.maps_fragment_title));
        mainActivity.changeBackIconVisibleStatus();
        // Where the map cannot start (no Google Play services on the device), the screen still
        // works from the device's location and the confirm button.
        try {
            // Any result other than SUCCESS skips the map, while the label and the confirm button
            // stay usable.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) != ConnectionResult.SUCCESS) {
                return;
            }
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            // commitNow attaches the map fragment at once, so getMapAsync is called on an attached
            // fragment.
            getChildFragmentManager().beginTransaction().replace(R.id.mapContainer, mapFragment).commitNow();
            mapFragment.getMapAsync(map -> {
                googleMap = map;
                googleMap.setOnMapClickListener(latLng -> {
                    pickedOnMap = true;
                    showLocation(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
                });
                // Earlier showLocation calls ran without a map and only set the label; this puts
                // the pin on the current point.
                if (hasLocation()) {
                    showLocation(lat, lng);
                }
            });
        } catch (RuntimeException e) {
            // A runtime failure while setting up the map is only logged, and the screen carries on
            // as it does without Play services.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the poller so it cannot run against a destroyed view; the map and marker are
        // dropped so the next view starts its own pin.
        handler.removeCallbacks(checkLocation);
        gps.stop();
        googleMap = null;
        marker = null;
    }

    private boolean hasLocation() {
        // A value of " " counts as missing: only a non-blank latitude and longitude both pass.
        return lat != null && !lat.trim().isEmpty() && lng != null && !lng.trim().isEmpty();
    }

    /** Keeps the point, writes it under the map and puts the map's pin on it. */
    private void showLocation(String latitude, String longitude) {
        lat = latitude;
        lng = longitude;
        binding.TVLocation.setText(getString(R.string.maps_location, lat, lng));
        if (googleMap != null) {
            try {
                // A value that does not parse as a number leaves the label set but the pin and
                // camera where they were.
                LatLng point = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                if (marker == null) {
                    marker = googleMap.addMarker(new MarkerOptions().position(point));
                } else {
                    marker.setPosition(point);
                }
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
