/*
 * Checks the map picker in its two uses: adding an address, where it takes the device's location,
 * and editing one, where it must keep the saved point. Either way, confirming stores the chosen
 * latitude and longitude in shared preferences under myLat and myLng for the next form. The
 * inherited DEVICE_LAT and DEVICE_LNG are formatted through the same string resource the screen
 * uses.
 */
package com.privoza.bazooka.ui.maps;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.ui.savedAddresses.AddressesTestBase;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import org.junit.Test;

public class MapsFragmentTest extends AddressesTestBase {

    @Test
    public void picksTheDeviceLocationAndGoesOnToTheNewAddressForm() throws Exception {
        startMain();
        open(R.id.savedAddressesFragment);
        screen().getView().findViewById(R.id.TVAddAnotherAddress).performClick();
        settle();
        assertEquals(R.id.mapsFragment, nav().getCurrentDestination().getId());

        TextView location = screen().getView().findViewById(R.id.TVLocation);
        String device = context.getString(R.string.maps_location, String.valueOf(DEVICE_LAT), String.valueOf(DEVICE_LNG));
        // The device fix arrives after the screen opens, so the test waits for the label to show
        // it.
        settleUntil(() -> device.equals(location.getText().toString()));
        screen().getView().findViewById(R.id.BTNConfirm).performClick();
        settle();

        assertEquals(R.id.addNewAddressFragment, nav().getCurrentDestination().getId());
        assertEquals(String.valueOf(DEVICE_LAT), SharedPrefManager.getDefaults("myLat", context));
        assertEquals(String.valueOf(DEVICE_LNG), SharedPrefManager.getDefaults("myLng", context));
    }

    @Test
    public void editingAnAddressKeepsItsSavedPoint() throws Exception {
        startMain();
        open(R.id.savedAddressesFragment);
        settleUntil(() -> savedAddresses().size() == 3);
        ((RecyclerView) screen().getView().findViewById(R.id.RVUserAddress)).getChildAt(0).performClick();
        settle();
        MapsFragment maps = (MapsFragment) screen();
        // Waits for a device location and lets the looper settle, so the saved point is checked
        // after the fix that could have replaced it.
        settleUntil(() -> maps.gps.getLocation() != null);
        settle();

        TextView location = maps.getView().findViewById(R.id.TVLocation);
        // These are the first saved address's coordinates, shown instead of the device's.
        assertEquals(context.getString(R.string.maps_location, "30.0561", "31.3302"), location.getText().toString());
        maps.getView().findViewById(R.id.BTNConfirm).performClick();
        settle();
        assertEquals("30.0561", SharedPrefManager.getDefaults("myLat", context));
    }
}
