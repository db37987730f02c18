/*
 * Shows the user's profile (first name, last name, email, phone) from shared preferences and lets
 * the user edit it, with a second step that confirms a new phone number by activation code.
 * onCreateView fills the fields and wires the buttons, and onActivityCreated creates the view
 * model and asks it for user data. Confirm sends a profile update straight away when the phone is
 * unchanged. Otherwise it asks the view model for an activation code for the new number. The view
 * model answers through msgAdapterInterface with a status string, which switches the screen
 * between the edit form and the verification layout; btnSend then checks the typed code against
 * verificationCode before sending the update. The handlers share userPhone, phoneCount,
 * lastPhoneSent, verificationCode and downTimer.
 */
package com.privoza.bazooka.ui.accountInfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.AccountInfoFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.google.android.material.textfield.TextInputEditText;

import java.util.concurrent.TimeUnit;

/**
 * Relies on the mainActivity reference from BaseFragment to set the toolbar, and on navigation to
 * leave for the profile screen once an update finishes.
 */
public class AccountInfoFragment extends BaseFragment {

    /**
     * Assigned in onActivityCreated, which runs after onCreateView, so it is still null while the
     * view is built; only the click listeners read it, and they run once the view is on screen.
     */
    private AccountInfoViewModel mViewModel;
    AccountInfoFragmentBinding binding;
    /**
     * Drives the resend-link countdown; it stays null until startCounter first runs.
     */
    CountDownTimer downTimer;
    /**
     * verificationCode is what btnSend compares the typed code against. lastPhoneSent is the last
     * number a code was requested for, which the change-phone dialog refuses to request again.
     * phoneCount is the required phone length as a string, parsed with Integer.valueOf at each
     * use. userCountryPhoneCode is shown beside the phone and sent with every request.
     */
    String verificationCode , lastPhoneSent="" ,userEmail = "" , userFirstName ="" , userLastName = "" ,
            userPhone = "" , userCountryPhoneCode ="+2" , phoneCount = "11";

