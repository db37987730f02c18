/*
 * Compares the typed code with the "verificationCode" saved in SharedPrefManager, then sends the
 * saved sign-up details to the view model, which reports back through adapterInterface with a
 * status string. "LoggedIn" opens MainActivity and clears the task, while "Resend" shows a toast
 * and starts the countdown that keeps the resend link disabled; any other status is ignored here.
 * The countdown is held in downTimer so that onDestroy can stop it.
 */
package com.privoza.bazooka.ui.verfication;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ActivityVerificationBinding;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Checks the code sent to the phone given at sign-up, then completes the registration (step 2),
 * which signs the user in.
 */
public class VerificationActivity extends AppCompatActivity {

    ActivityVerificationBinding binding;
    VerificationActivityViewModel viewModel;
    CountDownTimer downTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is set before super.onCreate and before inflation, so the layout's strings
        // come out in the saved language; a null value keeps the device locale.
        String lang = SharedPrefManager.getDefaults("lang", getApplicationContext());
        if (lang != null) {
            Configuration config = new Configuration();
            config.locale = new Locale(lang);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);
        viewModel = new ViewModelProvider(this).get(VerificationActivityViewModel.class);

        binding.BTNConfirm.setOnClickListener(v -> {
            String code = binding.ETVerification.getText().toString().trim();
            // An empty entry is rejected at once, and a missing stored code never equals the
            // entered text, so either case shows the error.
            if (code.isEmpty() || !code.equals(SharedPrefManager.getDefaults("verificationCode", this))) {
                binding.ETVerification.setError(getString(R.string.verification_activity_verification_validation_error));
            } else {
                // The view model sends its arguments by position: first_name, mobile, password,
                // step, phone_code, country_id.
                viewModel.sendNetworkConnection_register_Step2(this, adapterInterface,
                        SharedPrefManager.getDefaults("userFirstName", this),
                        SharedPrefManager.getDefaults("userPhone", this),
                        SharedPrefManager.getDefaults("userPassword", this),
                        "2",
                        SharedPrefManager.getDefaults("userCountryPhoneCode", this),
                        SharedPrefManager.getDefaults("userCountryId", this));
            }
        });

        binding.resendActivationCodeTXT.setOnClickListener(v -> viewModel.sendNetworkConnection_resend_activation_code(
                this, adapterInterface,
                SharedPrefManager.getDefaults("userPhone", this),
                SharedPrefManager.getDefaults("userCountryPhoneCode", this)));
    }

    /**
     * A field initializer, so it exists before onCreate installs the click listeners that pass it
     * on; statuses are matched by exact string.
     */
    VerificationActivityViewModel.MSGAdapterInterface adapterInterface = status -> {
        if (status.equals("LoggedIn")) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // finishAffinity also closes the activities below this one in the task, so Back cannot
            // return to the sign-up screens.
            finishAffinity();
        } else if (status.equals("Resend")) {
            Toast.makeText(this, R.string.verification_activity_code_has_been_send, Toast.LENGTH_SHORT).show();
            startCounter();
        }
    };

    /** The code can be asked for again after five minutes. */
    void startCounter() {
        binding.resendActivationCodeTXT.setEnabled(false);
        // 5 * 60 * 1000 = 300000 ms in total, with a tick every 1000 ms.
        downTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // For 125000 ms left: toMinutes gives 2 and toSeconds gives 125 % 60 = 5, so the
                // link reads the resend text, the "after" text, then 2 and 5 with the min and sec
                // strings.
                binding.resendActivationCodeTXT.setText(getString(R.string.verification_activity_resend_activation_code) + " " + getString(R.string.verfication_activity_after)
                        + String.format(" %d " + getString(R.string.min) + ", %d " + getString(R.string.sec),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));
            }

            public void onFinish() {
                // The link is enabled again only when the full countdown ends.
                binding.resendActivationCodeTXT.setEnabled(true);
                binding.resendActivationCodeTXT.setText(getString(R.string.verification_activity_resend_activation_code));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps its ticks from writing to the binding of a destroyed activity.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }
}
