/*
 * Shows the user's profile fields (first name, last name, email, phone with a country code),
 * filled from SharedPrefManager, and lets the user confirm them or move to a new phone number that
 * must be checked with a code. The confirm button either sends a profile update or, when the phone
 * differs from the stored one, asks the view model to resend an activation code. The view model
 * answers through msgAdapterInterface with action strings that switch the layout between form mode
 * and code-entry mode, start the countdown, or navigate away. A typed code is checked against the
 * verificationCode stored in prefs before the profile update is sent. The listeners use
 * mViewModel, which is only assigned in onActivityCreated, and they share userPhone, phoneCount,
 * lastPhoneSent and verificationCode.
 */
package com.privoza.bazooka.ui.addVerifiedPhone;

import android.app.Dialog;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.FragmentAddVerifyPhoneBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.google.android.material.textfield.TextInputEditText;

import java.util.concurrent.TimeUnit;

/**
 * Fragment that holds the form state in plain fields and hands every network call to
 * AddVerifyPhoneViewModel, passing msgAdapterInterface so the results come back here as action
 * strings.
 */
public class AddVerifyPhoneFragment extends BaseFragment {

    /**
     * Null until onActivityCreated runs, so every click handler assumes that method has already
     * run.
     */
    private AddVerifyPhoneViewModel mViewModel;
    private static final String TAG = "AddVerifyPhoneFragment";
    FragmentAddVerifyPhoneBinding binding;
    /**
     * phoneCount is stored as a string and parsed with Integer.valueOf wherever it is used; "11"
     * and "+2" remain only when the matching pref read throws. lastPhoneSent holds the number most
     * recently taken from the main phone field or submitted through the change-phone dialog, and
     * the dialog refuses to send to it again.
     */
    String userEmail = "", userFirstName = "", userLastName = "", verificationCode, userCountryPhoneCode = "+2", phoneCount = "11",lastPhoneSent ="", userPhone = "";
    /**
     * Null until the first startCounter call; stopCounter relies on its catch to cover that case.
     */
    CountDownTimer downTimer;

