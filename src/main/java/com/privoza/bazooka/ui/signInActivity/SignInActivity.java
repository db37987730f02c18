/*
 * Collects sign-in details and hands them to SignInActivityViewModel, which reports back through
 * adapterInterface; only the status "LoggedIn" moves on to MainActivity and clears the task. The
 * saved language, push token and country values are read from preferences in onCreate and then
 * sent with every login or reset request. Facebook sign-in goes through the SDK's LoginManager:
 * its result comes back in onActivityResult and is forwarded to callbackManager, and the profile
 * fetched by a Graph request is sent as a social login. Browsing as a guest skips the server and
 * opens MainActivity with a blank token.
 */
package com.privoza.bazooka.ui.signInActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ActivitySignInBinding;
import com.privoza.bazooka.databinding.PopUpResetPasswordLayoutBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.signUpActivity.SignUpActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import java.util.Arrays;
import java.util.Locale;

/**
 * Signs in with a phone or e-mail and password, or with Facebook; links to sign up, to a password
 * reset by SMS and to browsing as a guest.
 */
public class SignInActivity extends AppCompatActivity {

    ActivitySignInBinding binding;
    SignInActivityViewModel viewModel;
    CallbackManager callbackManager;
    /**
     * Sent as device_token; it keeps this value unless a push token was saved under "userToken".
     */
    String token = "FCM_TOKEN_PLACEHOLDER";
    String device_type = "mobile_android";
    /**
     * Replaced in onCreate by the saved value, which is null when none was saved.
     */
    String userCountryPhoneCode = " ";
    String userCountryId = " ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and setContentView so the layout inflates in
        // the saved language; with none saved, the device language stays.
        String lang = SharedPrefManager.getDefaults("lang", getApplicationContext());
        if (lang != null) {
            Configuration config = new Configuration();
            config.locale = new Locale(lang);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        // ViewModelProvider gives the same view model back after a rotation.
        viewModel = new ViewModelProvider(this).get(SignInActivityViewModel.class);

        // The token written by MessagingService.onNewToken replaces the initial value when
        // present.
        if (SharedPrefManager.getDefaults("userToken", this) != null) {
            token = SharedPrefManager.getDefaults("userToken", this);
        }
        userCountryPhoneCode = SharedPrefManager.getDefaults("userCountryPhoneCode", this);
        userCountryId = SharedPrefManager.getDefaults("userCountryId", this);

        binding.btnSignIn.setOnClickListener(v -> {
            // Both fields are trimmed, so a password's leading or trailing spaces are dropped
            // before sending.
            String identifier = binding.ETPhoneOrEmail.getText().toString().trim();
            String password = binding.ETPassword.getText().toString().trim();
            // Only the first empty field gets an error, and nothing is sent until both are filled.
            if (identifier.isEmpty()) {
                binding.ETPhoneOrEmail.setError(getString(R.string.sign_up_activity_phone_validation_error));
            } else if (password.isEmpty()) {
                binding.ETPassword.setError(getString(R.string.sign_up_activity_password_validation_error));
            } else {
                // The view model sends its arguments by position: username, password,
                // device_token, device_type, country_id.
                viewModel.sendNetworkConnection_login(this, adapterInterface, identifier, password,
                        token, device_type, userCountryId);
            }
        });

        binding.forgotPasswordTXT.setOnClickListener(v -> showResetPasswordDialog());

        binding.signUpNowTXT.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        binding.TXTBrowseMenu.setOnClickListener(v -> {
            // A guest gets a token of a single space; finish removes this screen so Back does not
            // return to it.
            Variable.setJWToken(" ");
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });

        binding.btnFacebookSignIn.setOnClickListener(v -> signInWithFacebook());
    }

    /**
     * Asks for a phone number and has the server send a new password to it by SMS.
     */
    private void showResetPasswordDialog() {
        PopUpResetPasswordLayoutBinding popUp = PopUpResetPasswordLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(popUp.getRoot());
        popUp.btnResetPassword.setOnClickListener(v -> {
            String phone = popUp.etEmail.getText().toString().trim();
            // An empty number leaves the dialog open with an error; otherwise the dialog closes
            // before the request is sent.
            if (phone.isEmpty()) {
                popUp.etEmail.setError(getString(R.string.sign_up_activity_phone_validation_error));
                return;
            }
            dialog.dismiss();
            // The country phone code read in onCreate goes with the number, and it is null if
            // never saved.
            viewModel.sendNetworkConnection_reset_password_phone(phone, userCountryPhoneCode, this);
        });
        dialog.show();
    }

    private void signInWithFacebook() {
        try {
            // Each tap makes a new CallbackManager, which onActivityResult then forwards to.
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Runs once the SDK has a token; optString gives an empty string for a field
                    // the profile lacks, for example a withheld email.
                    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                        // A failed Graph request gives a null object, and then nothing more
                        // happens and no message is shown.
                        if (object != null) {
                            onSocialProfile(object.optString("name"), object.optString("email"), object.optString("id"), "facebook");
                        }
                    });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,name,email");
                    request.setParameters(parameters);
                    request.executeAsync();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException error) {
                    Toast.makeText(SignInActivity.this, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                }
            });
            // The login result returns through onActivityResult, which must forward it to
            // callbackManager for the callback above to run.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        } catch (RuntimeException e) {
            // The provider is not set up on this device.
            Toast.makeText(this, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Signs in with the profile that the provider gave. The view model sends its arguments by
     * position: name, email, social, social_id, device_token, device_type, phone_code, country_id.
     */
    void onSocialProfile(String name, String email, String socialId, String provider) {
        // Called from the Graph callback; it sends the same token, device type and country values
        // as the password login.
        viewModel.sendNetworkConnection_Login(this, adapterInterface, name, email, provider, socialId,
                token, device_type, userCountryPhoneCode, userCountryId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // callbackManager is null until a Facebook sign-in is tried, so other activity results are
        // passed over.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A field initializer runs before onCreate, so the listeners set there already see this
     * callback; statuses other than "LoggedIn" are ignored here.
     */
    SignInActivityViewModel.MSGAdapterInterface adapterInterface = status -> {
        if (status.equals("LoggedIn")) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // finishAffinity closes sign-in and any sign-up screens beneath it, so Back from
            // MainActivity does not return to them.
            finishAffinity();
        }
    };
}