    public static AccountInfoFragment newInstance() {
        return new AccountInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // root is later passed to the profile update call and used to find the nav controller.
        binding = DataBindingUtil.inflate(inflater ,R.layout.account_info_fragment, container, false);
        View root = binding.getRoot();

        // get user email from shared pref
        try {
            // If the preference read throws, the email falls back to empty so the field is still
            // set.
            userEmail = SharedPrefManager.getDefaults("userEmail", getContext());
            binding.METEmail.setText(userEmail);
        }catch (Exception e){
            userEmail = "";
            binding.METEmail.setText(userEmail);
        }
        // get user first name from shared pref
        userFirstName = SharedPrefManager.getDefaults("userFirstName", getContext());
        binding.METFirstName.setText(userFirstName);


        // get user last name from shared pref
        try {
            userLastName = SharedPrefManager.getDefaults("userLastName", getContext());
            binding.METLastName.setText(userLastName);
        }catch (Exception e){
            userLastName = "";
            binding.METLastName.setText(userLastName);
        }

        // get phone count
        try{
            // Every phone length check in this class reads this value; if the read throws, the
            // default "11" is restored.
            phoneCount = SharedPrefManager.getDefaults("phoneCount", getContext());
        }catch (Exception e){
            phoneCount ="11";
        }


        // get user phone from shared pref
        userPhone = SharedPrefManager.getDefaults("userPhone", getContext());

        // Decides whether the stored phone is shown or the field is left blank. Any exception,
        // such as a null userPhone or a phoneCount that Integer.valueOf cannot parse, lands in the
        // catch and blanks the field.
        try {
            // This host uses a fixed threshold of 8 instead of phoneCount. A trimmed value shorter
            // than 8 blanks the field, which also covers the literal text "null" because it has
            // only 4 characters. Anything of 8 or more characters is shown.
            if (Variable.getRootUrl().contains("first-store.example")){
                if(!userPhone.isEmpty() && userPhone.toString().equals("null")  && (userPhone.trim().length()< 8)) {
                    Log.i("***userPhone", " IF : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()< 8)){
                    Log.i("***userPhone", " Else if : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()>= 8)){
                    Log.i("***userPhone", " Else if : " + userPhone);
                    binding.METPhone.setText(userPhone);
                }
            }else if (Variable.getRootUrl().contains("second-store.example")) {
                // Same rule with phoneCount as the threshold. With phoneCount "11", a stored value
                // of 11 or more characters is shown and one of 10 or fewer is blanked.
                if(!userPhone.isEmpty() && userPhone.toString().equals("null")  && (userPhone.trim().length()< Integer.valueOf(phoneCount))) {
                    Log.i("***userPhone", " IF : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()< Integer.valueOf(phoneCount))){
                    Log.i("***userPhone", " Else if : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()>= Integer.valueOf(phoneCount))){
                    Log.i("***userPhone", " Else if : " + userPhone);
                    binding.METPhone.setText(userPhone);
                }
            }else {
                // For other hosts only an exact length match is shown. With phoneCount "11", a
                // 12-character value matches no branch, so the field keeps whatever text it had.
                if(!userPhone.isEmpty() && userPhone.toString().equals("null")  && (userPhone.trim().length()< Integer.valueOf(phoneCount))) {
                    Log.i("***userPhone", " IF : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()< Integer.valueOf(phoneCount))){
                    Log.i("***userPhone", " Else if : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()== Integer.valueOf(phoneCount))){
                    binding.METPhone.setText(userPhone);
                }
            }
        }catch (Exception e){
            binding.METPhone.setText("");
        }

        // get verification code
        verificationCode = SharedPrefManager.getDefaults("verificationCode", getContext());

        // get country code (Ex. +20)
        try {
            // If the read throws, the "+2" default from the field declaration stays in place.
            userCountryPhoneCode = SharedPrefManager.getDefaults("userCountryPhoneCode", getContext());
        } catch (Exception ignored) {

        }
        binding.METPhoneCode.setText(userCountryPhoneCode);

        // callback from the view model with the result of a profile update or an activation code request
        msgAdapterInterface = new AccountInfoViewModel.MSGAdapterInterface() {
            // The view model reports its outcome as one of four strings: Resend, Changed, Updated,
            // or Value not updated. Any other string leaves the screen unchanged.
            @Override
            public void OnItemClicked(String message) {
                // activation code sent: show the verification layout
                if (message.equals("Resend")) {
                    // Starts the countdown so the resend link stays disabled while the new code is
                    // fresh.
                    startCounter();

                    // Switches to the verification layout: the code input and its links are shown,
                    // and every profile field and the Confirm button are hidden.
                    binding.tvVerification.setVisibility(View.VISIBLE);
                    binding.TILETVerification.setVisibility(View.VISIBLE);
                    binding.btnSend.setVisibility(View.VISIBLE);
                    binding.resendActivationCodeTXT.setVisibility(View.VISIBLE);
                    binding.changePhoneNumberTXT.setVisibility(View.VISIBLE);

                    binding.tvFirstName.setVisibility(View.GONE);
                    binding.TILETFirstName.setVisibility(View.GONE);
                    binding.METFirstName.setVisibility(View.GONE);

                    binding.tvLastName.setVisibility(View.GONE);
                    binding.TILETLastName.setVisibility(View.GONE);
                    binding.METLastName.setVisibility(View.GONE);

                    binding.tvEmail.setVisibility(View.GONE);
                    binding.TILETEmail.setVisibility(View.GONE);
                    binding.METEmail.setVisibility(View.GONE);

                    binding.mcvPhone.setVisibility(View.GONE);
                    binding.tvPhoneText.setVisibility(View.GONE);

                    binding.tvPhoneNumber.setVisibility(View.GONE);
                    binding.TILETPhoneNumber.setVisibility(View.GONE);
                    binding.METPhone.setVisibility(View.GONE);

                    binding.BTNConfirm.setVisibility(View.GONE);

                    // Clears any code typed for an earlier request.
                    binding.ETVerification.setText("");

                    // Re-read here so btnSend compares against the value now in preferences, not
                    // the one read when the view was built.
                    verificationCode = SharedPrefManager.getDefaults("verificationCode", getContext());
                    // If building or showing the dialog throws, a toast carries the same message.
                    try {
                        new SweetAlertDialog(getContext())
                                .setTitleText(getContext().getString(R.string.verification_activity_code_has_been_send)).show();
                    }catch (Exception e){
                        Toast.makeText(getContext(), R.string.verification_activity_code_has_been_send, Toast.LENGTH_SHORT).show();
                    }
                }else if (message.equals("Changed")) {
                    // Restores the edit form and reloads every field from preferences, but stays
                    // on this screen, unlike Updated. mcvPhone and tvPhoneText, hidden by Resend,
                    // are not made visible here.
                    binding.tvVerification.setVisibility(View.GONE);
                    binding.TILETVerification.setVisibility(View.GONE);
                    binding.btnSend.setVisibility(View.GONE);
                    binding.resendActivationCodeTXT.setVisibility(View.GONE);
                    binding.changePhoneNumberTXT.setVisibility(View.GONE);

                    binding.tvFirstName.setVisibility(View.VISIBLE);
                    binding.TILETFirstName.setVisibility(View.VISIBLE);
                    binding.METFirstName.setVisibility(View.VISIBLE);

                    binding.tvLastName.setVisibility(View.VISIBLE);
                    binding.TILETLastName.setVisibility(View.VISIBLE);
                    binding.METLastName.setVisibility(View.VISIBLE);

                    binding.tvEmail.setVisibility(View.VISIBLE);
                    binding.TILETEmail.setVisibility(View.VISIBLE);
                    binding.METEmail.setVisibility(View.VISIBLE);

                    binding.tvPhoneNumber.setVisibility(View.VISIBLE);
                    binding.TILETPhoneNumber.setVisibility(View.VISIBLE);
                    binding.METPhone.setVisibility(View.VISIBLE);

                    binding.BTNConfirm.setVisibility(View.VISIBLE);


                    // get user email from shared pref
                    userEmail = SharedPrefManager.getDefaults("userEmail", getContext());
                    binding.METEmail.setText(userEmail);
                    // get user first name from shared pref
                    userFirstName = SharedPrefManager.getDefaults("userFirstName", getContext());
                    binding.METFirstName.setText(userFirstName);
                    // get user last name from shared pref
                    userLastName = SharedPrefManager.getDefaults("userLastName", getContext());
                    binding.METLastName.setText(userLastName);

                    userPhone = SharedPrefManager.getDefaults("userPhone", getContext());

                    try {
                        // Unlike onCreateView, this host is checked against phoneCount rather than
                        // 8. Every other host shares the exact-length rule, so a longer stored
                        // phone leaves the field as it was.
                        if (Variable.getRootUrl().contains("first-store.example")){
                            if(!userPhone.isEmpty() && userPhone.toString().equals("null")  && (userPhone.trim().length()< Integer.valueOf(phoneCount))) {
                                Log.i("***userPhone", " IF : " + userPhone);
                                binding.METPhone.setText("");
                            }else if((userPhone.trim().length()< Integer.valueOf(phoneCount))){
                                Log.i("***userPhone", " Else if : " + userPhone);
                                binding.METPhone.setText("");
                            }else if((userPhone.trim().length()>= Integer.valueOf(phoneCount))){
                                Log.i("***userPhone", " Else if : " + userPhone);
                                binding.METPhone.setText(userPhone);
                            }
                        }else {
                            if(!userPhone.isEmpty() && userPhone.toString().equals("null")  && (userPhone.trim().length()< Integer.valueOf(phoneCount))) {
                                Log.i("***userPhone", " IF : " + userPhone);
                                binding.METPhone.setText("");
                            }else if((userPhone.trim().length()< Integer.valueOf(phoneCount))){
                                Log.i("***userPhone", " Else if : " + userPhone);
                                binding.METPhone.setText("");
                            }else if((userPhone.trim().length()== Integer.valueOf(phoneCount))){
                                binding.METPhone.setText(userPhone);
                            }
                        }
                    }catch (Exception e){
                        binding.METPhone.setText("");
                    }

                    // profile updated: restore the form and go back to the profile screen
                } else if (message.equals("Updated")) {

                    // The update succeeded: the form layout is restored before leaving for the
                    // profile screen.
                    binding.tvVerification.setVisibility(View.GONE);
                    binding.TILETVerification.setVisibility(View.GONE);
                    binding.btnSend.setVisibility(View.GONE);
                    binding.resendActivationCodeTXT.setVisibility(View.GONE);
                    binding.changePhoneNumberTXT.setVisibility(View.GONE);

                    binding.tvFirstName.setVisibility(View.VISIBLE);
                    binding.TILETFirstName.setVisibility(View.VISIBLE);
                    binding.METFirstName.setVisibility(View.VISIBLE);

                    binding.tvLastName.setVisibility(View.VISIBLE);
                    binding.TILETLastName.setVisibility(View.VISIBLE);
                    binding.METLastName.setVisibility(View.VISIBLE);

                    binding.tvEmail.setVisibility(View.VISIBLE);
                    binding.TILETEmail.setVisibility(View.VISIBLE);
                    binding.METEmail.setVisibility(View.VISIBLE);

                    binding.tvPhoneNumber.setVisibility(View.VISIBLE);
                    binding.TILETPhoneNumber.setVisibility(View.VISIBLE);
                    binding.METPhone.setVisibility(View.VISIBLE);

                    binding.BTNConfirm.setVisibility(View.VISIBLE);

                    binding.ETVerification.setText("");


                    // Leaving the screen triggers onDestroyView, which cancels any running
                    // countdown.
                    Navigation.findNavController(binding.getRoot())
                            .navigate(R.id.action_accountInfoFragment_to_profileFragment);

                    // nothing changed: restore the form and go back to the profile screen
                } else if (message.equals("Value not updated")) {

                    // The server reported no change; the screen handles it exactly like Updated.
                    binding.tvVerification.setVisibility(View.GONE);
                    binding.TILETVerification.setVisibility(View.GONE);
                    binding.btnSend.setVisibility(View.GONE);
                    binding.resendActivationCodeTXT.setVisibility(View.GONE);
                    binding.changePhoneNumberTXT.setVisibility(View.GONE);

                    binding.tvFirstName.setVisibility(View.VISIBLE);
                    binding.TILETFirstName.setVisibility(View.VISIBLE);
                    binding.METFirstName.setVisibility(View.VISIBLE);

                    binding.tvLastName.setVisibility(View.VISIBLE);
                    binding.TILETLastName.setVisibility(View.VISIBLE);
                    binding.METLastName.setVisibility(View.VISIBLE);

                    binding.tvEmail.setVisibility(View.VISIBLE);
                    binding.TILETEmail.setVisibility(View.VISIBLE);
                    binding.METEmail.setVisibility(View.VISIBLE);

                    binding.tvPhoneNumber.setVisibility(View.VISIBLE);
                    binding.TILETPhoneNumber.setVisibility(View.VISIBLE);
                    binding.METPhone.setVisibility(View.VISIBLE);

                    binding.BTNConfirm.setVisibility(View.VISIBLE);

                    binding.ETVerification.setText("");

                    Navigation.findNavController(binding.getRoot())
                            .navigate(R.id.action_accountInfoFragment_to_profileFragment);
                }
            }
        };

        // Validation runs in order and the first matching branch wins. An unchanged phone goes
        // straight to a profile update, a changed phone of sufficient length starts the code flow,
        // and the remaining branches only show errors.
        binding.BTNConfirm.setOnClickListener(view -> {
            Log.i("******data sent", "METFirstName: " + binding.METFirstName.getText().toString().trim());
            Log.i("******data sent", "lastName: " + "" + "");
            Log.i("******data sent", "METEmail: " + binding.METEmail.getText().toString().trim());
            Log.i("******data sent", "METPhone: " + binding.METPhone.getText().toString().trim());

            String lastName , email;
            // Reached only with a first name, a non-empty phone, and a phone equal to the stored
            // userPhone, so no activation code is needed.
            if (!binding.METFirstName.getText().toString().trim().equals("")
                    && !binding.METPhone.getText().toString().trim().equals("") && binding.METPhone.getText().toString().trim().equals(userPhone)) {
                // When an email is typed it must pass isEmailValid, or an error is shown and
                // nothing is sent. An empty last name is sent as "".
                if(!binding.METEmail.getText().toString().trim().equals("")){
                    if(isEmailValid(binding.METEmail.getText().toString())) {
                        if (!binding.METLastName.getText().toString().trim().equals("")) {
                            lastName = binding.METLastName.getText().toString().trim();
                        } else {
                            lastName = "";
                        }
                        mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, root,
                                binding.METFirstName.getText().toString().trim(), lastName
                                , binding.METEmail.getText().toString().trim()
                                , binding.METPhone.getText().toString().trim(), "", "", "", "", userCountryPhoneCode);
                    }else{
                        binding.METEmail.setError(getString(R.string.account_info_fragment_correct_email_validation_error));
                    }
                }else if(!binding.METLastName.getText().toString().trim().equals("")){
                    // Reached with an empty email, so this check always fails and the update goes
                    // out with "" as the email.
                    if(!binding.METEmail.getText().toString().trim().equals("") && isEmailValid(binding.METEmail.getText().toString())){
                        email = binding.METEmail.getText().toString().trim();
                    }else{
                        email = "";
                    }
                    mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, root,
                            binding.METFirstName.getText().toString().trim(), binding.METLastName.getText().toString().trim()
                            , email
                            , binding.METPhone.getText().toString().trim(), "", "", "", "", userCountryPhoneCode);
                }else{
                    // Both last name and email are empty here, so both go out as "".
                    if(!binding.METEmail.getText().toString().trim().equals("") && isEmailValid(binding.METEmail.getText().toString())){
                        email = binding.METEmail.getText().toString().trim();
                    }else{
                        email = "";
                    }
                    mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, root,
                            binding.METFirstName.getText().toString().trim(), ""
                            , email
                            , binding.METPhone.getText().toString().trim(), "", "", "", "", userCountryPhoneCode);
                }
            }else if(!binding.METPhone.getText().toString().trim().equals(userPhone) && binding.METPhone.getText().length() >Integer.valueOf(phoneCount)-1) {
                mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, binding.METPhone.getText().toString().trim(), userCountryPhoneCode);
                updateData(binding.METPhone.getText().toString().trim());
            }  else if (binding.METEmail.getText().toString().trim().equals("")) {
                // This and the following branches only show errors; each is reached only when
                // every check above it failed.
                binding.METEmail.setError(getString(R.string.account_info_fragment_email_validation_error));
            }else if (binding.METPhone.getText().length() < Integer.valueOf(phoneCount)) {
                // The message is built from phoneCount. With "11" it asks for a phone of 11
                // numbers without the country code, shown on the field and in a dialog.
                binding.METPhone.setError(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " " + phoneCount + " " + getString(R.string.numbers));
                new SweetAlertDialog(getContext()).setTitleText(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) + " " + phoneCount + " " + getString(R.string.numbers)).show();
            }   else if (!isEmailValid(binding.METEmail.getText().toString().trim())) {
                binding.METEmail.setError(getString(R.string.account_info_fragment_correct_email_validation_error));
            }   else if (!binding.METFirstName.getText().equals("") && binding.METFirstName.getText()==null) {
                if (binding.METPhone.getText().equals("") || binding.METPhone.getText()!=null)
                    binding.METPhone.setError(getString(R.string.account_info_fragment_phone_validation_error));
            }       else {
                // The fallback when no earlier branch matched, flagged on the first name field.
                binding.METFirstName.setError(getString(R.string.account_info_fragment_first_name_validation_error));
            }

        });

        // Records the number, asks for a new code, and restarts the countdown at once. The Resend
        // callback restarts it again, and startCounter cancels the previous timer each time.
        binding.resendActivationCodeTXT.setOnClickListener(v -> {
            updateData(binding.METPhone.getText().toString().trim());
            mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, binding.METPhone.getText().toString().trim(), userCountryPhoneCode);
            startCounter();
        });

        // The final step of the phone change: it sends the profile update only if the typed code
        // equals verificationCode.
        binding.btnSend.setOnClickListener(v -> {
            String lastName ,email;

            // CHECK VERIFICATION EMPTY
            if (binding.ETVerification.getText().toString().trim().equals("")) {
                binding.ETVerification.setError(getString(R.string.verification_activity_verification_validation_error));
            }
            // CHECK VERIFICATION MATCH
            else if (!verificationCode.equals(binding.ETVerification.getText().toString())) {
                // The typed code is compared untrimmed, as an exact string match with the value
                // read from preferences.
                binding.ETVerification.setError(getString(R.string.verification_activity_verification_validation_error));
            }
            else {
                // GET LAST NAME AND HANDLE LAST NAME OPTIONAL
                if (!binding.METLastName.getText().toString().trim().equals("")) {
                    lastName = binding.METLastName.getText().toString().trim();
                } else {
                    lastName = "";
                }

                // GET EMAIL AND HANDLE EMAIL OPTIONAL
                if (!binding.METEmail.getText().toString().trim().equals("")) {
                    // An invalid email does not block the update here; it is sent as "".
                    if(isEmailValid(binding.METEmail.getText().toString())) {
                        email = binding.METEmail.getText().toString().trim();
                    }else{
                        email ="";
                    }
                } else {
                    email = "";
                }

                // The phone sent is whatever METPhone now holds, which is the new number the code
                // was requested for.
                mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, root,
                        binding.METFirstName.getText().toString().trim(), lastName
                        , email
                        , binding.METPhone.getText().toString().trim(), "", "", "", "", userCountryPhoneCode);
            }
        });
        // Stores the current field text as lastPhoneSent so the dialog refuses it. The dialog is
        // handed the stored phone from preferences so it can also refuse an unchanged number.
        binding.changePhoneNumberTXT.setOnClickListener(v -> {
            lastPhoneSent = binding.METPhone.getText().toString();
            open_reset_password_Dialog(SharedPrefManager.getDefaults("userPhone", getContext()));
        });