    public static AddVerifyPhoneFragment newInstance() {
        return new AddVerifyPhoneFragment();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and every handler in the class reads its views, so none of
        // them may run before this line.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_verify_phone, container, false);
        View view = binding.getRoot();


        // When the pref read throws, the field is set to an empty string instead of being left
        // unset.
        try {
            userEmail = SharedPrefManager.getDefaults("userEmail", getContext());
            binding.METEmail.setText(userEmail);
        } catch (Exception e) {
            userEmail = "";
            binding.METEmail.setText(userEmail);
        }

        userFirstName = SharedPrefManager.getDefaults("userFirstName", getContext());
        binding.METFirstName.setText(userFirstName);


        try {
            userLastName = SharedPrefManager.getDefaults("userLastName", getContext());
            binding.METLastName.setText(userLastName);
        } catch (Exception e) {
            userLastName = "";
            binding.METLastName.setText(userLastName);
        }


        // If the read throws, phoneCount keeps its default. If it returns null, the later
        // Integer.valueOf throws NumberFormatException, and the catch below blanks the phone
        // field.
        try {
            phoneCount = SharedPrefManager.getDefaults("phoneCount", getContext());
        } catch (Exception e) {
        }
        userPhone = SharedPrefManager.getDefaults("userPhone", getContext());
        try {
            // The stored phone is shown only when its trimmed length equals phoneCount. With
            // phoneCount "11", a 10-character value is blanked by the second branch, an
            // 11-character value is shown, and a 12-character value matches no branch, so the
            // field keeps whatever it already held. A null userPhone throws on isEmpty and is
            // caught below.
            if (!userPhone.isEmpty() && userPhone.toString().equals("null") && userPhone.trim().length() < Integer.valueOf(phoneCount)) {
                Log.i("***userPhone", " IF : " + userPhone);
                binding.METPhone.setText("");

            } else if (userPhone.trim().length() < Integer.valueOf(phoneCount)) {
                Log.i("***userPhone", " Else if : " + userPhone);
                binding.METPhone.setText("");

            } else if (userPhone.trim().length() == Integer.valueOf(phoneCount)) {

                binding.METPhone.setText(userPhone);
            }
        } catch (Exception e) {
            binding.METPhone.setText("");

        }


        // Read once here and read again in the "Resend" callback; btnSend compares the typed code
        // against whatever this field holds at click time.
        verificationCode = SharedPrefManager.getDefaults("verificationCode", getContext());


        try {
            userCountryPhoneCode = SharedPrefManager.getDefaults("userCountryPhoneCode", getContext());

        } catch (Exception e) {
        }
        // The same country code is sent with every profile update and resend request from this
        // screen.
        binding.METPhoneCode.setText(userCountryPhoneCode);

        Log.i(TAG, "onCreate: phoneCount " + phoneCount);

        // The confirm path. A profile update is sent only when the phone field equals the stored
        // userPhone; a different number of sufficient length triggers a code resend instead.
        binding.BTNConfirm.setOnClickListener(view1 -> {
            Log.i(TAG, "onCreate:BTNConfirm phoneCount " + phoneCount);
            String lName = "";

            if (!binding.METLastName.getText().toString().trim().equals("")) {
                lName = binding.METLastName.getText().toString().trim();
            }
            // The first name must be non-empty, and the trimmed phone must equal userPhone and
            // have exactly phoneCount characters. The "> count-1" test already follows from the
            // "==" test.
            if (!binding.METFirstName.getText().toString().trim().equals("") && !binding.METPhone.getText().toString().trim().equals("") && binding.METPhone.getText().toString().trim().equals(userPhone) &&binding.METPhone.getText().toString().trim().length()> (Integer.valueOf(phoneCount)-1)&&binding.METPhone.getText().toString().trim().length() == Integer.valueOf(phoneCount)) {
                /**FirstName && Phone are validate**/

                if (!binding.METEmail.getText().toString().trim().equals("")) {
                    /**send with: FirstName, Phone and Email**/
                    if (isEmailValid(binding.METEmail.getText().toString()) &&binding.METPhone.getText().toString().trim().length()> (Integer.valueOf(phoneCount)-1)&&binding.METPhone.getText().toString().trim().length() == Integer.valueOf(phoneCount)) {

                        // This resolves to the trimmed last-name field whichever branch runs,
                        // because lName was taken from the same field above.
                        String lastName = "";
                        if (!binding.METLastName.getText().toString().trim().equals("")) {
                            lastName = binding.METLastName.getText().toString().trim();
                        } else {
                            lastName = lName;
                        }
                        Log.i("******data sent", "METFirstName: " + binding.METFirstName.getText().toString().trim());
                        Log.i("******data sent", "lastName: " + lastName);
                        Log.i("******data sent", "METEmail: " + binding.METEmail.getText().toString().trim());
                        Log.i("******data sent", "METPhone: " + binding.METPhone.getText().toString().trim());
                        // The results arrive through msgAdapterInterface; the four empty strings
                        // are passed unchanged in every call on this screen.
                        mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, view,
                                binding.METFirstName.getText().toString().trim(),
                                lastName,
                                binding.METEmail.getText().toString().trim(),
                                binding.METPhone.getText().toString().trim(),
                                "", "", "", "",userCountryPhoneCode);

                    } else {
                        // A non-empty but invalid email blocks the request and only marks the
                        // email field.
                        binding.METEmail.setError(getString(R.string.account_info_fragment_correct_email_validation_error));
                    }
                } else {
                    // Reached only when the email field is empty, so the email sent here is the
                    // empty string.
                    if (!binding.METLastName.getText().toString().trim().equals("")) {
                        /**send with: required [FirstName ,LastName, PhoneNumber], and Email if any**/
                        String email = "";
                        if (!binding.METEmail.getText().toString().trim().equals("") && isEmailValid(binding.METEmail.getText().toString())) {
                            email = binding.METEmail.getText().toString().trim();
                        }
                        Log.i("******data sent", "METFirstName: " + binding.METFirstName.getText().toString().trim());
                        Log.i("******data sent", "lastName: " + lName);
                        Log.i("******data sent", "METEmail: " + binding.METEmail.getText().toString().trim());
                        Log.i("******data sent", "METPhone: " + binding.METPhone.getText().toString().trim());
                        mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, view,
                                binding.METFirstName.getText().toString().trim(),
                                binding.METLastName.getText().toString().trim(),
                                email,
                                binding.METPhone.getText().toString().trim(),
                                "", "", "", "",userCountryPhoneCode);
                    } else {
                        /**send with: required [FirstName, PhoneNumber], and Email if any**/
                        lName = "";
                        String email = "";
                        if (!binding.METEmail.getText().toString().trim().equals("") && isEmailValid(binding.METEmail.getText().toString())) {
                            email = binding.METEmail.getText().toString().trim();
                        }
                        Log.i("******data sent", "METFirstName: " + binding.METFirstName.getText().toString().trim());
                        Log.i("******data sent", "lastName: " + lName);
                        Log.i("******data sent", "METEmail: " + binding.METEmail.getText().toString().trim());
                        Log.i("******data sent", "METPhone: " + binding.METPhone.getText().toString().trim());
                        mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, view,
                                binding.METFirstName.getText().toString().trim(),
                                lName,
                                email,
                                binding.METPhone.getText().toString().trim(),
                                "", "", "", "",userCountryPhoneCode);
                    }

                }

            } else {

                // A phone that differs from userPhone and has at least phoneCount characters
                // (untrimmed, so with phoneCount 11 any 11 or more characters count) gets a resend
                // request instead of an update. A "Resend" reply then switches the screen to code
                // entry.
                if (!binding.METPhone.getText().toString().trim().equals(userPhone) && binding.METPhone.getText().length() > (Integer.valueOf(phoneCount)-1)) {
                    /**resend activation code & change phone**/
                    mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, binding.METPhone.getText().toString().trim(),userCountryPhoneCode);
                } else if ((binding.METEmail.getText().toString().trim().equals(""))) {
                    binding.METEmail.setError(getString(R.string.account_info_fragment_email_validation_error));

                } else if (binding.METPhone.getText().toString().trim().length() < (Integer.valueOf(phoneCount))) {
                    // The message is built from the localized prefix, the phoneCount value and the
                    // localized "numbers" word, and it is shown both as a field error and in a
                    // dialog.
                    binding.METPhone.setError( getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) +" "+phoneCount+" "+ getString(R.string.numbers));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of) +" "+phoneCount+" "+ getString(R.string.numbers)).show();

                } else if (!isEmailValid(binding.METEmail.getText().toString().trim())) {
                    binding.METEmail.setError(getString(R.string.account_info_fragment_correct_email_validation_error));
                } else if (!binding.METFirstName.getText().equals("") && binding.METFirstName.getText() == null) {
                    if (binding.METPhone.getText().equals("") || binding.METPhone.getText() != null) {
                        binding.METPhone.setError( getString(R.string.account_info_fragment_phone_validation_error));
                    }
                } else {
                    // The catch-all for the remaining cases, for example an empty first name while
                    // the phone still equals userPhone.
                    binding.METFirstName.setError( getString(R.string.account_info_fragment_first_name_validation_error));

                }
            }


        });

        // The resend request goes to whatever the phone field currently holds. The countdown
        // starts at once, without waiting for the reply; a "Resend" reply starts it again, and
        // startCounter cancels the one already running.
        binding.resendActivationCodeTXT.setOnClickListener(view1 -> {
            /**
             * send network request to resend activation code, then start the count timer
             */
            mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, binding.METPhone.getText().toString().trim(),userCountryPhoneCode);
            startCounter();
        });

        // The code-entry path. The blank check trims the input, but the comparison with
        // verificationCode uses the raw text, so a trailing space makes a correct code fail.
        binding.btnSend.setOnClickListener(view1 -> {
            if (binding.ETVerification.getText().toString().trim().equals("")) {
                binding.ETVerification.setError(getString(R.string.verification_activity_verification_validation_error));
            } else if (!verificationCode.equals(binding.ETVerification.getText().toString())) {
                binding.ETVerification.setError(getString(R.string.verification_activity_verification_validation_error));
            } else {


                // After the code matches, the same first-name, phone and email decision as the
                // confirm path runs, but without the phone length checks.
                String lName = "";

                if (!binding.METLastName.getText().toString().trim().equals("")) {
                    lName = binding.METLastName.getText().toString().trim();
                }
                // Only the first name and a phone equal to the stored userPhone are required here;
                // the phone length is not checked again.
                if (!binding.METFirstName.getText().toString().trim().equals("") && !binding.METPhone.getText().toString().trim().equals("") && binding.METPhone.getText().toString().trim().equals(userPhone)) {
                    /**FirstName && Phone are validate**/

                    if (!binding.METEmail.getText().toString().trim().equals("")) {
                        /**send with: FirstName, Phone and Email**/
                        if (isEmailValid(binding.METEmail.getText().toString())) {

                            String lastName = "";
                            if (!binding.METLastName.getText().toString().trim().equals("")) {
                                lastName = binding.METLastName.getText().toString().trim();
                            } else {
                                lastName = lName;
                            }

                            Log.i("******data sent", "METFirstName: " + binding.METFirstName.getText().toString().trim());
                            Log.i("******data sent", "lastName: " + lastName);
                            Log.i("******data sent", "METEmail: " + binding.METEmail.getText().toString().trim());
                            Log.i("******data sent", "METPhone: " + binding.METPhone.getText().toString().trim());

                            // The same update request as the confirm path. The reply reaches
                            // msgAdapterInterface, where "Updated" pops this screen off the back
                            // stack.
                            mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, view,
                                    binding.METFirstName.getText().toString().trim(),
                                    lastName,
                                    binding.METEmail.getText().toString().trim(),
                                    binding.METPhone.getText().toString().trim(),
                                    "","","", "",userCountryPhoneCode);


                        } else {
                            // The email is present but invalid, so nothing is sent even though the
                            // code matched.
                            binding.METEmail.setError( getString(R.string.account_info_fragment_correct_email_validation_error));
                        }
                    } else {
                        // Reached only with an empty email field, so the email sent is always the
                        // empty string.
                        if (!binding.METLastName.getText().toString().trim().equals("")) {
                            /**send with: required [FirstName ,LastName, PhoneNumber], and Email if any**/
                            String email = "";
                            if (!binding.METEmail.getText().toString().trim().equals("") && isEmailValid(binding.METEmail.getText().toString())) {
                                email = binding.METEmail.getText().toString().trim();
                            }


                            Log.i("******data sent", "METFirstName: " + binding.METFirstName.getText().toString().trim());
                            Log.i("******data sent", "lastName: " + lName);
                            Log.i("******data sent", "METEmail: " + binding.METEmail.getText().toString().trim());
                            Log.i("******data sent", "METPhone: " + binding.METPhone.getText().toString().trim());

                            // The last name is sent straight from the field, trimmed.
                            mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, view,
                                    binding.METFirstName.getText().toString().trim(),
                                    binding.METLastName.getText().toString().trim(),
                                    email,
                                    binding.METPhone.getText().toString().trim(),
                                    "","","", "",userCountryPhoneCode);


                        } else {
                            /**send with: required [FirstName, PhoneNumber], and Email if any**/
                            lName = "";
                            // The first name and phone are required; the last name is sent as an
                            // empty string.
                            String email = "";
                            if (!binding.METEmail.getText().toString().trim().equals("") && isEmailValid(binding.METEmail.getText().toString())) {
                                email = binding.METEmail.getText().toString().trim();
                            }
                            Log.i("******data sent", "METFirstName: " + binding.METFirstName.getText().toString().trim());
                            Log.i("******data sent", "lastName: " + lName);
                            Log.i("******data sent", "METEmail: " + binding.METEmail.getText().toString().trim());
                            Log.i("******data sent", "METPhone: " + binding.METPhone.getText().toString().trim());

                            mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, view,
                                    binding.METFirstName.getText().toString().trim(),
                                    lName,
                                    email,
                                    binding.METPhone.getText().toString().trim(),
                                    "","","", "",userCountryPhoneCode);
                        }

                    }

                } else {

                    // Unlike the confirm path, a changed phone of sufficient length is written
                    // straight into the profile here, because the code has already been checked.
                    // The email is included only when it is non-empty and valid.
                    if (!binding.METPhone.getText().toString().trim().equals(userPhone) && binding.METPhone.getText().length() > (Integer.valueOf(phoneCount)-1)) {
                        /**update profile with the new phone**/


                        String email = "";
                        if (!binding.METEmail.getText().toString().trim().equals("") && isEmailValid(binding.METEmail.getText().toString())) {
                            email = binding.METEmail.getText().toString().trim();
                        }
                        String lastName = "";
                        // lastName ends up as the trimmed field value whichever branch runs.
                        if (!binding.METLastName.getText().toString().trim().equals("")) {
                            lastName = binding.METLastName.getText().toString().trim();
                        } else {
                            lastName = lName;
                        }


                        Log.i("******data sent", "METFirstName: " + binding.METFirstName.getText().toString().trim());
                        Log.i("******data sent", "lastName: " + lastName);
                        Log.i("******data sent", "METEmail: " + binding.METEmail.getText().toString().trim());
                        Log.i("******data sent", "METPhone: " + binding.METPhone.getText().toString().trim());
                        mViewModel.sendNetworkConnection_update_user_profile(getContext(), msgAdapterInterface, view,
                                binding.METFirstName.getText().toString().trim(),
                                lastName,
                                email,
                                binding.METPhone.getText().toString().trim(),
                                "","","", "",userCountryPhoneCode);

                    } else if ((binding.METEmail.getText().toString().trim().equals(""))) {
                        binding.METEmail.setError(getString(R.string.account_info_fragment_email_validation_error));

                    } else if (binding.METPhone.getText().length() < (Integer.valueOf(phoneCount))) {
                        binding.METPhone.setError(getString(R.string.account_info_fragment_phone_validation_error));

                    } else if (!isEmailValid(binding.METEmail.getText().toString().trim())) {
                        binding.METEmail.setError(getString(R.string.account_info_fragment_correct_email_validation_error));
                    } else if (!binding.METFirstName.getText().equals("") && binding.METFirstName.getText() == null) {
                        if (binding.METPhone.getText().equals("") || binding.METPhone.getText() != null) {
                            binding.METPhone.setError(getString(R.string.account_info_fragment_phone_validation_error));

                        }
                    } else {
                        // The fallback marks the first name, whatever the other fields hold.
                        binding.METFirstName.setError(getString(R.string.account_info_fragment_first_name_validation_error));

                    }
                }


            }
        });

        // The current field value is recorded first, so the dialog rejects the number already in
        // use. The stored phone is read again from prefs, not taken from userPhone.
        binding.changePhoneNumberTXT.setOnClickListener(view1 -> {
            lastPhoneSent =binding.METPhone.getText().toString();
            open_reset_password_Dialog(SharedPrefManager.getDefaults("userPhone", getContext()));
        });


        return view;
    }

    /**
     * Runs a five-minute countdown (5 * 60 * 1000 = 300000 ms) that ticks every second and keeps
     * the resend link disabled until it ends.
     */
    void startCounter() {
        // A code sent again restarts the countdown: the running one would tick on after the screen closes.
        stopCounter();
        downTimer = new CountDownTimer(5 * 60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                try {

                    binding.resendActivationCodeTXT.setEnabled(false);
                    // Minutes and leftover seconds are split from the remaining time. For 125000
                    // ms: toMinutes gives 2, toSeconds gives 125, minus 120 gives 5, shown as "2
                    // min, 5 sec". The catch covers ticks after the view or context is gone, where
                    // getString throws once the fragment is detached.
                    binding.resendActivationCodeTXT.setText( getString(R.string.verification_activity_resend_activation_code) +" "+getString(R.string.verfication_activity_after)+ String.format(" %d "+getString(R.string.min)+", %d "+getString(R.string.sec), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                } catch (Exception e) {
                }
            }

            // Re-enables the link and restores its plain label. Unlike onTick, this has no try
            // block, so it assumes the binding is still usable.
            public void onFinish() {
                binding.resendActivationCodeTXT.setEnabled(true);
                binding.resendActivationCodeTXT.setText( getString(R.string.verification_activity_resend_activation_code));
                binding.resendActivationCodeTXT.setClickable(true);
            }
        }.start();
    }

    /**
     * Cancels the running timer. The catch absorbs the NullPointerException that occurs before the
     * first startCounter call.
     */
    void stopCounter() {
        try {

            downTimer.cancel();

        } catch (Exception e) {
        }
    }


    /**
     * Stopping the countdown here keeps onTick and onFinish from writing to views after the view
     * is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();


        try {
            stopCounter();
        } catch (Exception e) {
        }

    }

    /**
     * Uses Android's Patterns.EMAIL_ADDRESS, which must match the whole sequence. Callers
     * sometimes pass untrimmed text, so a trailing space makes the check fail.
     */
    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    /**
     * Fills every field again from prefs on each resume, which replaces unsaved edits. Unlike
     * onCreateView, the email and last-name reads are not wrapped in try, and phoneCount and the
     * country code are not read again.
     */
    @Override
    public void onResume() {
        super.onResume();

        userEmail = SharedPrefManager.getDefaults("userEmail", getContext());
        binding.METEmail.setText(userEmail);


        userFirstName = SharedPrefManager.getDefaults("userFirstName", getContext());
        binding.METFirstName.setText(userFirstName);


        userLastName = SharedPrefManager.getDefaults("userLastName", getContext());
        binding.METLastName.setText(userLastName);


        // The same length-based phone prefill as in onCreateView, using the phoneCount read there.
        userPhone = SharedPrefManager.getDefaults("userPhone", getContext());
        try {
            if (!userPhone.isEmpty() && userPhone.toString().equals("null") && userPhone.trim().length() < Integer.valueOf(phoneCount)) {
                Log.i("***userPhone", " IF : " + userPhone);
                binding.METPhone.setText("");

            } else if (userPhone.trim().length() < Integer.valueOf(phoneCount)) {
                Log.i("***userPhone", " Else if : " + userPhone);
                binding.METPhone.setText("");

            } else if (userPhone.trim().length() == Integer.valueOf(phoneCount)) {

                binding.METPhone.setText(userPhone);
            }
        } catch (Exception e) {
            binding.METPhone.setText("");

        }


    }

    /**
     * Creates the fragment-scoped view model, which the click handlers need, and then sets up the
     * toolbar.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AddVerifyPhoneViewModel.class);

        mainActivity.changeBackIconVisibleStatus();
        mainActivity.setTvToolbar( getString(R.string.add_verify_phone_fragment_title));

        // Requests the user's data each time the activity is created; nothing in this class reads
        // the result directly.
        mViewModel.sendNetworkConnection_user_data(getContext());
    }


    /**
     * The callback the view model uses to report results. Only the four exact action strings below
     * have any effect; any other string is ignored.
     */
    AddVerifyPhoneViewModel.MSGAdapterInterface msgAdapterInterface = new AddVerifyPhoneViewModel.MSGAdapterInterface() {
        @Override
        public void OnItemClicked(String action) {

            // Switches to code-entry mode: it shows TILETEmail, btnSend and the resend and
            // change-phone links, hides the profile inputs and the confirm button, clears the old
            // code and starts the countdown.
            if (action.equals("Resend")) {
                startCounter();

                binding.TILETEmail.setVisibility(View.VISIBLE);
                binding.btnSend.setVisibility(View.VISIBLE);
                binding.resendActivationCodeTXT.setVisibility(View.VISIBLE);
                binding.changePhoneNumberTXT.setVisibility(View.VISIBLE);

                binding.METFirstName.setVisibility(View.GONE);
                binding.METLastName.setVisibility(View.GONE);
                binding.METEmail.setVisibility(View.GONE);
                binding.tvPhone.setVisibility(View.GONE);
                binding.TILETPhone.setVisibility(View.GONE);
                binding.mcvPhone.setVisibility(View.GONE);
                binding.tvPhoneText.setVisibility(View.GONE);

                binding.tvPhone.setVisibility(View.GONE);
                binding.TILETPhone.setVisibility(View.GONE);
                binding.mcvPhone.setVisibility(View.GONE);
                binding.tvPhoneText.setVisibility(View.GONE);
                binding.METPhone.setVisibility(View.GONE);

                binding.BTNConfirm.setVisibility(View.GONE);

                binding.ETVerification.setText("");

                // Read again so that btnSend checks against the code stored at this moment; a code
                // saved to prefs after this callback is not picked up until the next read.
                verificationCode = SharedPrefManager.getDefaults("verificationCode", getContext());
                /**
                 * show a SweetAlert, fall back to a Toast if it fails
                 */
                try {

                    SweetAlertDialog pDialog = new SweetAlertDialog(getContext());
                    pDialog.setTitleText(getContext().getString(R.string.verification_activity_code_has_been_send))
                            .show();
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.verification_activity_code_has_been_send, Toast.LENGTH_SHORT).show();


                }


            } else if (action.equals("Changed")) {

                binding.TILETEmail.setVisibility(View.GONE);
                binding.btnSend.setVisibility(View.GONE);
                binding.resendActivationCodeTXT.setVisibility(View.GONE);
                binding.changePhoneNumberTXT.setVisibility(View.GONE);

                binding.METFirstName.setVisibility(View.VISIBLE);
                binding.METLastName.setVisibility(View.VISIBLE);
                binding.METEmail.setVisibility(View.VISIBLE);
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.TILETPhone.setVisibility(View.VISIBLE);
                binding.METPhone.setVisibility(View.VISIBLE);

                binding.BTNConfirm.setVisibility(View.VISIBLE);


                userEmail = SharedPrefManager.getDefaults("userEmail", getContext());
                binding.METEmail.setText(userEmail);


                userFirstName = SharedPrefManager.getDefaults("userFirstName", getContext());
                binding.METFirstName.setText(userFirstName);


                userLastName = SharedPrefManager.getDefaults("userLastName", getContext());
                binding.METLastName.setText(userLastName);


                // The same length-based phone prefill as onCreateView and onResume, so a stored
                // phone of the wrong length leaves the field blank or unchanged.
                userPhone = SharedPrefManager.getDefaults("userPhone", getContext());
                try {
                    if (!userPhone.isEmpty() && userPhone.toString().equals("null") && userPhone.trim().length() < Integer.valueOf(phoneCount)) {
                        Log.i("***userPhone", " IF : " + userPhone);
                        binding.METPhone.setText("");

                    } else if (userPhone.trim().length() < Integer.valueOf(phoneCount)) {
                        Log.i("***userPhone", " Else if : " + userPhone);
                        binding.METPhone.setText("");

                    } else if (userPhone.trim().length() == Integer.valueOf(phoneCount)) {

                        binding.METPhone.setText(userPhone);
                    }
                } catch (Exception e) {
                    binding.METPhone.setText("");

                }


            } else if (action.equals("Updated")) {

                binding.TILETEmail.setVisibility(View.GONE);
                binding.btnSend.setVisibility(View.GONE);
                binding.resendActivationCodeTXT.setVisibility(View.GONE);
                binding.changePhoneNumberTXT.setVisibility(View.GONE);

                binding.METFirstName.setVisibility(View.VISIBLE);
                binding.METLastName.setVisibility(View.VISIBLE);
                binding.METEmail.setVisibility(View.VISIBLE);
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.TILETPhone.setVisibility(View.VISIBLE);
                binding.mcvPhone.setVisibility(View.VISIBLE);
                binding.tvPhoneText.setVisibility(View.VISIBLE);
                binding.METPhone.setVisibility(View.VISIBLE);

                binding.BTNConfirm.setVisibility(View.VISIBLE);
                binding.ETVerification.setText("");
                // Pops this fragment off the back stack through the nav controller found from the
                // binding root, which ends the flow on this screen.
                Navigation.findNavController(binding.getRoot()).popBackStack();


            } else if (action.equals("Value not updated")) {

                binding.TILETEmail.setVisibility(View.GONE);
                binding.btnSend.setVisibility(View.GONE);
                binding.resendActivationCodeTXT.setVisibility(View.GONE);
                binding.changePhoneNumberTXT.setVisibility(View.GONE);

                binding.METFirstName.setVisibility(View.VISIBLE);
                binding.METLastName.setVisibility(View.VISIBLE);
                binding.METEmail.setVisibility(View.VISIBLE);
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.TILETPhone.setVisibility(View.VISIBLE);
                binding.mcvPhone.setVisibility(View.VISIBLE);
                binding.tvPhoneText.setVisibility(View.VISIBLE);

                binding.METPhone.setVisibility(View.VISIBLE);

                binding.BTNConfirm.setVisibility(View.VISIBLE);
                binding.ETVerification.setText("");

                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_addVerifyPhoneFragment_to_profileFragment);


            }

        }
    };

    /**
     * Opens a centered dialog for typing a new phone number. Valid input sends a resend request
     * for that number, copies it into the main phone field, records it in lastPhoneSent and closes
     * the dialog. savedPhone is the stored phone at the moment the dialog opened.
     */
    private void open_reset_password_Dialog( String  savedPhone) {

        // A plain Dialog styled with a custom theme; its size and position are set through its
        // window further down.
        Dialog mBottomSheetDialog = new Dialog(getContext(), R.style.Theme_D1NoTitleDim);

        LayoutInflater inflater = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        // Inflated with no parent, so the dialog's size comes only from the window layout set
        // below.
        View sheetView = inflater.inflate(R.layout.pop_up_verification_new_phone_layout, null);

        TextInputEditText mEtPhone = sheetView.findViewById(R.id.etPhone);
        TextView btnResetPassword = sheetView.findViewById(R.id.btnResetPassword);

        TextInputEditText METPhoneCode = sheetView.findViewById(R.id.METPhoneCode);
        // Shows the current country code; the resend request always uses userCountryPhoneCode,
        // whatever this field displays.
        METPhoneCode.setText(userCountryPhoneCode);



        // All three branches chosen by Variable.getRootUrl() apply the same checks in the same
        // order: empty, same as the saved phone, same as lastPhoneSent, wrong length.
        btnResetPassword.setOnClickListener(view -> {

            if(Variable.getRootUrl().contains("store-one.example") ){
                if (mEtPhone.getText().toString().trim().equals("")) {
                    mEtPhone.setError(getString(R.string.phone_not_found));
                } else if (savedPhone.equals(mEtPhone.getText().toString().trim())) {
                    mEtPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                }
                else if (mEtPhone.getText().toString().equals(lastPhoneSent)){
                    mEtPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                }
                else if (mEtPhone.getText().toString().trim().length() != (Integer.valueOf(phoneCount))) {
                    mEtPhone.setError( getString(R.string.sign_up_activity_correct_phone_validation_error));
                    new SweetAlertDialog(getContext()).setTitleText( getString(R.string.sign_up_activity_correct_phone_validation_error)).show();

                } else {
                    //send resend request and close screen
                    mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, mEtPhone.getText().toString().trim(),userCountryPhoneCode);
                    binding.METPhone.setText(mEtPhone.getText().toString().trim());
                    // Records the number just sent, so opening the dialog again and entering it is
                    // rejected.
                    updateData(binding.METPhone.getText().toString().trim());
                    mBottomSheetDialog.dismiss();

                }
            }
            else if(Variable.getRootUrl().contains("store-two.example") ){
                // The same checks as the first branch, repeated for this root URL.
                if (mEtPhone.getText().toString().trim().equals("")) {
                    mEtPhone.setError(getString(R.string.phone_not_found));
                } else if (savedPhone.equals(mEtPhone.getText().toString().trim())) {
                    mEtPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                }else if (mEtPhone.getText().toString().equals(lastPhoneSent)){
                    mEtPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                } else if (mEtPhone.getText().toString().trim().length() != (Integer.valueOf(phoneCount))) {
                    mEtPhone.setError( getString(R.string.sign_up_activity_correct_phone_validation_error));
                    new SweetAlertDialog(getContext()).setTitleText( getString(R.string.sign_up_activity_correct_phone_validation_error)).show();

                } else {
                    //send resend request and close screen
                    mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, mEtPhone.getText().toString().trim(),userCountryPhoneCode);
                    binding.METPhone.setText(mEtPhone.getText().toString().trim());
                    updateData(binding.METPhone.getText().toString().trim());
                    mBottomSheetDialog.dismiss();

                }
            } else {

                // The fallback for any other root URL, with the same validation order.
                if (mEtPhone.getText().toString().trim().equals("")) {
                    mEtPhone.setError(getString(R.string.phone_not_found));
                } else if (savedPhone.equals(mEtPhone.getText().toString().trim())) {
                    mEtPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                }else if (mEtPhone.getText().toString().equals(lastPhoneSent)){
                    mEtPhone.setError(getString(R.string.received_activition_code));
                    new SweetAlertDialog(getContext()).setTitleText(getString(R.string.received_activition_code)).show();
                } else if (mEtPhone.getText().toString().trim().length() != (Integer.valueOf(phoneCount))) {
                    mEtPhone.setError( getString(R.string.sign_up_activity_correct_phone_validation_error));
                    new SweetAlertDialog(getContext()).setTitleText( getString(R.string.sign_up_activity_correct_phone_validation_error)).show();

                } else {
                    //send resend request and close screen
                    mViewModel.sendNetworkConnection_resend_activation_code(getContext(), msgAdapterInterface, mEtPhone.getText().toString().trim(),userCountryPhoneCode);
                    binding.METPhone.setText(mEtPhone.getText().toString().trim());
                    updateData(binding.METPhone.getText().toString().trim());
                    mBottomSheetDialog.dismiss();

                }
            }


        });

        mBottomSheetDialog.setContentView(sheetView);

        // Sizes the dialog to 95% of the screen width and 50% of its height; on a 1080 by 2400
        // pixel display that gives 1026 by 1200.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.50);
        // Tapping outside cancels the dialog without sending anything and without changing
        // lastPhoneSent.
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        // The window layout is set after setContentView, so this size replaces the size the
        // inflated layout would otherwise take.
        mBottomSheetDialog.getWindow().setLayout(width, height);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);

        mBottomSheetDialog.show();
    }

    /**
     * Stores the given number as the last phone sent; the only caller is the dialog's success
     * branch.
     */
    private void updateData(String s) {
        lastPhoneSent = s;
    }

}
