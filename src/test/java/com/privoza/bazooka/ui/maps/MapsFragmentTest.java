package com.privoza.bazooka.ui.maps;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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
        settleUntil(() -> device.equals(location.getText().toString()));
        screen().getView().findViewById(R.id.BTNConfirm).performClick();
        settle();

        assertEquals(R.id.addNewAddressFragment, nav().getCurrentDestination().getId());
        assertEquals(String.valueOf(DEVICE_LAT), SharedPrefManager.getDefaults("myLat", context));
        assertEquals(String.valueOf(DEVICE_LNG), SharedPrefManager.getDefaults("myLng", context));
    }
}
