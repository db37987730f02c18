/*
 * Exercises the contact-us screen reached from settings: sending a message, rejecting blank
 * fields, dialling the hotline and turning guests away. The token and the hotline live in static
 * fields on Variable, so setUp resets them before every test. The empty hotline also serves as the
 * signal that settings has loaded, since openContactUs waits until the server fills it in.
 * openContactUs captures the activity and NavController that send and the assertions read, so it
 * must run first.
 */
package com.privoza.bazooka.ui.contactUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.settingsFragment.SettingsFragmentTest;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.welcomeActivity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ContactUsFragmentTest extends ServerTestBase {
    private MainActivity activity;
    private NavController nav;

    @Before
    public void setUp() {
        // These fields are static and outlive a test; clearing the hotline lets openContactUs tell
        // a fresh load from a value left over.
        Variable.setJWToken(" ");
        Variable.setSettings_hotLine("");
    }

    /** The settings screen, then its contact-us button. */
    private void openContactUs() throws InterruptedException {
        activity = SettingsFragmentTest.startMainActivity().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        SettingsFragmentTest.open(activity, R.id.settingsFragment);
        // The button is tapped only after the server's hotline has arrived, so settings has its
        // data before the test moves on.
        waitFor(() -> !Variable.getSettings_hotLine().isEmpty());
        activity.findViewById(R.id.btnContactUs).performClick();
        // Drains posted main-thread work so the move to contact-us has happened before the caller
        // checks the destination.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(String subject, String message) {
        ((EditText) activity.findViewById(R.id.ETSubject)).setText(subject);
        ((EditText) activity.findViewById(R.id.ETMessage)).setText(message);
        activity.findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void sendsTheMessageWithTheUsersEmailAndGoesBackToSettings() throws Exception {
        signInDemoUser();
        // The sender's email is read from shared preferences, so it is stored before the screen
        // opens.
        SharedPrefManager.setDefaults("userEmail", "demo@example.com", context);
        openContactUs();
        assertEquals(R.id.contactUsFragment, nav.getCurrentDestination().getId());

        send("Late order", "My order came an hour late.");

        waitFor(() -> nav.getCurrentDestination().getId() == R.id.settingsFragment);
        assertEquals("Your message has been sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptySubjectOrMessageStopsContactUs() throws Exception {
        signInDemoUser();
        SharedPrefManager.setDefaults("userEmail", "demo@example.com", context);
        openContactUs();

        // The test expects a subject of only spaces to be refused like an empty one.
        send("  ", "My order came an hour late.");
        assertEquals("Please enter the subject", ((EditText) activity.findViewById(R.id.ETSubject)).getError());
        send("Late order", "");
        assertEquals("Please enter your message", ((EditText) activity.findViewById(R.id.ETMessage)).getError());

        // Gives any request a tap might have started time to answer and drains its callbacks.
        // Staying on contact-us with no toast then really means nothing was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.contactUsFragment, nav.getCurrentDestination().getId());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHotlineIsShownAndDialledWithTheCallPermission() throws Exception {
        signInDemoUser();
        // The permission is granted up front so a tap can dial and the started activity is the
        // call itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openContactUs();
        TextView hotline = activity.findViewById(R.id.TXTHotLine);
        assertEquals("19990", hotline.getText().toString());

        // The dial intent is read after a second tap, with the first tap's posted work drained in
        // between.
        hotline.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        hotline.performClick();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:19990", call.getDataString());
    }

    @Test
    public void aGuestIsSentToTheWelcomeScreen() throws Exception {
        openContactUs();

        // With no sign-in, the guest state from setUp is what sends the user to the welcome
        // screen.
        assertEquals(WelcomeActivity.class, started(activity));
    }
}
