/*
 * Drives the change-password screen through its three fields and confirm button, then checks the
 * outcome against the server by logging in again rather than trusting the screen. A correct
 * current password must return to the profile and swap which password the server accepts. A wrong
 * one must leave the user on the same screen behind a refusal alert, with the old password still
 * working. Each test signs in and opens the screen first, because both helpers read views of the
 * live activity.
 */
package com.privoza.bazooka.ui.changePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.ui.profileFragment.AccountTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ChangePasswordFragmentTest extends AccountTestBase {

    /**
     * Puts the same value in the new and confirm fields, so only the current-password check can
     * decide the outcome.
     */
    private void change(String current, String password) {
        ((EditText) activity.findViewById(R.id.METCurrentPassword)).setText(current);
        ((EditText) activity.findViewById(R.id.METNewPassword)).setText(password);
        ((EditText) activity.findViewById(R.id.METConfirmNewPassword)).setText(password);
        activity.findViewById(R.id.BTNConfirm).performClick();
    }

    /**
     * Logs in afresh with the demo phone. The tests expect a refused password to come back as a
     * reply whose token is null, so null here means rejected rather than a failed call.
     */
    private String tokenFor(String password) throws Exception {
        return ConnectionManager.createRetrofitConnection()
                .doLogin(DEMO_PHONE, password, "token", "mobile_android", "1").execute().body().getToken();
    }

    @Test
    public void theRightCurrentPasswordChangesItAndReturnsToTheProfile() throws Exception {
        signInDemo();
        open(R.id.changePasswordFragment);

        change(DEMO_PASSWORD, "newpass34");
        waitFor(() -> shown() == R.id.profileFragment);

        assertNotNull(tokenFor("newpass34"));
        assertNull(tokenFor(DEMO_PASSWORD));
    }

    @Test
    public void aWrongCurrentPasswordChangesNothing() throws Exception {
        signInDemo();
        open(R.id.changePasswordFragment);

        change("not-the-password", "newpass34");
        String refused = activity.getString(R.string.account_info_fragment_account_not_updated_check_password);
        // Matching the alert's title to the refusal text keeps the wait from passing on some other
        // SweetAlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && refused.equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));

        assertEquals(R.id.changePasswordFragment, shown());
        assertNotNull(tokenFor(DEMO_PASSWORD));
    }
}
