/*
 * Runs the reset-password screen against the server. resetWith asks for a code through the view
 * model, fills the form with that code or a given wrong one, and taps reset. With the received
 * code, the screen moves on to SignInActivity and the new password works for login. With a wrong
 * code, it shows a toast and starts nothing.
 */
package com.privoza.bazooka.ui.resetPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.signInActivity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ResetPasswordActivityTest extends ServerTestBase {

    /** Asks the server for a reset code as the screen's view model does, then fills the form. */
    private ResetPasswordActivity resetWith(String code) throws Exception {
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // The callback is empty because the test only needs the code that the request stores in
        // Variable.
        new ResetPasswordActivityViewModel().sendNetworkConnection_resend_activation_code(activity, type -> { }, "demo@example.com");
        // The stored code stays null until the server's answer arrives, so the form is filled only
        // after it.
        waitFor(() -> Variable.getVerificationCodeSignUp() != null);
        ((EditText) activity.findViewById(R.id.ETCode)).setText(code == null ? Variable.getVerificationCodeSignUp() : code);
        ((EditText) activity.findViewById(R.id.ETEmail)).setText("demo@example.com");
        ((EditText) activity.findViewById(R.id.ETPassword)).setText("newsecret");
        ((EditText) activity.findViewById(R.id.ETConfirmPassword)).setText("newsecret");
        // The email matches the one the code was requested for, and both password fields match, so
        // only the code decides the outcome.
        activity.findViewById(R.id.btnResetPassword).performClick();
        return activity;
    }

    @Test
    public void theCodeTheAppReceivedSetsTheNewPasswordThenSignIn() throws Exception {
        ResetPasswordActivity activity = resetWith(null);
        // This test waits for an activity to start, while the wrong-code test checks right after
        // the click.
        assertEquals(SignInActivity.class, awaitStarted(activity));
        // Logging in with the new password shows that the server stored it.
        assertEquals("Login done successfully", ConnectionManager.createRetrofitConnection()
                .doLogin(DEMO_PHONE, "newsecret", "token", "mobile_android", "1").execute().body().getMessage());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        ResetPasswordActivity activity = resetWith("0000");

        assertEquals(activity.getString(R.string.reset_password_activity_code_incorrect), ShadowToast.getTextOfLatestToast());
        // No activity was started, so the user stays on the reset screen.
        assertNull(started(activity));
    }
}
