/*
 * Subclasses get a fresh OrderServer per test, the country, language and server root stored as the
 * welcome screen would leave them, and helpers that step Robolectric's main looper while the
 * server answers on other threads: polling a condition, spotting newly started activities, signing
 * in over the API and swiping a list row.
 */
package com.privoza.bazooka.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.LoginResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.OrderServer;

/**
 * Screens driven against the ordering-server replacement, with a country chosen as the welcome
 * screen leaves it (the first country of the server's data).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    /**
     * The seed data's demo user, used by signInDemoUser and by tests comparing the stored phone.
     */
    protected static final String DEMO_PHONE = "01000000000";
    protected static final String DEMO_PASSWORD = "secret12";
    protected OrderServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        server = OrderServer.start(0);
        context = RuntimeEnvironment.getApplication();
        // The system starts the manifest's providers, Picasso's among them, before the app runs.
        Robolectric.setupContentProvider(PicassoProvider.class);
        String root = server.url() + "api/";
        // The same root and language go into Variable and into the stored preferences, so both
        // agree from the first screen on.
        Variable.setRootUrl(root);
        Variable.setLang("en");
        SharedPrefManager.setDefaults("lang", "en", context);
        SharedPrefManager.setDefaults("baseURL", root, context);
        // These match the first country in the server's data: id 1, phone code 20 and 11 digits.
        SharedPrefManager.setDefaults("userCountry", "Egypt", context);
        SharedPrefManager.setDefaults("userCountryId", "1", context);
        SharedPrefManager.setDefaults("userCountryPhoneCode", "20", context);
        SharedPrefManager.setDefaults("phoneCount", "11", context);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Waits for the server's answer to open a screen, and gives that screen. */
    protected static Class<?> awaitStarted(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda hand out the class it found, since a lambda cannot
        // assign a local.
        Class<?>[] next = new Class<?>[1];
        waitFor(() -> (next[0] = started(activity)) != null);
        return next[0];
    }

    /** Signs the seed data's demo user in, as the sign-in screen leaves the app. */
    protected void signInDemoUser() throws IOException {
        // Runs synchronously on the test thread; a rejected login leaves body() null and fails at
        // getToken.
        LoginResponse login = ConnectionManager.createRetrofitConnection()
                .doLogin(DEMO_PHONE, DEMO_PASSWORD, "token", "mobile_android", "1").execute().body();
        // The token goes to Variable for later calls and to the preferences together with the
        // logged-in flag.
        Variable.setJWToken(login.getToken());
        SharedPrefManager.setDefaults("token", login.getToken(), context);
        SharedPrefManager.setDefaults("loginStatus", "LoggedIn", context);
    }

    /** Lets the server's answers reach the main thread until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of idle, check and a 30 ms sleep, about 3 s; a condition already true
        // returns before any sleep.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(30);
        }
        fail("timed out");
    }

    /** Lets posted work and frames run for a moment. */
    protected static void settle() {
        // Moves looper time 50 ms ahead, running delayed posts and animation frames due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets posted work, frames and the server's answers run until the condition holds. */
    protected static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    /** Swipes the list's row at the position aside and taps the button drawn under its end. */
    protected void swipeOpenAndTapUnderlay(RecyclerView list, int position) {
        // getChildAt counts attached rows, so position matches the adapter position only while the
        // first row is on top.
        View row = list.getChildAt(position);
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The finger moves right to left across 80 percent of the width in ten 20 ms steps: on a
        // 1000 px list from 900 to 100, 80 px each.
        float from = list.getWidth() * 0.9f;
        float to = list.getWidth() * 0.1f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, to, y, 0));
        // Ten settles give the swipe 500 ms of looper time to come to rest.
        for (int i = 0; i < 10; i++) {
            settle();
        }
        // The tap lands 20 dp inside the row's right end; density turns dp into pixels, 40 px at
        // density 2.
        float x = row.getRight() - 20 * context.getResources().getDisplayMetrics().density;
        long tap = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(tap, tap + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The screen the app opened since the last look, or null. */
    protected static Class<?> started(Activity activity) {
        // Each call consumes the intent it returns, so only screens opened since the previous call
        // count; an unknown class becomes a test failure.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
