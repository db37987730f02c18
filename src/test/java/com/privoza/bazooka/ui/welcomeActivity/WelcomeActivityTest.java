/*
 * Drives the country-picker start screen with the test server and helpers from ServerTestBase. In
 * the first test, the test waits for the country list to fill, taps the second country, and checks
 * what that tap stored and where it led. The stored values are the country id and phone code in
 * shared preferences, the API root moved onto the server's api/ path, and the splash screen as the
 * next activity. The other tests repeat the tap with a stored LoggedIn status, or take the guest
 * link to the main screen.
 */
package com.privoza.bazooka.ui.welcomeActivity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.splashScreen.SplashScreenActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeActivityTest extends ServerTestBase {

    @Test
    public void listsTheServersCountriesAndATapPointsTheAppAtThatCountry() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvChangeCountry);
        // The list is filled after setup returns, so the test polls until the adapter is set and
        // both rows are laid out before it reads row 1.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

        TextView second = list.getChildAt(1).findViewById(R.id.TVCountryName);
        assertEquals("Kuwait", second.getText().toString());
        list.getChildAt(1).performClick();

        assertEquals("2", SharedPrefManager.getDefaults("userCountryId", context));
        assertEquals("965", SharedPrefManager.getDefaults("userCountryPhoneCode", context));
        // The tapped country points every later API call at the test server's address followed by
        // api/.
        assertEquals(server.url() + "api/", Variable.getRootUrl());
        assertEquals(SplashScreenActivity.class, started(activity));
    }

    @Test
    public void aSignedInUserChangingCountryIsSignedInAgainFromTheSplash() throws Exception {
        SharedPrefManager.setDefaults("loginStatus", "LoggedIn", context);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        signInDemoUser();
        RecyclerView list = activity.findViewById(R.id.rvChangeCountry);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

        list.getChildAt(1).performClick();
        // With LoggedIn stored and the demo user signed in, the tap still ends on the splash
        // screen. awaitStarted lets that start come after the click returns, where the first test
        // reads it at once.
        assertEquals(SplashScreenActivity.class, awaitStarted(activity));
    }

    @Test
    public void browsingAsAGuestOpensTheMainScreenWithoutAToken() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        activity.findViewById(R.id.TXTBrowseMenu).performClick();

        assertEquals(MainActivity.class, started(activity));
        // A guest's token is a single space, not a signed-in user's token.
        assertEquals(" ", Variable.getJWToken());
    }
}
