/*
 * Drives the sign-up and verification screens under Robolectric against the server from the base
 * class, checking where each flow navigates and what it leaves in shared preferences. The signUp
 * and verify helpers each build a fresh activity, fill its fields and click its button, and the
 * tests chain them. A successful sign-up stores a loginStatus of "verification" and a
 * verificationCode, which the verify step then reads back as its input. Launches that follow a
 * server reply are awaited with awaitStarted, while refusals are checked at once through field
 * errors and a null from started.
 */
package com.privoza.bazooka.ui.signUpActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.verfication.VerificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignUpAndVerificationTest extends ServerTestBase {

    /**
     * Returns the activity after the click so callers can inspect field errors or wait on whatever
     * it launches; the first name is fixed because no test varies it.
     */
    private SignUpActivity signUp(String phone, String password, String confirmation) {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ETFirstName)).setText("Nour");
        ((EditText) activity.findViewById(R.id.ETPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.ETPassword)).setText(password);
        ((EditText) activity.findViewById(R.id.ETConfirmPassword)).setText(confirmation);
        activity.findViewById(R.id.btnSignUp).performClick();
        return activity;
    }

    /**
     * Same pattern as signUp: a fresh activity per call, so each verify starts from an empty code
     * field.
     */
    private VerificationActivity verify(String code) {
        VerificationActivity activity = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ETVerification)).setText(code);
        activity.findViewById(R.id.BTNConfirm).performClick();
        return activity;
    }

    @Test
    public void signingUpAndEnteringTheCodeSignsTheNewUserIn() throws Exception {
        SignUpActivity signUp = signUp("01111111111", "secret34", "secret34");
        assertEquals(VerificationActivity.class, awaitStarted(signUp));
        assertEquals("verification", SharedPrefManager.getDefaults("loginStatus", context));

        // The code is read back from where sign-up stored it, so the test never needs to know how
        // the server generates it.
        VerificationActivity verification = verify(SharedPrefManager.getDefaults("verificationCode", context));
        assertEquals(MainActivity.class, awaitStarted(verification));
        assertEquals("LoggedIn", SharedPrefManager.getDefaults("loginStatus", context));
        // A completed verification must leave nothing stored under userPassword.
        assertNull(SharedPrefManager.getDefaults("userPassword", context));
    }

    @Test
    public void aPhoneOfTheWrongFormIsRefusedWithTheRule() {
        String rule = context.getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of);
        // The test expects the leading 02 to be refused where the 01 numbers in the other tests
        // pass; the error only has to start with the rule text, so wording after it is allowed.
        SignUpActivity activity = signUp("02111111111", "secret34", "secret34");
        assertTrue(((EditText) activity.findViewById(R.id.ETPhone)).getError().toString().startsWith(rule));

        // The Emirates backend takes exactly phoneCount digits; the form is refused before anything is sent.
        Variable.setRootUrl(server.url() + "bazookaemirates.com/api/");
        // With phoneCount at 9, the ten-digit "0501234567" has the wrong length and must be
        // refused.
        SharedPrefManager.setDefaults("phoneCount", "9", context);
        activity = signUp("0501234567", "secret34", "secret34");
        assertTrue(((EditText) activity.findViewById(R.id.ETPhone)).getError().toString().startsWith(rule));
        // A null here shows the refused form launched no next screen.
        assertNull(started(activity));
    }

    @Test
    public void aPasswordThatDoesNotMatchItsConfirmationIsRefused() {
        SignUpActivity activity = signUp("01111111111", "secret34", "secret35");

        EditText confirmation = activity.findViewById(R.id.ETConfirmPassword);
        // The exact error is expected on the confirmation field rather than on the password field.
        assertEquals(activity.getString(R.string.sign_up_activity_confirm_password_validation_error), confirmation.getError().toString());
        assertNull(started(activity));
    }

    @Test
    public void aWrongCodeIsRefusedAndResendingGivesANewOne() throws Exception {
        SignUpActivity signUp = signUp("01222222222", "secret34", "secret34");
        awaitStarted(signUp);
        String first = SharedPrefManager.getDefaults("verificationCode", context);

        // "0000" serves as a code that differs from the stored one.
        VerificationActivity verification = verify("0000");
        EditText code = verification.findViewById(R.id.ETVerification);
        assertEquals(verification.getString(R.string.verification_activity_verification_validation_error), code.getError().toString());
        assertNull(started(verification));

        verification.findViewById(R.id.resendActivationCodeTXT).performClick();
        // Waits until the resend link turns disabled, taken as the sign that resending finished,
        // before the stored code is compared with the first.
        waitFor(() -> !verification.findViewById(R.id.resendActivationCodeTXT).isEnabled());
        assertNotEquals(first, SharedPrefManager.getDefaults("verificationCode", context));
    }
}
