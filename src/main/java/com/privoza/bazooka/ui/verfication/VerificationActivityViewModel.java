/*
 * Drives the two network calls of the sign-up verification screen: completing registration and
 * re-sending the SMS activation code. Each method shows a non-cancelable, transparent progress
 * dialog, enqueues a Retrofit call and, in the asynchronous callback, closes the dialog, reads the
 * body and saves results to SharedPrefManager and the static Variable holders. It then reports a
 * status string through the caller's MSGAdapterInterface. Results reach the caller only through
 * that callback, never as a return value, and a NullPointerException raised while handling a
 * response becomes a generic error toast.
 */
package com.privoza.bazooka.ui.verfication;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.PasswordRestResponse;
import com.privoza.bazooka.network.models.RegisterResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps per-screen network state across configuration changes as an AndroidX ViewModel.
 */
public class VerificationActivityViewModel extends ViewModel {

    /**
     * Latest registration body, overwritten on each response and read only inside the register
     * callback.
     */
    RegisterResponse loginResponse;
    Variable variable = new Variable();
    /**
     * Latest resend-code body, set only in the resend callback.
     */
    PasswordRestResponse passwordRestResponse;
    /**
     * Holds the most recent listener, but the callbacks invoke the method parameter captured by
     * the anonymous classes.
     */
    private MSGAdapterInterface adapterInterface;

    /**
     * Receives "LoggedIn" after a successful registration or "Resend" after a new code arrives; on
     * failure no call is made.
     */
    public interface MSGAdapterInterface {
        void OnItemClicked(String status);
    }

