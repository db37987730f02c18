/*
 * Robolectric tests of the sign-in screen against the test server. signIn builds the activity,
 * fills the identifier and password and taps the button, and leaves waiting to each test. Outcomes
 * that need the server are awaited, either by awaitStarted or by waiting for a toast. Checks the
 * form does locally, like an empty password or the sign-up link, are read right after the click.
 * Results are read from the next started activity, the latest toast and the stored preferences.
 */
package com.privoza.bazooka.ui.signInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.signUpActivity.SignUpActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInActivityTest extends ServerTestBase {

    private SignInActivity signIn(String identifier, String password) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ETPhoneOrEmail)).setText(identifier);
        ((EditText) activity.findViewById(R.id.ETPassword)).setText(password);
        // Nothing is waited for here, so a test can check both outcomes that appear during the
        // click and outcomes that come later.
        activity.findViewById(R.id.btnSignIn).performClick();
        return activity;
    }

    @Test
    public void theRightPasswordSignsInAndOpensTheMainScreen() throws Exception {
        SignInActivity activity = signIn(DEMO_PHONE, DEMO_PASSWORD);
        assertEquals(MainActivity.class, awaitStarted(activity));
        assertEquals("LoggedIn", SharedPrefManager.getDefaults("loginStatus", context));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheCodesMessage() throws Exception {
        // The demo phone with this password is refused, and the refusal shows as the app's "does
        // not match our record" toast.
        SignInActivity activity = signIn(DEMO_PHONE, "wrong-password");
        String refused = activity.getString(R.string.sign_in_activity_data_enter_doesnot_matches_our_record);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

        // Checked only after the toast appears, so the request has answered and no start is left
        // pending.
        assertNull(started(activity));
    }

    @Test
    public void anEmptyPasswordIsCheckedBeforeAnyRequest() {
        // An empty password gets its field error during the click, before any request.
        SignInActivity activity = signIn(DEMO_PHONE, "");

        EditText password = activity.findViewById(R.id.ETPassword);
        assertEquals(activity.getString(R.string.sign_up_activity_password_validation_error), password.getError().toString());
    }

    @Test
    public void forgotPasswordSendsANewPasswordToThePhone() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.findViewById(R.id.forgotPasswordTXT).performClick();
        // The latest dialog is the reset dialog, and its etEmail field takes the phone number.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etEmail)).setText(DEMO_PHONE);
        dialog.findViewById(R.id.btnResetPassword).performClick();

        String sent = activity.getString(R.string.password_was_reset_successfully_and_the_new_password_was_sent_by_SMS);
        waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSocialProfileSignsIn() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();

        // Calls the social-profile callback directly with a name, email, id and provider, with no
        // provider login screen. The email then ends up in preferences.
        activity.onSocialProfile("Social User", "social@example.com", "fb-42", "facebook");
        assertEquals(MainActivity.class, awaitStarted(activity));
        assertEquals("social@example.com", SharedPrefManager.getDefaults("userEmail", context));
    }

    @Test
    public void linksToSignUp() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();

        activity.findViewById(R.id.signUpNowTXT).performClick();

        // Opening sign-up is local, so started needs no wait.
        assertEquals(SignUpActivity.class, started(activity));
    }
}
