/*
 * Helpers for the account tests. They sign in by writing the token and user fields where the app
 * reads them, start MainActivity on a profile destination, report the current destination, and
 * fetch the user from the server. signIn or signInDemo must run before open, because open builds
 * the activity that reads that state; shown() relies on the nav field that open sets.
 */
package com.privoza.bazooka.ui.profileFragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.LoginResponse;
import com.privoza.bazooka.network.models.UserData;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/** The account screens, driven inside the main screen as a signed-in user (or a guest). */
public abstract class AccountTestBase extends ServerTestBase {
    protected MainActivity activity;
    protected NavController nav;

    /** Signs in as the sign-in screen does: the token and the user's stored fields. */
    protected void signIn(LoginResponse login) {
        Variable.setJWToken(login.getToken());
        SharedPrefManager.setDefaults("token", login.getToken(), context);
        UserData user = login.getData();
        // Each field goes through String.valueOf, so a null value is stored as the text "null"
        // rather than left out.
        SharedPrefManager.setDefaults("userID", String.valueOf(user.getId()), context);
        SharedPrefManager.setDefaults("userEmail", String.valueOf(user.getEmail()), context);
        SharedPrefManager.setDefaults("userFirstName", String.valueOf(user.getFirstName()), context);
        SharedPrefManager.setDefaults("userLastName", String.valueOf(user.getLastName()), context);
        SharedPrefManager.setDefaults("userPhone", String.valueOf(user.getMobile()), context);
    }

    protected void signInDemo() throws IOException {
        // Logs in against the server with the demo phone and password and stores the answer. If
        // the response has no body, signIn fails on the null login.
        signIn(ConnectionManager.createRetrofitConnection()
                .doLogin(DEMO_PHONE, DEMO_PASSWORD, "token", "mobile_android", "1").execute().body());
    }

    /**
     * Starts the main screen and opens the profile, then the destination (if another).
     */
    protected void open(int destination) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The profile is always pushed first, so popping back from a deeper destination lands on
        // it.
        nav.navigate(R.id.profileFragment);
        if (destination != R.id.profileFragment) {
            nav.navigate(destination);
        }
        // Idling runs the navigation and the screens' first posted work before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected int shown() {
        return nav.getCurrentDestination().getId();
    }

    /** The signed-in user as the server keeps it. */
    protected UserData serverUser() throws IOException {
        // Uses the token held in Variable, so a user must be signed in. The result shows the
        // server's copy, not what a screen displays.
        return ConnectionManager.createRetrofitConnection()
                .getUserData("Bearer " + Variable.getJWToken()).execute().body().getData();
    }
}
