/*
 * Runs the account sign-up screen: it applies the saved language, fetches a Firebase messaging
 * token, restores country settings from SharedPrefManager, and checks the form when the sign-up
 * button is tapped. Validation has three regional paths, chosen by which marker the root URL from
 * Variable contains: a minimum-length rule, an exact-length rule driven by phoneCount, or a fixed
 * 11-digit number starting with "01". Input that passes the checks, with a network connection
 * present, goes to SignUpActivityViewModel.sendNetworkConnection_register. The view model reports
 * back through adapterInterface, which opens the verification or main screen. Failed checks mark
 * the first bad field and show a SweetAlertDialog.
 */
package com.privoza.bazooka.ui.signUpActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ActivitySignUpBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.signInActivity.SignInActivity;
import com.privoza.bazooka.ui.utils.NetworkUtils;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.verfication.VerificationActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Holds the form state in package-private fields that the click listener reads at tap time, so
 * values restored in onCreate or set by the token callback are the ones sent.
 */
public class SignUpActivity extends AppCompatActivity {
    /**
     * Log tag shared by the phone-normalisation and registration log lines.
     */
    private static final String TAG = "SignUpActivity";
    /**
     * Data-binding handle set in onCreate; every listener reaches the form fields through it, so
     * no listener may run before setContentView.
     */
    ActivitySignUpBinding binding;
    /**
     * Holds this activity as a Context, for the token callback, the network check and the settings
     * dialog.
     */
    Context activityContext;
    /**
     * Starts as " " and is overwritten twice: by the stored "userToken" during onCreate, then by
     * the Firebase result when the async call succeeds.
     */
    String token = " ";
    /**
     * Filled from the "loginStatus" preference and reset to " " if reading the preferences throws.
     */
    String loginStatus = " ";
    String userEmail = " ";
    /**
     * Defaults that survive only if reading the preferences throws before reaching them; otherwise
     * the stored values replace them.
     */
    String userCountryPhoneCode = "+2";
    /**
     * Kept as a String but parsed with Integer.valueOf during validation, so it must hold a
     * decimal integer or the click handler throws NumberFormatException.
     */
    String phoneCount = "11";
    String userCountryId = "1";
    SignUpActivityViewModel viewModel;
    /**
     * One Variable per activity; its root URL picks the regional validation path and its language
     * picks the icon side.
     */
    Variable variable = new Variable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The stored language is applied before super.onCreate and setContentView, so the layout
        // inflates with the chosen locale's strings and direction.
        String lang = SharedPrefManager.getDefaults("lang", getApplicationContext());
        Locale locale = new Locale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Parent setup runs after the locale change and before any view or view-model work.
        super.onCreate(savedInstanceState);
        activityContext = SignUpActivity.this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        // The view model is scoped to this activity through ViewModelProvider, so it is kept
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(SignUpActivityViewModel.class);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A null outline provider removes the toolbar's elevation shadow.
        toolbar.setOutlineProvider(null);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Firebase is initialised here, just before the messaging token is requested.
        FirebaseApp.initializeApp(SignUpActivity.this);

        // The token arrives asynchronously. Task listeners added without an executor run on the
        // main thread, so this callback fires only after onCreate returns and its result replaces
        // the token read from preferences below.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {

