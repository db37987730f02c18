/*
 * Checks where the splash screen routes the user for each combination of the loginStatus,
 * userPhone and userCountry preferences. Each test seeds preferences, starts the splash and
 * advances the paused main looper past its delay. Routes that need no server reply are read at
 * once with started, while signed-in routes wait on the server from ServerTestBase through
 * awaitStarted.
 */
package com.privoza.bazooka.ui.splashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.signInActivity.SignInActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.verfication.VerificationActivity;
import com.privoza.bazooka.ui.welcomeActivity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashScreenActivityTest extends ServerTestBase {

    /**
     * Moves Robolectric's main looper clock forward nine seconds, so the splash's delayed work
     * runs without real waiting; any splash delay must stay below that.
     */
    private SplashScreenActivity startAndWaitOutTheSplash() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        return activity;
    }

    @Test
    public void withNoCountryChosenGoesToTheWelcomeScreen() {
        SharedPrefManager.setDefaults("userCountry", null, context);

        assertEquals(WelcomeActivity.class, started(startAndWaitOutTheSplash()));
    }

    @Test
    public void aSignedInUserIsSignedInAgainAndGoesToTheMainScreen() throws Exception {
        SharedPrefManager.setDefaults("loginStatus", "LoggedIn", context);
        SharedPrefManager.setDefaults("userPhone", "01000000000", context);

        SplashScreenActivity activity = startAndWaitOutTheSplash();
        assertEquals(MainActivity.class, awaitStarted(activity));
        // The email comes from the server's reply, showing that the repeated sign-in actually
        // refreshed the stored user data.
        assertEquals("demo@example.com", SharedPrefManager.getDefaults("userEmail", context));
    }

    @Test
    public void aCheckSentAgainOnResumeOpensTheMainScreenOnce() throws Exception {
        SharedPrefManager.setDefaults("loginStatus", "LoggedIn", context);
        SharedPrefManager.setDefaults("userPhone", DEMO_PHONE, context);
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // Pausing and resuming runs onResume again, which sends the check a second time.
        splash.pause().resume();

        assertEquals(MainActivity.class, awaitStarted(splash.get()));
        // Spins the looper for roughly 600 ms (20 rounds of 30 ms) so a late second reply has time
        // to arrive; a null from started afterwards shows it launched nothing further.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertNull(started(splash.get()));
    }

    @Test
    public void aSignedInUserTheServerRefusesGoesToSignIn() throws Exception {
        SharedPrefManager.setDefaults("loginStatus", "LoggedIn", context);
        // A phone the test server refuses, unlike the accepted numbers above.
        SharedPrefManager.setDefaults("userPhone", "01099999999", context);

        SplashScreenActivity activity = startAndWaitOutTheSplash();
        assertEquals(SignInActivity.class, awaitStarted(activity));
    }

    @Test
    public void anUnverifiedSignUpGoesToVerification() {
        SharedPrefManager.setDefaults("loginStatus", "verification", context);

        // No server reply is involved here, so started is read directly after the splash delay.
        assertEquals(VerificationActivity.class, started(startAndWaitOutTheSplash()));
    }
}
