/*
 * Sends a contact-us message tied to the stored user email and reports the result. The single
 * method shows a spinner dialog that cannot be cancelled and enqueues doSendContactMessage with a
 * bearer token and the fixed type "contact_us". On the exact success message it shows a toast and
 * navigates back to settings. On network failure it shows an error toast and navigates to the
 * contact-us destination. Any other reply only closes the dialog.
 */
package com.privoza.bazooka.ui.contactUs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.CartDeleteResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsViewModel extends ViewModel {

    /**
     * Last parsed reply; this endpoint reuses the CartDeleteResponse model, and only its message
     * is read here.
     */
    CartDeleteResponse deleteResponse ;
    Variable variable = new Variable();

    String userEmail = "";

    public void sendNetworkConnection_send_contact_us(View view, Context mContext, String title, String message) {
        // Read on every send, so each message carries the currently stored email.
        userEmail = SharedPrefManager.getDefaults("userEmail",mContext);

        Dialog dialog;
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressBar);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        String JWToken = variable.getJWToken();
        ConnectionManager.createRetrofitConnection().doSendContactMessage("Bearer "+JWToken,userEmail,title, message, "contact_us")
                .enqueue(new Callback<CartDeleteResponse>()
                {
                    @Override
                    public void onResponse(Call<CartDeleteResponse> call, Response<CartDeleteResponse> response) {
                        if(dialog.isShowing())
                            dialog.dismiss();

                        try{
                            // A null body makes getMessage throw. The outer catch only logs it;
                            // the dialog has already been dismissed above.
                            deleteResponse = response.body();

                            // Any message other than this exact text is dropped with no user
                            // feedback.
                            if (deleteResponse.getMessage().equals("Message is sent successfully"))
                            {
                                try {
                                        Toast.makeText(mContext, R.string.message_is_sent_successfully, Toast.LENGTH_SHORT).show();
                                        Navigation.findNavController(view).navigate(R.id.action_contactUsFragment_to_settingsFragment);
                                }catch (NullPointerException e){
                                    e.printStackTrace();
                                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(Call<CartDeleteResponse> call, Throwable t) {
                        Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                        try {
                            // Navigation errors here are swallowed so that the dialog dismissal
                            // below still runs.
                            Navigation.findNavController(view).navigate(R.id.contactUsFragment);
                        } catch (Exception e) {
                        }

                        dialog.dismiss();
                    }
                });

    }


}
