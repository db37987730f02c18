/*
 * Lets a user set a new password after typing the code the server sent. The typed code is checked
 * locally against the code held in Variable, then email and password fields are checked one at a
 * time. Only when every check passes does the view model send the request, with adapterInterface
 * passed in for the reply. The view model answers by calling adapterInterface with a type string;
 * "finished" opens sign-in and closes this activity. A push-messaging token is also fetched in the
 * background into token.
 */
package com.privoza.bazooka.ui.resetPassword;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ActivityResetPasswordBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.signInActivity.SignInActivity;
import com.privoza.bazooka.ui.verfication.VerificationActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class ResetPasswordActivity extends AppCompatActivity {
    /**
     * This tag is not used in the shown code; the token callback logs under its own literal tags.
     */
    private static final String TAG = "SignUpActivity";

    ResetPasswordActivityViewModel viewModel;
    ActivityResetPasswordBinding binding;
    /**
     * Overwritten only if the asynchronous token request succeeds, which may happen after the user
     * has already pressed reset.
     */
    String token = " ";
    Variable variable = new Variable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        viewModel = new ViewModelProvider(this).get(ResetPasswordActivityViewModel.class);

        // toolbar
        final Toolbar toolbar = findViewById(R.id.toolbar);
        // Removing the outline provider drops the toolbar's elevation shadow.
        toolbar.setOutlineProvider(null);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Firebase is initialised before FirebaseMessaging.getInstance so the token request has an
        // app to run against.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful()) {
                            Log.d("SignUpActivityToken"," Token received");
                            token = task.getResult();

                        }else{
                            // getException is only read on the failure branch, where the task
                            // holds the error.
                            Log.d("SignUpActivityExcept"," Except: "+task.getException().getMessage());
                        }
                    }
                });

        binding.btnResetPassword.setOnClickListener(v -> {

            // Three outcomes: an empty or all-blank code shows a prompt, a code equal to the
            // stored one moves on to field checks, and any other code shows the incorrect-code
            // toast.
            if (binding.ETCode.getText().toString().trim().equals("")) {
                Toast.makeText(this, R.string.reset_password_activity_reset_code, Toast.LENGTH_LONG).show();
            }
            else{
                // The untrimmed text is compared, so with a stored code "1234" an entry of "1234 "
                // passes the blank check but fails this match.
                if (binding.ETCode.getText().toString().equals(variable.getVerificationCodeSignUp())) {
                    // This toast appears before the field checks, so it shows even when one of
                    // them then fails.
                    Toast.makeText(this, R.string.reset_password_activity_correct_code, Toast.LENGTH_LONG).show();
                    // Only the first failing check gets an error, in the order email empty, email
                    // invalid, password empty, passwords differ; for example, a valid email with
                    // "abc" and "abd" marks only the confirm field.
                    if (binding.ETEmail.getText().toString().trim().equals("")
                            || binding.ETPassword.getText().toString().trim().equals("")
                            || !isEmailValid(binding.ETEmail.getText().toString().trim())
                            || !binding.ETPassword.getText().toString().trim().equals(binding.ETConfirmPassword.getText().toString().trim())) {
                        // email field empty
                        if (binding.ETEmail.getText().toString().trim().equals(""))
                            binding.ETEmail.setError(getString(R.string.reset_password_activity_email_validation_error));
                            // if email address is not valid
                        else if (!isEmailValid(binding.ETEmail.getText().toString().trim()))
                            binding.ETEmail.setError(getString(R.string.reset_password_activity_correct_email_validation_error));
                            // password empty
                        else if (binding.ETPassword.getText().toString().trim().equals(""))
                            binding.ETPassword.setError(getString(R.string.reset_password_activity_password_validation_error));

                        else if (!binding.ETPassword.getText().toString().trim().equals(binding.ETConfirmPassword.getText().toString().trim()))
                            binding.ETConfirmPassword.setError(getString(R.string.reset_password_activity_confirm_password_validation_error));

                    } else {
                        // The activity itself is passed as the Context, used for the progress
                        // dialog and toasts.
                        viewModel.sendNetworkConnection_reset_password_verification(this, adapterInterface,
                                binding.ETEmail.getText().toString().trim(),
                                binding.ETPassword.getText().toString().trim(),
                                binding.ETConfirmPassword.getText().toString().trim());
                    }
                }
                else if (!binding.ETCode.getText().toString().equals(variable.getVerificationCodeSignUp())) {
                    Toast.makeText(this, R.string.reset_password_activity_code_incorrect, Toast.LENGTH_LONG).show();

                }
            }
        });



    }


    /**
     * Types other than "verification" and "finished", such as the view model's "Resend", fall
     * through with no action.
     */
    ResetPasswordActivityViewModel.MSGAdapterInterface adapterInterface = new ResetPasswordActivityViewModel.MSGAdapterInterface() {
        @Override
        public void OnItemClicked(String type) {
            if (type.equals("verification")) {
                Intent intent = new Intent(getApplicationContext(), VerificationActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            }else if (type.equals("finished")){
                Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
                // finish removes this activity, so back from sign-in does not return to the reset
                // form.
                finish();
            }
        }
    };


    boolean isEmailValid(CharSequence email) {
        // Uses the platform's built-in email pattern; the whole trimmed string must match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