        return root;
    }

    /**
     * Runs a five-minute countdown that keeps the resend link disabled and shows the time left in
     * its text.
     */
    void startCounter() {
        // A code sent again restarts the countdown: the running one would tick on after the screen closes.
        stopCounter();
        // 300000 ms in total with a tick every 1000 ms, so about 300 ticks.
        downTimer = new CountDownTimer(300000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.resendActivationCodeTXT.setEnabled(false);
                // Minutes and remaining seconds come from the milliseconds left. With 125000 ms,
                // toMinutes gives 2, and toSeconds gives 125 minus 120, so 5; the text ends with
                // "2 min, 5 sec" in localised words.
                @SuppressLint("DefaultLocale") String hms = getString(R.string.verification_activity_resend_activation_code) + " " + getString(R.string.verfication_activity_after) + String.format(" %d "+ getString(R.string.min) +", %d " + getString(R.string.sec),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                binding.resendActivationCodeTXT.setText(hms);
            }

            @Override
            public void onFinish() {
                // Re-enables the link and restores its plain label once the time runs out.
                binding.resendActivationCodeTXT.setEnabled(true);
                binding.resendActivationCodeTXT.setText(getString(R.string.verification_activity_resend_activation_code));
                binding.resendActivationCodeTXT.setClickable(true);
            }
        }.start();
    }

    /**
     * On the first call downTimer is null, so cancel throws and the exception is swallowed; later
     * calls stop the previous timer.
     */
    void stopCounter() {
        try {
            downTimer.cancel();

        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown when the view goes away so its callbacks no longer write to the
        // binding.
        try {
            stopCounter();
        } catch (Exception ignored) {

        }
    }

    /**
     * Built in onCreateView and passed to every view model request, so each result returns to the
     * handler that switches layouts.
     */
    AccountInfoViewModel.MSGAdapterInterface msgAdapterInterface;

    /**
     * Uses the Android EMAIL_ADDRESS pattern and requires the whole text to match, not just part
     * of it.
     */
    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Reloads name, email and phone from preferences each time the screen resumes, replacing
     * anything typed but not sent. phoneCount and the country code are not re-read here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // get user email from shared pref
        userEmail = SharedPrefManager.getDefaults("userEmail", getContext());
        binding.METEmail.setText(userEmail);
        // get user first name from shared pref
        userFirstName = SharedPrefManager.getDefaults("userFirstName", getContext());
        binding.METFirstName.setText(userFirstName);
        // get user last name from shared pref
        userLastName = SharedPrefManager.getDefaults("userLastName", getContext());
        binding.METLastName.setText(userLastName);
        userPhone = SharedPrefManager.getDefaults("userPhone", getContext());
        try {
            // The phone rules are the same as in onCreateView, except every host other than the
            // first shares the exact-length rule.
            if (Variable.getRootUrl().contains("first-store.example")){
                if(!userPhone.isEmpty() && userPhone.toString().equals("null")  && (userPhone.trim().length()< 8)) {
                    Log.i("***userPhone", " IF : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()< 8)){
                    Log.i("***userPhone", " Else if : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()>= 8)){
                    Log.i("***userPhone", " Else if : " + userPhone);
                    binding.METPhone.setText(userPhone);
                }
            } else{
                if(!userPhone.isEmpty() && userPhone.toString().equals("null")  && (userPhone.trim().length()< Integer.valueOf(phoneCount))) {
                    Log.i("***userPhone", " IF : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()< Integer.valueOf(phoneCount))){
                    Log.i("***userPhone", " Else if : " + userPhone);
                    binding.METPhone.setText("");
                }else if((userPhone.trim().length()== Integer.valueOf(phoneCount))){
                    binding.METPhone.setText(userPhone);
                }
            }
        }catch (Exception e){
            binding.METPhone.setText("");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. Requesting user data here means the fields
        // set in onCreateView come from preferences as they were before this request.
        mViewModel = new ViewModelProvider(this).get(AccountInfoViewModel.class);
        // mainActivity comes from BaseFragment; the back icon and title are set for this screen.
        mainActivity.changeBackIconVisibleStatus();
        mainActivity.setTvToolbar(getString(R.string.account_info_fragment_title));
        mViewModel.sendNetworkConnection_user_data(getContext());
    }

    /**
     * Opens a dialog for typing a new phone number; phone is the stored number, which the new one
     * must differ from.
     */
    private void open_reset_password_Dialog(String phone) {

        // The dialog is inflated without a parent view, so its size is set by hand just before it
        // is shown.
        final Dialog dialog = new Dialog(getContext(), R.style.Theme_D1NoTitleDim);

        // inflate the new phone dialog layout
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View inflatedLayout = layoutInflater.inflate(R.layout.pop_up_verification_new_phone_layout, null, false);

        TextInputEditText etPhone = inflatedLayout.findViewById(R.id.etPhone);
        TextView btnResetPassword = inflatedLayout.findViewById(R.id.btnResetPassword);
        TextInputEditText METPhoneCode = inflatedLayout.findViewById(R.id.METPhoneCode);
        // Shows the same country code that every activation request sends.
        METPhoneCode.setText(userCountryPhoneCode);

        // All three host branches apply the same checks in the same order. The phone must be
        // non-empty, differ from the stored phone, differ from lastPhoneSent, and have exactly
        // phoneCount characters once trimmed.
        btnResetPassword.setOnClickListener(v -> {
            if (Variable.getRootUrl().contains("first-store.example")){
                if (etPhone.getText().toString().trim().equals("")) {
                    etPhone.setError(getString(R.string.phone_not_found));
                } else if (phone.equals(etPhone.getText().toString().trim())) {
                    etPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                } else if (etPhone.getText().toString().equals(lastPhoneSent)) {
                    etPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                } else if (etPhone.getText().toString().trim().length() != Integer.valueOf(phoneCount)) {
                    etPhone.setError(getString(R.string.sign_up_activity_correct_phone_validation_error));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.sign_up_activity_correct_phone_validation_error)).show();
                }
                else {
                    // On success it requests the code, copies the number into METPhone for the
                    // later update, records it as lastPhoneSent, and closes the dialog.
                    mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, etPhone.getText().toString().trim(), userCountryPhoneCode);
                    binding.METPhone.setText(etPhone.getText().toString().trim());
                    updateData(binding.METPhone.getText().toString().trim());
                    dialog.dismiss();
                }
            }else if (Variable.getRootUrl().contains("second-store.example")) {
                // Identical rules for the second host.
                if (etPhone.getText().toString().trim().equals("")) {
                    etPhone.setError(getString(R.string.phone_not_found));
                } else if (phone.equals(etPhone.getText().toString().trim())) {
                    etPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                } else if (etPhone.getText().toString().equals(lastPhoneSent)) {
                    etPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                } else if (etPhone.getText().toString().trim().length() != Integer.valueOf(phoneCount)) {
                    etPhone.setError(getString(R.string.sign_up_activity_correct_phone_validation_error));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.sign_up_activity_correct_phone_validation_error)).show();
                }
                else {
                    mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, etPhone.getText().toString().trim(), userCountryPhoneCode);
                    binding.METPhone.setText(etPhone.getText().toString().trim());
                    updateData(binding.METPhone.getText().toString().trim());
                    dialog.dismiss();
                }
            }else{
                // Identical rules for every other host.
                if (etPhone.getText().toString().trim().equals("")) {
                    etPhone.setError(getString(R.string.phone_not_found));
                } else if (phone.equals(etPhone.getText().toString().trim())) {
                    etPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                } else if (etPhone.getText().toString().equals(lastPhoneSent)) {
                    etPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                } else if (etPhone.getText().toString().trim().length() != Integer.valueOf(phoneCount)) {
                    etPhone.setError(getString(R.string.sign_up_activity_correct_phone_validation_error));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.sign_up_activity_correct_phone_validation_error)).show();
                } else {
                    mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, etPhone.getText().toString().trim(), userCountryPhoneCode);
                    binding.METPhone.setText(etPhone.getText().toString().trim());
                    updateData(binding.METPhone.getText().toString().trim());
                    dialog.dismiss();
                }
            }
        });

        dialog.setContentView(inflatedLayout);
        // The dialog takes 95% of the screen width and 50% of its height; on a 1080 by 2000 pixel
        // display that is 1026 by 1000.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);
        // Touching outside the dialog closes it without sending anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Records the number a code was last requested for. The change-phone dialog checks it so the
     * same number is not sent twice in a row.
     */
    private void updateData(String lastPhoneSent) {
        this.lastPhoneSent = lastPhoneSent;
    }
}
