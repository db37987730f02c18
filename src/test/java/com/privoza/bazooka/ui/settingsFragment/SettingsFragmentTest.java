/*
 * Robolectric tests of the settings screen inside MainActivity. openSettings starts the activity,
 * navigates to settings and holds until the hotline has been fetched, so every test sees the
 * server's settings texts. setUp blanks those texts and sets the token to a single space before
 * each test. That makes the hotline check mean a fresh fetch, and makes the user a guest unless a
 * test signs in. Tests then press buttons or pick in the language dialog, and check Variable,
 * shared preferences, shown texts and the next started activity. The default Locale is restored
 * after each test because the language tests may change it.
 */
package com.privoza.bazooka.ui.settingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.signInActivity.SignInActivity;
import com.privoza.bazooka.ui.splashScreen.SplashScreenActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.welcomeActivity.WelcomeActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SettingsFragmentTest extends ServerTestBase {
    /**
     * Captured when the test instance is built, before any test body runs, so restoreLocale can
     * put back the original default.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Kept so that tests can read controller.get() after a language switch; it returns the
     * controller's current instance, which is safer than holding the first activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // A single space is the value logout leaves behind, as a later test checks, so here it
        // makes the user a guest.
        Variable.setJWToken(" ");
        // openSettings waits for this empty hotline to be replaced, so it must be cleared before
        // every test or that wait proves nothing.
        Variable.setSettings_hotLine("");
        Variable.setSettings_about_us_en("");
        Variable.setSettings_about_us_ar("");
        Variable.setSettings_terms_conditions_en("");
        Variable.setSettings_terms_conditions_ar("");
        Variable.setSettings_privacy_policy_en("");
        Variable.setSettings_privacy_policy_ar("");
        Variable.setSettings_usage_conditions_en("");
        Variable.setSettings_usage_conditions_ar("");
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** MainActivity started as the app starts it. */
    public static ActivityController<MainActivity> startMainActivity() {
        // setup() drives the activity through create, start and resume, like a normal launch.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Navigates the activity's nav host to the destination and lets the screen come up. */
    public static void open(MainActivity activity, int destination) {
        // Navigates by destination id from wherever the graph currently is. The idle lets the
        // fragment's views exist before callers look up its buttons.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity openSettings() throws InterruptedException {
        controller = startMainActivity();
        open(controller.get(), R.id.settingsFragment);
        // The filled hotline is taken as the sign that the settings request has returned. The
        // tests then read the other texts without waiting again.
        waitFor(() -> !Variable.getSettings_hotLine().isEmpty());
        return controller.get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void chooseLanguage(MainActivity activity, int button) {
        activity.findViewById(R.id.btnLanguage).performClick();
        // The language buttons live in the most recently shown dialog, not in the activity. The
        // idle runs whatever the choice posts to the main looper.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingFetchesTheSettingsTexts() throws Exception {
        openSettings();

        assertEquals("19990", Variable.getSettings_hotLine());
        assertEquals("support@example.com", Variable.getSettings_admin_email());
        assertTrue(Variable.getSettings_about_us_ar().startsWith("بازوكا"));
        assertTrue(Variable.getSettings_privacy_policy_en().startsWith("We keep your name"));
        assertTrue(Variable.getSettings_usage_conditions_en().startsWith("A wrong or missing item"));
    }

    @Test
    public void theLanguageDialogSwitchesTheScreensToArabic() throws Exception {
        MainActivity activity = openSettings();

        chooseLanguage(activity, R.id.btnArabic);

        assertEquals("ar", Variable.getLang());
        assertEquals("ar", SharedPrefManager.getDefaults("lang", context));
        // Read through the controller rather than the local activity, so the check sees the
        // current instance after the switch.
        assertEquals("اللغة", text(controller.get(), R.id.btnLanguage));
        assertEquals("الإعدادات", controller.get().tvToolbar.getText().toString());
    }

    @Test
    public void theChosenLanguageSurvivesARestartOfTheSplashScreen() throws Exception {
        SharedPrefManager.setDefaults("lang", "ar", context);
        Variable.setLang("ar");
        // The test starts in Arabic and then chooses English, so saving an actual change is what
        // gets tested.
        chooseLanguage(openSettings(), R.id.btnEnglish);

        // Blanking the in-memory language leaves the preferences as the only source. So "en" after
        // the splash starts proves the choice was saved.
        Variable.setLang(" ");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals("en", Variable.getLang());
        assertEquals("en", SharedPrefManager.getDefaults("lang", context));
        assertEquals("Language", splash.getString(R.string.settings_screen_language));
    }

    @Test
    public void eachPageTypeShowsItsOwnText() throws Exception {
        MainActivity activity = openSettings();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The arrays are parallel: index i pairs a button with the title and text it must show.
        // Index 2 shows that the refund page uses the usage-conditions text.
        int[] buttons = {R.id.btnTermAndConditions, R.id.btnPrivacyPolicy, R.id.btnRefundPolicy};
        String[] titles = {"Terms and conditions", "Privacy policy", "Refund policy"};
        String[] texts = {Variable.getSettings_terms_conditions_en(), Variable.getSettings_privacy_policy_en(),
                Variable.getSettings_usage_conditions_en()};

        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], text(activity, R.id.TVTermsTitle));
            assertEquals(texts[i], text(activity, R.id.TVTermsText));
            // Popping back to settings puts the next button back in the view tree before the next
            // loop pass.
            nav.popBackStack();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aboutUsShowsTheAboutUsTextInTheCurrentLanguage() throws Exception {
        // Arabic is set before opening, so the about page is expected to show the Arabic text.
        Variable.setLang("ar");
        MainActivity activity = openSettings();

        activity.findViewById(R.id.btnAbout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Variable.getSettings_about_us_ar(), text(activity, R.id.TVAboutUsText));
    }

    @Test
    public void logOutEndsTheSessionAndTheFacebookSessionAndOpensSignIn() throws Exception {
        signInDemoUser();
        // The SDK gets an app id and client token before sdkInitialize. The access token set after
        // it gives logout a provider session to end.
        FacebookSdk.setApplicationId("1234");
        FacebookSdk.setClientToken("client-token");
        FacebookSdk.sdkInitialize(context);
        AccessToken.setCurrentAccessToken(new AccessToken("facebook-token", "1234", "42",
                null, null, null, null, null, null, null));
        MainActivity activity = openSettings();
        assertEquals("Log out", text(activity, R.id.btnLogout));

        // No idle follows the click: the token reset, the preference change, the cleared access
        // token and the sign-in launch are all checked right after it.
        activity.findViewById(R.id.btnLogout).performClick();

        assertEquals(" ", Variable.getJWToken());
        assertEquals("notLoggedIN", SharedPrefManager.getDefaults("loginStatus", context));
        assertNull(AccessToken.getCurrentAccessToken());
        assertEquals(SignInActivity.class, started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGuestSeesSignInInPlaceOfLogOutAndIsSentToSignIn() throws Exception {
        MainActivity activity = openSettings();
        // With the blank token from setUp, the same button reads "Sign in" and still leads to
        // sign-in.
        assertEquals("Sign in", text(activity, R.id.btnLogout));

        activity.findViewById(R.id.btnLogout).performClick();

        assertEquals(SignInActivity.class, started(activity));
    }

    @Test
    public void chooseCountryOpensTheCountryList() throws Exception {
        MainActivity activity = openSettings();

        activity.findViewById(R.id.btnChooseCountry).performClick();

        // Choosing a country leaves the main screen for the welcome screen's country list.
        assertEquals(WelcomeActivity.class, started(activity));
    }

    @Test
    public void shareAppSendsTheStoreLink() throws Exception {
        MainActivity activity = openSettings();

        activity.findViewById(R.id.btnShareApp).performClick();

        // The intent is read exactly as started, so its action and text come from the share the
        // app built.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.privoza.bazooka",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