            @Override
            public void onComplete(Task<String> task) {

                if (task.isSuccessful()) {
                    Log.d("SignUpActivityToken", " Token received");
                    // The fresh token is saved under "userToken" so later screens and later
                    // launches can read it.
                    SharedPrefManager.setDefaults("userToken", task.getResult(), activityContext);

                    token = task.getResult();

                } else {
                    // A failed token fetch is only logged; the field keeps the value restored from
                    // preferences.
                    Log.d("SignUpActivityExcept", " Except: " + task.getException().getMessage());
                }
            }
        });


        // Opens the sign-in screen on top of this one without finishing it.
        binding.signInNowTXT.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
            // The fade transition is requested before startActivity.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(intent);

        });


        // Restores the country settings and the session values saved earlier. Each read assigns
        // its field in turn, so a throw leaves the fields after it at their defaults.
        try {
            loginStatus = SharedPrefManager.getDefaults("loginStatus", SignUpActivity.this);
            userEmail = SharedPrefManager.getDefaults("userEmail", SignUpActivity.this);
            token = SharedPrefManager.getDefaults("userToken", SignUpActivity.this);
            userCountryPhoneCode = SharedPrefManager.getDefaults("userCountryPhoneCode", SignUpActivity.this);
            phoneCount = SharedPrefManager.getDefaults("phoneCount", SignUpActivity.this);
            userCountryId = SharedPrefManager.getDefaults("userCountryId", SignUpActivity.this);

        } catch (Exception e) {
            e.printStackTrace();
            // Only loginStatus is reset on failure; the other fields keep whatever had been
            // assigned before the exception.
            loginStatus = " ";
        }

        // Shows the dial code that will be sent with the registration, e.g. the default "+2" when
        // the preferences read fails early.
        binding.METPhoneCode.setText(userCountryPhoneCode);


        try {
            if (loginStatus.equals("verification")) {
            }
        } catch (Exception e) {
        }

        // Sign-up handler. The connection state is read on every tap, then one of three validation
        // paths runs according to the root URL. All three send the same argument order to the view
        // model: name, password, phone, the literal "1", dial code and country id.
        binding.btnSignUp.setOnClickListener(v -> {

            // check for internet connection first
            boolean isConnected = NetworkUtils.isNetworkConnected(activityContext);

            // First regional path. The phone only has to be non-empty and longer than 7
            // characters, while the error branch compares against phoneCount instead.
            if (variable.getRootUrl().contains("bazookakuwait.com")) {

                // Every field is trimmed before checking, so input made only of spaces counts as
                // empty and leading or trailing spaces never affect the password match.
                if (!binding.ETPassword.getText().toString().trim().equals("")
                        && !binding.ETFirstName.getText().toString().trim().equals("")
                        && !binding.ETPhone.getText().toString().trim().equals("")
                            && binding.ETPhone.getText().toString().trim().length() > 7
                        && binding.ETPassword.getText()
                        .toString().trim()
                        .equals(binding.ETConfirmPassword.getText().toString().trim())
                ) {
                    // Valid input without a connection opens the Wi-Fi settings prompt and a
                    // toast, and nothing is sent.
                    if (!isConnected) {
                        openSettingsDialog(activityContext);
                        Toast.makeText(activityContext, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();

                    } else {

                        // The phone is sent without its international or trunk prefix, with the
                        // longest prefix checked first. For example "0096512345678" loses "00" and
                        // becomes "96512345678", "012345678" becomes "12345678", and
                        // "+96512345678" becomes "96512345678".
                        String phoneToSend = binding.ETPhone.getText().toString().trim();

                        if(binding.ETPhone.getText().toString().trim().startsWith("00")){
                            // replaceFirst works on the untrimmed text and removes only the first
                            // match, so a "00" later in the number is left intact.
                            phoneToSend = Pattern.compile("(" + "00"+ ")").matcher(binding.ETPhone.getText().toString()).replaceFirst("");
                            Log.i(TAG, "onCreate: phoneToSend"+phoneToSend);

                        }else if(binding.ETPhone.getText().toString().trim().startsWith("0")){
                            phoneToSend = Pattern.compile("(" + "0"+ ")").matcher(binding.ETPhone.getText().toString()).replaceFirst("");
                            Log.i(TAG, "onCreate: phoneToSend"+phoneToSend);

                        }else if(binding.ETPhone.getText().toString().trim().startsWith("+")){
                            // The plus sign is escaped because "+" is a regex quantifier.
                            phoneToSend = Pattern.compile("(" + "\\+"+ ")").matcher(binding.ETPhone.getText().toString()).replaceFirst("");
                            Log.i(TAG, "onCreate: phoneToSend"+phoneToSend);

                        }
                        Log.d(TAG, "userCountryPhoneCode: " + userCountryPhoneCode);
                        Log.d(TAG, "phoneCount: " + phoneCount);
                        // Passes this activity and adapterInterface; adapterInterface is a field
                        // initialised with the instance, so it is already non-null when a tap
                        // arrives.
                        viewModel.sendNetworkConnection_register(this, adapterInterface,
                                binding.ETFirstName.getText().toString().trim(),
                                binding.ETPassword.getText().toString().trim(),
                                phoneToSend,
                                "1",
                                userCountryPhoneCode,
                                userCountryId);
                    }
                } else {
                    // Checks run in a fixed order and stop at the first match, so only one field
                    // is marked and one dialog shown per tap.
                    if (binding.ETFirstName.getText().toString().trim().equals("")) {
                        binding.ETFirstName.setError(getString(R.string.sign_up_activity_first_name_validation_error));

                        // Each failure both sets the field's inline error and opens a
                        // SweetAlertDialog with the same text.
                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_first_name_validation_error)).show();
                    } else if (binding.ETPhone.getText().toString().trim().length() < Integer.valueOf(phoneCount)
                    ) {
                        // The message is built from phoneCount, e.g. phoneCount "8" reads as the
                        // prefix text, then " 8 ", then the "numbers" string.
                        binding.ETPhone.setError(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of)
                                + " " + phoneCount + " " + getString(R.string.numbers));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of)
                                                + " " + phoneCount + " " + getString(R.string.numbers))
                                .show();

                    } else if (binding.ETPhone.getText().toString().trim().equals("")) {
                        // This message is reached only when the length check before it passes for
                        // an empty phone, i.e. when phoneCount parses to 0 or less.
                        binding.ETPhone.setError(getString(R.string.sign_up_activity_phone_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_phone_validation_error)).show();

                    } else if (binding.ETPassword.getText()
                            .toString()
                            .trim()
                            .equals("")) {
                        binding.ETPassword.setError(getString(R.string.sign_up_activity_password_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_password_validation_error)).show();

                    } else if (!binding.ETPassword.getText()
                            .toString()
                            .trim()
                            .equals(binding.ETConfirmPassword.getText().toString().trim())) {
                        // Reached only after name, phone and password have all passed, so a
                        // mismatch is reported on the confirm field.
                        binding.ETConfirmPassword.setError(getString(R.string.sign_up_activity_confirm_password_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_confirm_password_validation_error)).show();

                    }
                }
            } else if (variable.getRootUrl().contains("bazookaemirates.com")) {

                // Second regional path. Both length conditions reduce to a length exactly equal to
                // phoneCount: with "9", a 9-character number passes, while 8 or 10 characters
                // fail.
                Log.i(TAG, "onCreate: phoneCount " + phoneCount);
                // The length is checked before prefix stripping, so a number typed with a prefix
                // can pass here and still reach the view model shorter than phoneCount, e.g.
                // "+12345678" (9 characters) is sent as "12345678".
                if (!binding.ETPassword.getText().toString().trim().equals("")
                        && !binding.ETFirstName.getText().toString().trim().equals("")
                        && !binding.ETPhone.getText().toString().trim().equals("")
                        && binding.ETPhone.getText().toString().trim().length() > (Integer.valueOf(phoneCount) - 1)
                        && binding.ETPhone.getText().toString().trim().length() == (Integer.valueOf(phoneCount))
                        && binding.ETPassword.getText()
                        .toString().trim()
                        .equals(binding.ETConfirmPassword.getText().toString().trim())
                ) {

                    // Same offline handling as the first path: the settings dialog plus a toast,
                    // with no request.
                    if (!isConnected) {
                        openSettingsDialog(activityContext);
                        Toast.makeText(activityContext, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();

                    } else {

                        // Same prefix stripping as the first path: "00" first, then a single "0",
                        // then "+".
                        String phoneToSend = binding.ETPhone.getText().toString().trim();

                        if(binding.ETPhone.getText().toString().trim().startsWith("00")){
                            phoneToSend = Pattern.compile("(" + "00"+ ")").matcher(binding.ETPhone.getText().toString()).replaceFirst("");
                            Log.i(TAG, "onCreate: phoneToSend"+phoneToSend);

                        }else if(binding.ETPhone.getText().toString().trim().startsWith("0")){
                            phoneToSend = Pattern.compile("(" + "0"+ ")").matcher(binding.ETPhone.getText().toString()).replaceFirst("");
                            Log.i(TAG, "onCreate: phoneToSend"+phoneToSend);

                        }else if(binding.ETPhone.getText().toString().trim().startsWith("+")){
                            phoneToSend = Pattern.compile("(" + "\\+"+ ")").matcher(binding.ETPhone.getText().toString()).replaceFirst("");
                            Log.i(TAG, "onCreate: phoneToSend"+phoneToSend);

                        }
                        Log.d(TAG, "userCountryPhoneCode: " + userCountryPhoneCode);
                        Log.d(TAG, "phoneCount: " + phoneCount);
                        // Same registration call as the first path, with the stripped phone.
                        viewModel.sendNetworkConnection_register(this, adapterInterface,
                                binding.ETFirstName.getText().toString().trim(),
                                binding.ETPassword.getText().toString().trim(),
                                phoneToSend,
                                "1",
                                userCountryPhoneCode,
                                userCountryId);


                    }

                } else {

                    // The error order matches the first path, but the phone test here is an exact
                    // length match against phoneCount.
                    if (binding.ETFirstName.getText().toString().trim().equals("")) {
                        binding.ETFirstName.setError(getString(R.string.sign_up_activity_first_name_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_first_name_validation_error)).show();

                    } else if (binding.ETPhone.getText().toString().trim().length() != Integer.valueOf(phoneCount)) {
                        // Also shown for numbers that are too long, since the test is inequality
                        // rather than less-than.
                        binding.ETPhone.setError(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of)
                                + " " + phoneCount + " " + getString(R.string.numbers));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of)
                                                + " " + phoneCount + " " + getString(R.string.numbers))
                                .show();

                    } else if (binding.ETPhone.getText().toString().trim().equals("")) {
                        binding.ETPhone.setError(getString(R.string.sign_up_activity_phone_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_phone_validation_error)).show();

                    } else if (binding.ETPassword.getText()
                            .toString()
                            .trim()
                            .equals("")) {
                        binding.ETPassword.setError(getString(R.string.sign_up_activity_password_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_password_validation_error)).show();

                    } else if (!binding.ETPassword.getText()
                            .toString()
                            .trim()
                            .equals(binding.ETConfirmPassword.getText().toString().trim())) {
                        binding.ETConfirmPassword.setError(getString(R.string.sign_up_activity_confirm_password_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_confirm_password_validation_error)).show();

                    }
                }
            } else {
                // Default path for any other root URL. The phone must be exactly 11 characters
                // starting with "01", e.g. "01012345678", and it is sent trimmed but otherwise
                // unchanged.
                if (!binding.ETPassword.getText().toString().trim().equals("")
                        && !binding.ETFirstName.getText().toString().trim().equals("")
                        && !binding.ETPhone.getText().toString().trim().equals("")
                        && binding.ETPhone.getText().toString().trim().length() == 11
                        && binding.ETPhone.getText().toString().trim().startsWith("01")
                        && binding.ETPassword.getText()
                        .toString().trim()
                        .equals(binding.ETConfirmPassword.getText().toString().trim())
                ) {
                    // Offline handling here matches the other two paths.
                    if (!isConnected) {
                        openSettingsDialog(activityContext);
                        Toast.makeText(activityContext, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();

                    } else {

                        Log.d(TAG, "userCountryPhoneCode: " + userCountryPhoneCode);
                        // Unlike the regional paths, no prefix is stripped: the leading "0" from
                        // "01" stays in the number sent.
                        viewModel.sendNetworkConnection_register(this, adapterInterface,
                                binding.ETFirstName.getText().toString().trim(),
                                binding.ETPassword.getText().toString().trim(),
                                binding.ETPhone.getText().toString().trim(),
                                "1",
                                userCountryPhoneCode,
                                userCountryId);


                    }

                } else {

                    // The error branch tests length against phoneCount while the pass test uses
                    // the fixed 11. When phoneCount is not "11", a number can fail the pass test
                    // yet match none of these checks, and then no message is shown.
                    if (binding.ETFirstName.getText().toString().trim().equals("")) {
                        binding.ETFirstName.setError(getString(R.string.sign_up_activity_first_name_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_first_name_validation_error)).show();

                    } else if (binding.ETPhone.getText().toString().trim().length() != Integer.valueOf(phoneCount)
                            || !binding.ETPhone.getText().toString().trim().startsWith("01")) {
                        // A number of the right length with the wrong start, e.g. "02012345678",
                        // also gets the length message.
                        binding.ETPhone.setError(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of)
                                + " " + phoneCount + " " + getString(R.string.numbers));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of)
                                                + " " + phoneCount + " " + getString(R.string.numbers))
                                .show();

                    } else if (binding.ETPhone.getText().toString().trim().equals("")) {
                        binding.ETPhone.setError(getString(R.string.sign_up_activity_phone_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_phone_validation_error)).show();

                    } else if (binding.ETPassword.getText()
                            .toString()
                            .trim()
                            .equals("")) {
                        binding.ETPassword.setError(getString(R.string.sign_up_activity_password_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_password_validation_error)).show();

                    } else if (!binding.ETPassword.getText()
                            .toString()
                            .trim()
                            .equals(binding.ETConfirmPassword.getText().toString().trim())) {
                        binding.ETConfirmPassword.setError(getString(R.string.sign_up_activity_confirm_password_validation_error));

                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.sign_up_activity_confirm_password_validation_error)).show();

                    }
                }
            }

        });

        // The icon side follows the language from Variable: left for "en", right for any other
        // value. Both focus states set the same focused icon, so focus changes only reapply that
        // side.
        binding.ETFirstName.setOnFocusChangeListener((view, hasFocus) -> {
            if (variable.getLang().equals("en")) {
                if (hasFocus) {

                    binding.ETFirstName.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_name_focused, 0, 0, 0);

                } else {
                    binding.ETFirstName.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_name_focused, 0, 0, 0);

                }
            } else {
                if (hasFocus) {

                    binding.ETFirstName.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_name_focused, 0);

                } else {
                    binding.ETFirstName.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_name_focused, 0);

                }
            }
        });

        // Same side-by-language icon rule for the last-name field, which is not validated or sent
        // on sign-up.
        binding.ETLastName.setOnFocusChangeListener((view, hasFocus) -> {
            if (variable.getLang().equals("en")) {
                if (hasFocus) {

                    binding.ETLastName.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_name_focused, 0, 0, 0);

                } else {
                    binding.ETLastName.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_name_focused, 0, 0, 0);

                }
            } else {
                if (hasFocus) {

                    binding.ETLastName.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_name_focused, 0);

                } else {
                    binding.ETLastName.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_name_focused, 0);

                }
            }
        });

        // Same icon rule for the email field, which is not checked or sent by the sign-up handler.
        binding.ETEmail.setOnFocusChangeListener((view, hasFocus) -> {
            if (variable.getLang().equals("en")) {
                if (hasFocus) {

                    binding.ETEmail.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_email_focused, 0, 0, 0);

                } else {
                    binding.ETEmail.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_email_focused, 0, 0, 0);

                }
            } else {
                if (hasFocus) {

                    binding.ETEmail.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_email_focused, 0);

                } else {
                    binding.ETEmail.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_email_focused, 0);

                }
            }
        });

        // Same icon rule with the mobile icon for the phone field.
        binding.ETPhone.setOnFocusChangeListener((view, hasFocus) -> {
            if (variable.getLang().equals("en")) {
                if (hasFocus) {

                    binding.ETPhone.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_mobile_focused, 0, 0, 0);

                } else {
                    binding.ETPhone.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_mobile_focused, 0, 0, 0);

                }
            } else {
                if (hasFocus) {

                    binding.ETPhone.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_mobile_focused, 0);

                } else {
                    binding.ETPhone.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_mobile_focused, 0);

                }
            }
        });

        // Same icon rule with the password icon.
        binding.ETPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (variable.getLang().equals("en")) {
                if (hasFocus) {

                    binding.ETPassword.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_password_focused, 0, 0, 0);

                } else {
                    binding.ETPassword.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_password_focused, 0, 0, 0);

                }
            } else {
                if (hasFocus) {

                    binding.ETPassword.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_password_focused, 0);

                } else {
                    binding.ETPassword.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_password_focused, 0);

                }
            }
        });

        // Same icon rule for the confirm field, which shares the password icon.
        binding.ETConfirmPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (variable.getLang().equals("en")) {
                if (hasFocus) {

                    binding.ETConfirmPassword.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_password_focused, 0, 0, 0);

                } else {
                    binding.ETConfirmPassword.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.ic_password_focused, 0, 0, 0);

                }
            } else {
                if (hasFocus) {

                    binding.ETConfirmPassword.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_password_focused, 0);

                } else {
                    binding.ETConfirmPassword.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.ic_password_focused, 0);

                }
            }
        });
    }


    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Callback handed to the view model. Its status string decides the next screen, and any status
     * other than the two handled leaves the user on this form.
     */
    SignUpActivityViewModel.MSGAdapterInterface adapterInterface = new SignUpActivityViewModel.MSGAdapterInterface() {
        @Override
        public void OnItemClicked(String uStatus) {

            // "verification" opens the code-entry screen. finishAffinity then clears this task's
            // stack, so Back from verification does not return to sign-up.
            if (uStatus.equals("verification")) {
                Intent intent = new Intent(getApplicationContext(), VerificationActivity.class);
                SignUpActivity.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                startActivity(intent);
                finish();
                finishAffinity();

            }else if (uStatus.equals("LoggedIn")) {
                // "LoggedIn" opens the main screen and clears the task's stack the same way.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                SignUpActivity.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                startActivity(intent);
                finishAffinity();
            }
        }
    };

    /**
     * Offers a shortcut to the Wi-Fi settings when sign-up is attempted offline.
     */
    private void openSettingsDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.check_connection);
        builder.setMessage(R.string.check_your_connection);
        // A null listener still closes the dialog, because AlertDialog dismisses on any button
        // press.
        builder.setNegativeButton(android.R.string.cancel, null); // dismisses by default
        builder.setPositiveButton(R.string.go_to_settings,

                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Close dialog
                        dialog.cancel();
                        // Opens the system Wi-Fi settings screen after the dialog is cancelled;
                        // returning from there leaves the form as it was.
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent);
                    }
                });
        builder.show();
    }

    /**
     * Back always leads to the sign-in screen rather than to whatever was below this one in the
     * stack.
     */
    @Override
    public void onBackPressed() {
        // The parent call finishes this activity, and the new screen is still started from the
        // finishing activity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
        SignUpActivity.this.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        startActivity(intent);
        // Clears every activity of this affinity from the task, so sign-in becomes the only screen
        // left.
        finishAffinity();
    }
}
