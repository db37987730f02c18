/*
 * Prepares the address tests. It signs in the demo user with a known phone and a city and branch
 * chosen, grants location permissions, sets a last known GPS fix, and turns on real spinner
 * selection until @After clears it. Tests navigate with startMain and open, then let work finish
 * with settle or settleUntil. They read results through screen(), alert(), savedAddresses() from
 * the views and serverAddresses() from the server.
 */
package com.privoza.bazooka.ui.savedAddresses;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.models.AddressData;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The addresses screens, driven inside the main screen for the signed-in demo user, whose phone is
 * known, with the location permission granted and the device at DEVICE_LAT, DEVICE_LNG; the screen
 * is tall enough to show every saved address.
 */
@Config(qualifiers = "w400dp-h1000dp")
public abstract class AddressesTestBase extends ServerTestBase {
    /**
     * This fix is given to the GPS provider as its last known location.
     */
    protected static final double DEVICE_LAT = 30.0444;
    protected static final double DEVICE_LNG = 31.2357;
    /**
     * Read by Robolectric as a system property, so it applies to every spinner until cleared.
     */
    private static final String REAL_SPINNER_SELECTION = "robolectric.useRealSpinnerSelection";
    protected MainActivity activity;

    @Before
    public void signInWithLocation() throws Exception {
        // Spinners report a selection when they lay it out, as on a device, not at setSelection.
        System.setProperty(REAL_SPINNER_SELECTION, "true");
        signInDemoUser();
        // Written after signInDemoUser, so this is the phone value the screens read.
        SharedPrefManager.setDefaults("userPhone", DEMO_PHONE, context);
        Variable.setAddressDefaultValues("0");
        // The demo user's current city, as the sign-in keeps it, and a branch chosen already, so
        // that the home screen does not ask for one.
        Variable.setCity("1");
        Variable.setChangeBranch("1");
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        // Location must be enabled as well as granted for the screens to use the fix.
        shadowOf(locationManager).setLocationEnabled(true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(DEVICE_LAT);
        location.setLongitude(DEVICE_LNG);
        // The fix carries the current time so it is as recent as the test run.
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @After
    public void spinnersAsRobolectricHasThem() {
        // System properties outlive a test, so clearing this one keeps real spinner selection out
        // of tests outside this base.
        System.clearProperty(REAL_SPINNER_SELECTION);
    }

    protected MainActivity startMain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle lets the main screen's startup work run before a test navigates.
        settle();
        return activity;
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The screen that shows. */
    protected Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void open(int destination) {
        nav().navigate(destination);
        settle();
    }

    /** The title of the last alert the screen showed. */
    protected static String alert() {
        // Casts the latest dialog, so it throws if that dialog is not a SweetAlertDialog.
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
    }

    /** The addresses the server keeps for the demo user, as the app reads them. */
    protected List<AddressData> serverAddresses() throws IOException {
        // Uses the token in Variable and reads the server's list, independent of what the screen
        // shows.
        return ConnectionManager.createRetrofitConnection()
                .getUserAddress("Bearer " + Variable.getJWToken()).execute().body().getData();
    }

    /** The full lines (TVAddressFull) of the saved addresses list that shows. */
    protected List<String> savedAddresses() {
        List<String> lines = new ArrayList<>();
        Fragment screen = screen();
        // Any other screen, or one with no view yet, gives an empty list.
        if (screen instanceof SavedAddressesFragment && screen.getView() != null) {
            RecyclerView list = screen.getView().findViewById(R.id.RVUserAddress);
            // A list with no adapter or not visible counts as empty. Only laid-out rows are read,
            // which is why the tall screen configuration matters.
            for (int i = 0; list.getAdapter() != null && list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
                lines.add(((TextView) list.getChildAt(i).findViewById(R.id.TVAddressFull)).getText().toString());
            }
        }
        return lines;
    }
}