    /**
     * Sends the registration with the platform fixed to "mobile_android". Success needs non-null
     * data and a message of exactly "success"; then profile, token and login flag are saved, the
     * stored password entry is cleared and the listener gets "LoggedIn". Otherwise each server
     * error is shown in turn.
     */
    public void sendNetworkConnection_register_Step2(final Context mContext, final MSGAdapterInterface adapterInterface, final String name, final String mobile, final String password, final String step, final String phoneCode, final String countryId) {

        this.adapterInterface = adapterInterface;

        // Spinner wrapped in a dialog acts as a blocking loading overlay.
        final ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressBar);
        // Not cancelable, so the user cannot go on until a callback dismisses it.
        builder.setCancelable(false);
        final Dialog dialog;
        dialog = builder.create();
        // A transparent window background leaves only the spinner visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        Call<RegisterResponse> connection = ConnectionManager.createRetrofitConnection().doRegister(name, mobile, password, step, "mobile_android", phoneCode, countryId);
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so dialogs and toasts can be shown here.
        connection.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {

                // Dismiss the loading view
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // A null body, as with an HTTP error status, makes the next line throw
                    // NullPointerException, which the catch below handles.
                    loginResponse = response.body();

                    Log.d("****", "onResponse: " + response.body().toString());

                    // With null data nothing is shown and the listener is not called; only the
                    // loading dialog closes.
                    if (loginResponse.getData() != null) {

                        if (loginResponse.getMessage().equals("success")) {
                            // String.valueOf stores a null field as the text "null" instead of
                            // throwing.
                            SharedPrefManager.setDefaults("userID", String.valueOf(loginResponse.getData().getId()), mContext);
                            SharedPrefManager.setDefaults("userEmail", String.valueOf(loginResponse.getData().getEmail()), mContext);
                            SharedPrefManager.setDefaults("userFirstName", String.valueOf(loginResponse.getData().getFirstName()), mContext);
                            SharedPrefManager.setDefaults("userLastName", String.valueOf(loginResponse.getData().getLastName()), mContext);
                            SharedPrefManager.setDefaults("userPhone", String.valueOf(loginResponse.getData().getMobile()), mContext);
                            // A null token throws here and lands in the catch, after the profile
                            // fields have already been saved.
                            Variable.setJWToken(loginResponse.getToken().toString());

                            SharedPrefManager.setDefaults("loginStatus", "LoggedIn", mContext);
                            SharedPrefManager.setDefaults("token", loginResponse.getToken().toString(), mContext);
                            // The password was kept only to complete the registration.
                            SharedPrefManager.setDefaults("userPassword", null, mContext);

                            String UserLoggedird = "LoggedIn";
                            adapterInterface.OnItemClicked(UserLoggedird);


                        } else {

                            // A null error list throws into the catch. Each error opens its own
                            // dialog, so three errors stack three dialogs.
                            if (loginResponse.getErrors().size() > 0) {

                                for (int i = 0; i < loginResponse.getErrors().size(); i++) {

                                    // Server error: email already in use
                                    if (loginResponse.getErrors().get(i).equals("قيمة الحقل البريد الالكتروني مُستخدمة من قبل")) {
                                        // Any exception while building or showing the dialog falls
                                        // back to a toast with the same message.
                                        try {

                                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext);
                                            sweetAlertDialog.setTitleText(mContext.getString(R.string.sign_up_validation_error_email))
                                                    .show();
                                        } catch (Exception e) {

                                            Toast.makeText(mContext, R.string.sign_up_validation_error_email, Toast.LENGTH_LONG).show();
                                        }

                                    // Server error: mobile number already in use
                                    } else if (loginResponse.getErrors().get(i).equals("قيمة الحقل الجوال مُستخدمة من قبل")) {

                                        try {

                                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext);
                                            sweetAlertDialog.setTitleText(mContext.getString(R.string.sign_up_validation_error))
                                                    .show();
                                        } catch (Exception e) {

                                            Toast.makeText(mContext, R.string.sign_up_validation_error, Toast.LENGTH_LONG).show();
                                        }


                                    } else {

                                        // An unrecognized error is shown twice, as a toast and as
                                        // a dialog with the raw server text.
                                        Toast.makeText(mContext, loginResponse.getErrors().get(i), Toast.LENGTH_LONG).show();
                                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext);
                                        sweetAlertDialog.setTitleText(loginResponse.getErrors().get(i))
                                                .show();
                                    }

                                }
                            } else {

                                // Reached when the message is not "success" and the error list is
                                // empty; the user is told to check the network.
                                if (loginResponse.getErrors().size() == 0) {
                                    Toast.makeText(mContext, R.string.check_internet_or_change_your_network, Toast.LENGTH_SHORT).show();

                                }


                            }


                        }
                    }


                } catch (NullPointerException nullPointerException) {
                    // Dismissing again is harmless, since the dialog was already closed at the top
                    // of onResponse.
                    dialog.dismiss();
                    nullPointerException.printStackTrace();
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                }
            }

            // A network or conversion failure only closes the dialog; the user sees no message and
            // the listener is not called.
            @Override
            public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                // Dismiss the loading view
                dialog.dismiss();
            }
        });


    }

    /**
     * Requests a new SMS activation code for the number and country code. When the response has
     * data, it saves the phone and the returned code in Variable and preferences, then reports
     * "Resend".
     */
    public void sendNetworkConnection_resend_activation_code(final Context mContext, final MSGAdapterInterface adapterInterface, final String mobile, final String mobile_country_code) {

        this.adapterInterface = adapterInterface;


        final ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressBar);
        builder.setCancelable(false);
        final Dialog dialog;
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        Call<PasswordRestResponse> connection = ConnectionManager.createRetrofitConnection().doResendActivationCode(mobile, mobile_country_code);
        connection.enqueue(new Callback<PasswordRestResponse>() {
            @Override
            public void onResponse(@NonNull Call<PasswordRestResponse> call, @NonNull Response<PasswordRestResponse> response) {

                // Dismiss the loading view
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // A null body throws on the next line and is handled by the catch below.
                    passwordRestResponse = response.body();

                    Log.d("****", "onResponse: " + response.body().toString());

                    // Null data leaves saved state untouched and skips the listener.
                    if (passwordRestResponse.getData() != null) {

                        // Save phone to SharedPref
                        SharedPrefManager.setDefaults("userPhone", mobile, mContext);
                        // SMS verification code
                        Variable variable = new Variable();
                        // A missing code throws here into the catch, after the phone number has
                        // already been saved.
                        Variable.setVerificationCodeSignUp(passwordRestResponse.getVerificationCode().toString());
                        // Save verification code to SharedPref
                        SharedPrefManager.setDefaults("verificationCode", passwordRestResponse.getVerificationCode().toString(), mContext);

                        String UserLoggedird = "Resend";
                        adapterInterface.OnItemClicked(UserLoggedird);

                    }

                } catch (NullPointerException nullPointerException) {
                    dialog.dismiss();
                    nullPointerException.printStackTrace();
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                }
            }

            // On failure the dialog just closes with no message and no listener call.
            @Override
            public void onFailure(@NonNull Call<PasswordRestResponse> call, @NonNull Throwable t) {
                // Dismiss the loading view
                dialog.dismiss();
            }
        });


    }


}
