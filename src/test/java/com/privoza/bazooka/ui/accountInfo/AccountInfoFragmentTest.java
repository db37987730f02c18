/*
 * Drives the account info screen against the local server through AccountTestBase's helpers: the
 * demo user signs in, the screen opens, fields are edited and confirmed, and the outcome is
 * checked on the server's copy of the user, the stored preferences and the screen shown.
 */
package com.privoza.bazooka.ui.accountInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.ui.profileFragment.AccountTestBase;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountInfoFragmentTest extends AccountTestBase {

    /**
     * findViewById's generic return gives the EditText type, so no cast is written.
     */
    private EditText field(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void anEditWithTheSamePhoneIsSavedWithoutACode() throws Exception {
        signInDemo();
        // A stale stored name lets the wait below prove that the screen's refresh wrote the
        // server's value.
        SharedPrefManager.setDefaults("userLastName", "Stale", context);
        open(R.id.accountInfoFragment);
        assertEquals(DEMO_PHONE, field(R.id.METPhone).getText().toString());
        // GET user refreshes the stored user.
        waitFor(() -> "User".equals(SharedPrefManager.getDefaults("userLastName", context)));

        field(R.id.METFirstName).setText("Dana");
        field(R.id.METLastName).setText("User");
        activity.findViewById(R.id.BTNConfirm).performClick();
        // Returning to the profile screen marks the save as finished.
        waitFor(() -> shown() == R.id.profileFragment);

        assertEquals("Dana", serverUser().getFirstName());
        assertEquals("Hello, Dana User", ((TextView) activity.findViewById(R.id.TVUserGreeting)).getText().toString());
        // No code was stored, since an unchanged phone skips verification.
        assertNull(SharedPrefManager.getDefaults("verificationCode", context));
    }

    @Test
    public void aNewPhoneIsSavedOnlyAfterTheRightCode() throws Exception {
        signInDemo();
        open(R.id.accountInfoFragment);

        field(R.id.METPhone).setText("01011112222");
        activity.findViewById(R.id.BTNConfirm).performClick();
        // The send button appearing marks the request for a code; resend starts disabled.
        waitFor(() -> activity.findViewById(R.id.btnSend).getVisibility() == View.VISIBLE);
        assertFalse(activity.findViewById(R.id.resendActivationCodeTXT).isEnabled());

        field(R.id.ETVerification).setText("0000");
        activity.findViewById(R.id.btnSend).performClick();
        // A wrong code is rejected on the field and leaves the server's phone unchanged.
        assertEquals(activity.getString(R.string.verification_activity_verification_validation_error),
                field(R.id.ETVerification).getError().toString());
        assertEquals(DEMO_PHONE, serverUser().getMobile());

        // "Change number": the code goes to the other number.
        activity.findViewById(R.id.changePhoneNumberTXT).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPhone)).setText("01055556666");
        dialog.findViewById(R.id.btnResetPassword).performClick();
        // The code field is cleared once the code for the new number has been requested.
        waitFor(() -> field(R.id.ETVerification).getText().length() == 0);

        // The test enters the code the app stored, and the following wait shows it is accepted.
        field(R.id.ETVerification).setText(SharedPrefManager.getDefaults("verificationCode", context));
        activity.findViewById(R.id.btnSend).performClick();
        waitFor(() -> shown() == R.id.profileFragment);

        assertEquals("01055556666", serverUser().getMobile());
        // The new phone reaches both the server and the stored preferences.
        assertEquals("01055556666", SharedPrefManager.getDefaults("userPhone", context));
    }

    @Test
    public void anEmptyFirstNameStopsTheForm() throws Exception {
        signInDemo();
        open(R.id.accountInfoFragment);

        field(R.id.METFirstName).setText("");
        // Validation runs on the click itself, so the error is checked without waiting.
        activity.findViewById(R.id.BTNConfirm).performClick();

        assertEquals(activity.getString(R.string.account_info_fragment_first_name_validation_error),
                field(R.id.METFirstName).getError().toString());
        assertEquals(R.id.accountInfoFragment, shown());
        // The server still holds the demo user's original first name.
        assertEquals("Demo", serverUser().getFirstName());
    }
}
