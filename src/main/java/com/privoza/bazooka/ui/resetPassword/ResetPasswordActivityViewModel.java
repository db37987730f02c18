/*
 * Sends the two password-reset requests through Retrofit and reports results to the activity
 * through MSGAdapterInterface. Each request shows a non-cancelable spinner dialog, enqueues the
 * call asynchronously and dismisses the dialog in both response and failure callbacks. The resend
 * request stores the server's verification code in Variable, where ResetPasswordActivity compares
 * it with the code the user typed. The verify request reports "finished" only when the server's
 * message equals one exact text.
 */
package com.privoza.bazooka.ui.resetPassword;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.PasswordRestResponse;
import com.privoza.bazooka.network.models.PasswordVerifyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivityViewModel extends ViewModel {
    /**
     * Overwritten by each request, so results go to whichever listener was passed most recently.
     */
    private MSGAdapterInterface adapterInterface;
    PasswordVerifyResponse loginResponse;
    PasswordRestResponse passwordRestResponse;

    public void sendNetworkConnection_reset_password_verification(Context mContext, MSGAdapterInterface itemClick,
                                                                  String email, String password, String cPassword) {
        adapterInterface = itemClick;

        // A bare spinner in a dialog with a transparent window background, so only the spinner
        // shows; setCancelable(false) stops back presses from closing it.
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressBar).setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // enqueue returns at once; Retrofit on Android delivers both callbacks on the main thread,
        // which is why they can touch the dialog and show toasts.
        ConnectionManager.createRetrofitConnection().doPasswordVerify(email,password,cPassword).enqueue(new Callback<PasswordVerifyResponse>() {
            @Override
            public void onResponse(Call<PasswordVerifyResponse> call, Response<PasswordVerifyResponse> response) {
                if (dialog.isShowing())
                    dialog.dismiss();

                try {
                    // body is null for an unsuccessful HTTP status, so the next line throws a
                    // NullPointerException that the catch turns into a toast.
                    loginResponse = response.body();
                    Log.d("****", "onResponse: "+response.body().toString());
                    // Success needs an exact match with this fixed message; any other message
                    // closes the dialog and calls nothing.
                    if (loginResponse.getMessage() != null && loginResponse.getMessage().equals("تم التعديل بنجاح")) {
                            adapterInterface.OnItemClicked("finished");
                    }
                } catch (NullPointerException e) {
                    // The dialog may already be closed above; dismissing it again has no effect.
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mContext, "البيانات المدخله لا تتفق مع سجلاتنا", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<PasswordVerifyResponse> call, Throwable t) {
                // Network or conversion errors show a generic retry message before closing the
                // dialog.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    public void sendNetworkConnection_resend_activation_code(Context mContext, MSGAdapterInterface itemClick, String email) {
        adapterInterface = itemClick;

        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressBar).setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        ConnectionManager.createRetrofitConnection().doPasswordReset(email).enqueue(new Callback<PasswordRestResponse>() {
            @Override
            public void onResponse(Call<PasswordRestResponse> call, Response<PasswordRestResponse> response) {
                if (dialog.isShowing())
                    dialog.dismiss();

                try {
                    passwordRestResponse = response.body();
                    Log.d("****", "onResponse: "+response.body().toString());
                    // A null getData skips storing the code and the callback, so the user gets no
                    // feedback beyond the dialog closing.
                    if (passwordRestResponse.getData() != null) {
                        Variable variable = new Variable();
                        // The code is converted with toString, so a null verification code throws
                        // here and ends in the same catch and toast.
                        variable.setVerificationCodeSignUp(passwordRestResponse.getVerificationCode().toString());
                        adapterInterface.OnItemClicked("Resend");
                    }
                } catch (NullPointerException e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mContext, "البيانات المدخله لا تتفق مع سجلاتنا", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<PasswordRestResponse> call, Throwable t) {
                // Unlike the verify request, a failure here only closes the dialog and shows no
                // message.
                dialog.dismiss();
            }
        });
    }

    public interface MSGAdapterInterface {
        /**
         * Receives a type string naming the outcome: "finished" from the verify request or
         * "Resend" from the resend request.
         */
        void OnItemClicked(String Type);
    }
}
