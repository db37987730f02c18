/*
 * Does the same profile-update, user-refresh and activation-code requests for the
 * add-verified-phone screen, reporting results through its own MSGAdapterInterface. Each method
 * shows a transparent, non-cancelable spinner, enqueues the Retrofit call and, in the callback,
 * closes the spinner, acts on the body's message and writes the user or the verification code into
 * SharedPrefManager. A matched update enqueues sendNetworkConnection_user_data, which reports
 * through the adapterInterface field because it takes no listener. Unlike AccountInfoViewModel,
 * its update path shows the server's text for the phone-conflict case and shows nothing on a
 * missing body or a failed call.
 */
package com.privoza.bazooka.ui.addVerifiedPhone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.PasswordRestResponse;
import com.privoza.bazooka.network.models.UpdateUserDataRespose;
import com.privoza.bazooka.network.models.userDataResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddVerifyPhoneViewModel extends ViewModel {
    /**
     * Read only by sendNetworkConnection_user_data; the other callbacks use the captured
     * parameter, which shadows this field.
     */
    private MSGAdapterInterface adapterInterface;

    /**
     * Sends the edited profile, phone and phoneCode included, to doUpdateUserData with a Bearer
     * header built from the stored JWT.
     */
    public void sendNetworkConnection_update_user_profile(Context mContext , MSGAdapterInterface adapterInterface
            , View view, String first_name, String last_name, String email, String phone, String oldPassword,String password ,String confirmPassword,String userImage,String phoneCode) {

        this.adapterInterface = adapterInterface;
        // A token abc yields the header "Bearer abc"; the token is read again on each call.
        String authorization = "Bearer " +new Variable().getJWToken();
        Dialog dialog ;
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressBar);
        builder.setCancelable(false); // if you want user to wait for some process to finish,
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown before the call is queued; each callback path below dismisses it.
        dialog.show();


        ConnectionManager.createRetrofitConnection().doUpdateUserData(
                authorization,first_name,last_name,email,phone,oldPassword,password,confirmPassword,userImage,phoneCode
        ).enqueue(new Callback<UpdateUserDataRespose>() {
            @Override
            public void onResponse(Call<UpdateUserDataRespose> call, Response<UpdateUserDataRespose> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // A non-2xx answer gives a null body, so getMessage() throws and the catch at
                    // the end handles it.
                    loginResponse = response.body();

                    String msg= loginResponse.getMessage();

                    // Only an exact match of this literal stores the user and reports "Updated".
                    if (msg.equals("تم التعديل بنجاح")) {

                        // A null field is stored as the text "null" by String.valueOf; a null
                        // getData() throws into the catch.
                        SharedPrefManager.setDefaults("userID", String.valueOf(loginResponse.getData().getId()), mContext);
                        SharedPrefManager.setDefaults("userEmail", String.valueOf(loginResponse.getData().getEmail()), mContext);
                        SharedPrefManager.setDefaults("userFirstName", String.valueOf(loginResponse.getData().getFirstName()), mContext);
                        SharedPrefManager.setDefaults("userLastName", String.valueOf(loginResponse.getData().getLastName()), mContext);
                        SharedPrefManager.setDefaults("userPhone", String.valueOf(loginResponse.getData().getMobile()), mContext);

                        // If the alert cannot be built or shown, a short Toast with the same text
                        // replaces it.
                        try {
                            new SweetAlertDialog(mContext)
                                    .setTitleText(mContext.getString(R.string.account_info_fragment_account_updated_successfully))
                                    .show();
                        } catch (Exception e) {
                            Toast.makeText(mContext, R.string.account_info_fragment_account_updated_successfully, Toast.LENGTH_SHORT).show();
                        }
                        // Queued, not awaited: the listener below runs first and the refreshed
                        // user is stored later.
                        sendNetworkConnection_user_data(mContext);

                        adapterInterface.OnItemClicked("Updated");
                    }else if (msg.equals("قيمة الحقل الجوال مُستخدمة من قبل")) {

                        // Here the alert shows the server's message itself, not a local string
                        // resource.
                        try {
                            new SweetAlertDialog(mContext)
                                    .setTitleText(msg)
                                    .show();
                        } catch (Exception e) {
                        }
                        // Reported even when the alert failed to show, because the catch above is
                        // empty.
                        adapterInterface.OnItemClicked("Value not updated");
                    } else {
                        // Any other message is shown as the alert title and reported the same way
                        // as the phone conflict.
                        try {
                            new SweetAlertDialog(mContext)
                                    .setTitleText(msg)
                                    .show();
                        } catch (Exception e) {
                        }
                        adapterInterface.OnItemClicked("Value not updated");
                    }
                }catch (NullPointerException exception){
                    // Only the spinner is closed; unlike the account screen, no Toast appears and
                    // the listener is not called.
                    dialog.dismiss();
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdateUserDataRespose> call, Throwable t) {
                // No Toast and no listener call on a network or conversion failure, so the screen
                // gets no status.
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the current user and copies it into the five preference keys that the update path also
     * writes.
     */
    public void sendNetworkConnection_user_data(Context mContext) {

        String authorization = "Bearer " +new Variable().getJWToken();
        Dialog dialog ;
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressBar);
        builder.setCancelable(false); // if you want user to wait for some process to finish,
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        ConnectionManager.createRetrofitConnection().getUserData(
                authorization
        ).enqueue(new Callback<userDataResponse>() {
            @Override
            public void onResponse(Call<userDataResponse> call, Response<userDataResponse> response) {
                // The progress dialog is never shown here: the answer is taken when it is a success. It
                // only refreshes the stored user: "Updated" would close the screen, or one closed already.
                if (response.isSuccessful()) {
                    try {

                        userDataResponse = response.body();

                        String msg= userDataResponse.getMessage();

                        // The first branch stores data; a message matching neither literal is
                        // ignored.
                        if (msg.equals("")) {

                            SharedPrefManager.setDefaults("userID", String.valueOf(userDataResponse.getData().getId()), mContext);
                            SharedPrefManager.setDefaults("userEmail", String.valueOf(userDataResponse.getData().getEmail()), mContext);
                            SharedPrefManager.setDefaults("userFirstName", String.valueOf(userDataResponse.getData().getFirstName()), mContext);
                            SharedPrefManager.setDefaults("userLastName", String.valueOf(userDataResponse.getData().getLastName()), mContext);
                            SharedPrefManager.setDefaults("userPhone", String.valueOf(userDataResponse.getData().getMobile()), mContext);
                        }else if (msg.equals("قيمة الحقل الجوال مُستخدمة من قبل")) {

                            Toast.makeText(mContext, R.string.sign_up_validation_error, Toast.LENGTH_SHORT).show();
                            // Reports through the field, which holds the listener from the last
                            // update or resend call.
                            adapterInterface.OnItemClicked("Value not updated");

                        }
                    }catch (NullPointerException exception){
                        exception.printStackTrace();
                        // Handles a missing body, message or data in the refresh answer.
                        Toast.makeText(mContext, "Error try "  , Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Refresh failures are dropped silently.
            @Override
            public void onFailure(Call<userDataResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Last bodies, overwritten by each callback and read only within it.
     */
    UpdateUserDataRespose loginResponse;
    userDataResponse userDataResponse;

    /**
     * Receives "Updated", "Value not updated" or "Resend" from this class.
     */
    public interface MSGAdapterInterface {
        void OnItemClicked(String status);
    }

    /**
     * Asks for a new activation code for mobile and phoneCode; no authorization header is sent.
     */
    public void sendNetworkConnection_resend_activation_code(Context mContext , MSGAdapterInterface adapterInterface, String mobile, String phoneCode) {

        this.adapterInterface = adapterInterface;
        Dialog dialog ;
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressBar);
        builder.setCancelable(false); // if you want user to wait for some process to finish,
        dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        ConnectionManager.createRetrofitConnection().doResendActivationCode(mobile, phoneCode).enqueue(new Callback<PasswordRestResponse>() {
            @Override
            public void onResponse(Call<PasswordRestResponse> call, Response<PasswordRestResponse> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    passwordRestResponse = response.body();
                    // Reads the body a second time for logging; an empty body throws here and goes
                    // to the catch.
                    Log.d("****", "onResponse: "+response.body().toString());
                    // With null data nothing more happens: no Toast, no listener call.
                    if (passwordRestResponse.getData() != null){
                        if (passwordRestResponse.getMessage().equals("قيمة الحقل الجوال مُستخدمة من قبل")) {
                            Toast.makeText(mContext, R.string.sign_up_validation_error, Toast.LENGTH_SHORT).show();
                            adapterInterface.OnItemClicked("Value not updated");
                        }else {
                            // The code is kept in Variable for the current flow and, next line, in
                            // preferences under "verificationCode".
                            new Variable().setVerificationCodeSignUp(passwordRestResponse.getVerificationCode().toString());
                            SharedPrefManager.setDefaults("verificationCode", passwordRestResponse.getVerificationCode().toString(), mContext);
                            // Sent only after both stores succeed; a null code throws first and
                            // skips this.
                            adapterInterface.OnItemClicked("Resend");
                        }
                    }
                } catch (NullPointerException exception){
                    dialog.dismiss();
                    exception.printStackTrace();
                    Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PasswordRestResponse> call, Throwable t) {
                // Only the spinner is closed on failure.
                dialog.dismiss();
            }
        });



    }
    PasswordRestResponse passwordRestResponse;
}
