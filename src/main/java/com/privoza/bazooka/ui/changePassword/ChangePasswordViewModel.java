/*
 * Sends a profile update through Retrofit and reacts to the reply on screen. The method shows a
 * spinner dialog that cannot be cancelled, then enqueues doUpdateUserData with a bearer token from
 * Variable. When the reply carries the recognised success message, the callback closes the dialog,
 * stores the returned user fields in shared preferences, shows an alert and navigates to the
 * profile screen. Any other message, a null body or a network failure shows an error alert
 * instead. The loginResponse field keeps the last parsed body.
 */
package com.privoza.bazooka.ui.changePassword;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.UpdateUserDataRespose;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordViewModel extends ViewModel {

    /**
     * Most recent response body; written only inside onResponse.
     */
    UpdateUserDataRespose loginResponse ;

    public void sendNetworkConnection_update_user_profile( Context mContext, View view, String firstName, String lastName,
                                                           String email,  String mobile, String old_password,
                                                        String password,
                                                        String password_confirm, String userImage, String countryCode
                                            ) {
        // The token is read fresh on every call and passed as the first request argument, prefixed
        // with "Bearer ".
        Variable variable = new Variable();
        String JWToken = variable.getJWToken();
        Dialog dialog;
        // The dialog holds only a spinner on a transparent window. setCancelable(false) stops back
        // presses and outside taps from closing it, so the callbacks below are what dismiss it.
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressBar);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // enqueue runs the request asynchronously. Retrofit on Android delivers callbacks on the
        // main thread, which lets the dialogs and navigation below touch views directly.
        ConnectionManager.createRetrofitConnection().doUpdateUserData("Bearer " + JWToken, firstName, lastName, email, mobile, old_password, password, password_confirm, userImage,countryCode)
                .enqueue(new Callback<UpdateUserDataRespose>() {
                    @Override
                    public void onResponse(Call<UpdateUserDataRespose> call, Response<UpdateUserDataRespose> response) {
                        if (dialog.isShowing())
                            dialog.dismiss();


                        try {
                            loginResponse = response.body();

                            // Success is decided only by exact equality with this fixed server
                            // message; any other text goes to the else branch.
                            if (loginResponse.getMessage().equals("تم التعديل بنجاح")) {
                                // Each value passes through String.valueOf, so a null field in the
                                // returned data is saved as the text "null" rather than throwing.
                                // A null getData() still throws and lands in the catch below.
                                SharedPrefManager.setDefaults("userID", String.valueOf(loginResponse.getData().getId()), mContext);
                                SharedPrefManager.setDefaults("userEmail", String.valueOf(loginResponse.getData().getEmail()), mContext);
                                SharedPrefManager.setDefaults("userFirstName", String.valueOf(loginResponse.getData().getFirstName()), mContext);
                                SharedPrefManager.setDefaults("userLastName", String.valueOf(loginResponse.getData().getLastName()), mContext);
                                SharedPrefManager.setDefaults("userPhone", String.valueOf(loginResponse.getData().getMobile()), mContext);

                                // If the SweetAlertDialog cannot be built or shown, the Toast is
                                // the fallback, so the user still gets feedback.
                                try {
                                    SweetAlertDialog pp = new SweetAlertDialog(mContext);
                                    pp.setTitleText(mContext.getString(R.string.account_info_fragment_account_updated_successfully)).show();
                                }catch (Exception e){
                                    Toast.makeText(mContext, R.string.account_info_fragment_account_updated_successfully, Toast.LENGTH_SHORT).show();
                                }
                                try {
                                    // findNavController throws IllegalStateException when the view
                                    // has no NavController attached; that is logged and the
                                    // navigation is skipped.
                                    Navigation.findNavController(view).navigate(R.id.action_changePasswordFragment_to_profileFragment);
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                            else{
                                try {
                                    SweetAlertDialog pp = new SweetAlertDialog(mContext);
                                    pp.setTitleText(mContext.getString(R.string.account_info_fragment_account_not_updated_check_password)).show();
                                }catch (Exception e){
                                    Toast.makeText(mContext, R.string.account_info_fragment_account_not_updated_check_password, Toast.LENGTH_SHORT).show();
                                }

                            }
                        } catch (NullPointerException e) {
                            dialog.dismiss();
                            e.printStackTrace();
                            try {
                                SweetAlertDialog pp = new SweetAlertDialog(mContext);
                                pp.setTitleText(mContext.getString(R.string.account_info_fragment_account_not_updated_check_password)).show();
                            }catch (Exception e1){
                                Toast.makeText(mContext, R.string.account_info_fragment_account_not_updated_check_password, Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateUserDataRespose> call, Throwable t) {
                        // Network or conversion failure: a generic try-again message is shown
                        // first, and the dialog is closed after it.
                        try {
                            SweetAlertDialog pp = new SweetAlertDialog(mContext);
                            pp.setTitleText(mContext.getString(R.string.error_occurs_try_again_later)).show();
                        }catch (Exception e){
                            Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();

                    }

                });
    }
}
