/*
 * Robolectric tests of the add-and-verify-phone screen, driven through the sign-in, open and
 * waitFor helpers of AccountTestBase. The first test signs in a social-login user who has no
 * phone, enters and confirms a number, and types back the code the app stored in shared
 * preferences. It then checks that both the server's user and the stored "userPhone" hold the new
 * number. The second test checks that a stored phone is left out of the field when the country's
 * phone length differs.
 */
package com.privoza.bazooka.ui.addVerifiedPhone;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.ui.profileFragment.AccountTestBase;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import org.junit.Test;

public class AddVerifyPhoneFragmentTest extends AccountTestBase {

    @Test
    public void aUserWithoutAPhoneAddsOneAndGoesBack() throws Exception {
        // The social-login response body is handed straight to signIn, and the empty-field
        // assertion below confirms this account starts without a phone.
        signIn(ConnectionManager.createRetrofitConnection().doSocialLogin("Sami", "sami@example.com",
                "facebook", "fb-7", "token", "mobile_android", "20", "1").execute().body());
        open(R.id.addVerifyPhoneFragment);
        EditText phone = activity.findViewById(R.id.METPhone);
        assertEquals("", phone.getText().toString());

        phone.setText("01033334444");
        activity.findViewById(R.id.BTNConfirm).performClick();
        // The send button only becomes visible once the confirm step has gone through, so the code
        // can be read from preferences after this wait.
        waitFor(() -> activity.findViewById(R.id.btnSend).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.ETVerification))
                .setText(SharedPrefManager.getDefaults("verificationCode", context));
        activity.findViewById(R.id.btnSend).performClick();
        // Returning to the profile screen is the sign that sending the code finished, so the
        // server and preferences are read only after it.
        waitFor(() -> shown() == R.id.profileFragment);

        assertEquals("01033334444", serverUser().getMobile());
        assertEquals("01033334444", SharedPrefManager.getDefaults("userPhone", context));
    }

    /** The country's phone length is read before the stored phone is checked against it. */
    @Test
    public void aStoredPhoneOfAnotherLengthIsNotPrefilled() throws Exception {
        signInDemo();
        // This must be written before open(), because the screen reads the length when it first
        // checks the stored phone.
        SharedPrefManager.setDefaults("phoneCount", "8", context);
        open(R.id.addVerifyPhoneFragment);

        assertEquals("", ((EditText) activity.findViewById(R.id.METPhone)).getText().toString());
    }
}
