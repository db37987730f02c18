/*
 * Runs the sign-in screen's network calls through the Retrofit service from ConnectionManager:
 * password login, email check, social login and phone password reset. Every method first shows a
 * spinner dialog that cannot be cancelled, then enqueues its request, and the callback closes the
 * spinner before reading the body. In the login-style methods, a recognised success message saves
 * the user's profile and token through SharedPrefManager, copies selected fields into the Variable
 * instance and sends "LoggedIn" to the caller's MSGAdapterInterface. Each outcome is chosen by
 * comparing the server's message text exactly. A null body or a missing field ends as a caught
 * NullPointerException with a generic error toast.
 */
package com.privoza.bazooka.ui.signInActivity;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.LoginResponse;
import com.privoza.bazooka.network.models.MessageResponse;
import com.privoza.bazooka.network.models.PasswordRestResponse;
import com.privoza.bazooka.network.models.RegisterBody;
import com.privoza.bazooka.network.models.RegisterResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Exposes no observable state, so results reach the screen only through the listener passed into
 * each call. Dialogs and toasts are built from the Context argument, so callers must pass a
 * Context that can show a window, such as an Activity.
 */
public class SignInActivityViewModel extends ViewModel {
    /**
     * Each field holds the latest parsed body of its type and is overwritten by the next response.
     * loginResponse is shared by the password login and both social-login methods, so a later
     * callback replaces an earlier one's value.
     */
    LoginResponse loginResponse;
    PasswordRestResponse passwordRestResponse;
    RegisterResponse registerResponse;
    MessageResponse messageResponse;
    /**
     * Stored by each login-style method before its request is sent, but the callbacks call the
     * parameter they captured, not this field.
     */
    private MSGAdapterInterface adapterInterface;
    /**
     * Created once per ViewModel, and login results are copied into it through its setters.
     * Whether other code sees these values depends on Variable itself.
     */
    Variable variable = new Variable();

    /**
     * Password login. The outer try covers only building and showing the dialog and enqueuing the
     * request. Exceptions thrown later inside the callbacks are not caught by it.
     */
    public void sendNetworkConnection_login(Context mContext, MSGAdapterInterface MSGAdapterInterface, String username, String password, String deviceToken, String deviceType, String countryId) {

        try {
            this.adapterInterface = MSGAdapterInterface;
            // A bare ProgressBar inside an AlertDialog serves as the loading overlay.
            // setCancelable(false) below stops back presses from closing it, so only the callbacks
            // dismiss it.
            ProgressBar progressDialog = new ProgressBar(mContext);

            progressDialog.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setView(progressDialog);
            builder.setCancelable(false);

            final Dialog dialog = builder.create();
            // The transparent window background leaves only the spinner visible, without the
            // dialog's default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // enqueue runs the request in the background. On Android, Retrofit delivers onResponse
            // and onFailure on the main thread, so the callbacks can touch dialogs and toasts
            // directly.
            ConnectionManager.createRetrofitConnection().doLogin(username, password, deviceToken, deviceType, countryId).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                    // The spinner is closed before the body is inspected, so it is gone on every
                    // outcome of onResponse, including replies whose message matches nothing.
                    if (dialog.isShowing())
                        dialog.dismiss();

                    try {

                        // For a non-2xx status Retrofit leaves body() null, so the getMessage call
                        // below throws and the catch shows the generic error.
                        loginResponse = response.body();

                        // Branches on the exact server text. A message that matches none of the
                        // three literals does nothing more once the spinner closes, and the
                        // listener is not called.
                        if (loginResponse.getMessage().equals("Login done successfully")) {
                            //data
                            SharedPrefManager.setDefaults("userID", String.valueOf(loginResponse.getData().getId()), mContext);
                            // If a getter returns a null object, String.valueOf stores the
                            // four-letter text "null" under the key instead of skipping it.
                            SharedPrefManager.setDefaults("userEmail", String.valueOf(loginResponse.getData().getEmail()), mContext);
                            SharedPrefManager.setDefaults("userFirstName", String.valueOf(loginResponse.getData().getFirstName()), mContext);
                            SharedPrefManager.setDefaults("userLastName", String.valueOf(loginResponse.getData().getLastName()), mContext);
                            SharedPrefManager.setDefaults("userPhone", String.valueOf(loginResponse.getData().getMobile()), mContext);
                            SharedPrefManager.setDefaults("userCity", String.valueOf(loginResponse.getData().getCurrentCity()), mContext);
                            SharedPrefManager.setDefaults("userRegion", String.valueOf(loginResponse.getData().getCurrentRegion()), mContext);
                            // The profile keys are written one at a time. If any getter above
                            // throws, the keys already written stay saved, while this one and the
                            // token are skipped.
                            SharedPrefManager.setDefaults("loginStatus", "LoggedIn", mContext);
                            // getToken().toString() throws on a null token. In that case
                            // loginStatus was already set to "LoggedIn" on the previous line but
                            // no token is saved, and the catch shows the error toast.
                            SharedPrefManager.setDefaults("token", loginResponse.getToken().toString(), mContext);


                            // global variables
                            variable.setResturant_branch_id(loginResponse.getData().getCurrentResturantBranch());
                            // Only the password login fills in the English and Arabic names of
                            // city and region. The social-login methods set just the ids, branch
                            // fields and token.
                            variable.setBranchNameEN(loginResponse.getData().getCurrentResturantBranchEn());
                            variable.setBranchNameAR(loginResponse.getData().getCurrentResturantBranchAr());
                            variable.setJWToken(loginResponse.getToken());
                            variable.setCity(String.valueOf(loginResponse.getData().getCurrentCity()));
                            variable.setCityEN(String.valueOf(loginResponse.getData().getCurrentCityNameEn()));
                            variable.setCityAR(String.valueOf(loginResponse.getData().getCurrentCityNameAr()));
                            variable.setRegion(String.valueOf(loginResponse.getData().getCurrentRegion()));
                            variable.setRegionEN(String.valueOf(loginResponse.getData().getCurrentRegionNameEn()));
                            variable.setRegionAR(String.valueOf(loginResponse.getData().getCurrentRegionNameAr()));

                            // Called last, so the listener receives "LoggedIn" only after every
                            // preference and Variable store above has succeeded.
                            MSGAdapterInterface.OnItemClicked("LoggedIn");

                        } else if (loginResponse.getMessage().equals("بيانات المستخدم غير صحيحة")) {

                            Toast.makeText(mContext, R.string.sign_in_activity_data_enter_doesnot_matches_our_record, Toast.LENGTH_SHORT).show();

                        } else if (loginResponse.getMessage().equals("حسابك غير مفعل برجاء التواصل مع الادارة.")) {

                            Toast.makeText(mContext, R.string.sign_in_activity_data_enter_doesnot_matches_our_record, Toast.LENGTH_SHORT).show();

                        }
                    } catch (NullPointerException e) {

                        // The spinner was already dismissed at the top of onResponse, so this
                        // second dismiss has no further effect.
                        dialog.dismiss();
                        e.printStackTrace();
                        Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                    }

                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {

                    // Reached for transport failures, such as no connection or a timeout, or for a
                    // body that cannot be converted. HTTP error statuses arrive in onResponse
                    // instead.
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();

                }
            });

        } catch (Exception e) {

            Toast.makeText(mContext, R.string.sign_in_activity_data_enter_doesnot_matches_our_record, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Email check through doCheckEmail, parsed as a RegisterResponse. On success it stores the
     * profile and token like the password login, but it writes no city or region keys and no
     * Variable fields. There is no outer try here.
     */
    public void sendNetworkConnection_checkEmail(Context mContext, MSGAdapterInterface MSGAdapterInterface, String email, String deviceToken, String deviceType) {

        this.adapterInterface = MSGAdapterInterface;
        ProgressBar progressDialog = new ProgressBar(mContext);

        progressDialog.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressDialog);
        builder.setCancelable(false);

        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        ConnectionManager.createRetrofitConnection().doCheckEmail(email, deviceToken, deviceType).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                // Wrapping the dismiss means a failure while closing the dialog does not stop the
                // body handling below.
                try {

                    if (dialog.isShowing())
                        dialog.dismiss();

                } catch (Exception e) {
                }

                try {

                    // As in the password login, a non-2xx reply gives a null body, and the next
                    // line throws into the catch.
                    registerResponse = response.body();

                    // Success needs both the message and a non-null data object. With null data
                    // the reply falls through to the credentials check, and any other message
                    // shows nothing after the spinner closes.
                    if (registerResponse.getMessage().equals("Login done successfully") && registerResponse.getData() != null) {
                        //data
                        SharedPrefManager.setDefaults("userID", String.valueOf(registerResponse.getData().getId()), mContext);
                        SharedPrefManager.setDefaults("userEmail", String.valueOf(registerResponse.getData().getEmail()), mContext);
                        SharedPrefManager.setDefaults("userFirstName", String.valueOf(registerResponse.getData().getFirstName()), mContext);
                        SharedPrefManager.setDefaults("userLastName", String.valueOf(registerResponse.getData().getLastName()), mContext);
                        SharedPrefManager.setDefaults("userPhone", String.valueOf(registerResponse.getData().getMobile()), mContext);
                        SharedPrefManager.setDefaults("loginStatus", "LoggedIn", mContext);
                        // A null token throws here after loginStatus has already been saved as
                        // "LoggedIn", as in the password login.
                        SharedPrefManager.setDefaults("token", registerResponse.getToken().toString(), mContext);

                        MSGAdapterInterface.OnItemClicked("LoggedIn");

                    } else if (registerResponse.getMessage().equals("بيانات المستخدم غير صحيحة")) {
                        Toast.makeText(mContext, R.string.sign_in_activity_data_enter_doesnot_matches_our_record, Toast.LENGTH_SHORT).show();
                    }

                } catch (NullPointerException e) {

                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {

                // Shows the generic error toast on transport or conversion failure, then closes
                // the spinner.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            }
        });
    }

    /**
     * Phone password reset. It takes no listener and reports only through toasts and SweetAlert
     * dialogs. It never touches preferences or Variable.
     */
    public void sendNetworkConnection_reset_password_phone(String phoneNumber, String phoneCode, Context mContext) {

        MSGAdapterInterface MSGAdapterInterface = this.adapterInterface;
        ProgressBar progressDialog = new ProgressBar(mContext);

        progressDialog.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressDialog);
        builder.setCancelable(false);

        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // The callback is typed to MessageResponse, and the reply's data and message decide what
        // is shown.
        ConnectionManager.createRetrofitConnection().doPasswordResetPhone(phoneNumber, phoneCode).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                if (dialog.isShowing())
                    dialog.dismiss();

                try {

                    messageResponse = response.body();

                    // The log reads the body before any check, so a null body throws here and goes
                    // straight to the catch.
                    Log.d("****", "onResponse: " + response.body().toString());

                    // Non-null data selects the branch that checks for the known success text.
                    // Null data shows the server message as an alert title without comparing it.
                    if (messageResponse.getData() != null) {

                        // Exact match on the server's Arabic success sentence. On a match the
                        // localized resource text is shown twice, once as a toast and once as an
                        // alert title.
                        if (messageResponse.getMessage().equals("تم إعادة تعيين كلمة المرور بنجاح وتم ارسالة كلمة المرور الجديد من خلال رسالة sms")) {

                            Toast.makeText(mContext, R.string.password_was_reset_successfully_and_the_new_password_was_sent_by_SMS, Toast.LENGTH_SHORT).show();

                            new SweetAlertDialog(mContext)
                                    .setTitleText(mContext.getString(R.string.password_was_reset_successfully_and_the_new_password_was_sent_by_SMS))
                                    .show();

                        } else {
                            // Any other message is shown exactly as the server sent it.
                            Toast.makeText(mContext, messageResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    } else {

                        new SweetAlertDialog(mContext)
                                .setTitleText(messageResponse.getMessage())
                                .show();
                    }

                } catch (NullPointerException e) {

                    // Also reached when data is present but the message is null, because equals is
                    // called on that message.
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {

                // On a transport failure this callback only closes the spinner and shows no
                // message, unlike the other methods.
                dialog.dismiss();

            }
        });
    }


    /**
     * Social login through doSocialLogin. It follows the password login's flow, but success is the
     * literal "success" rather than the password login's text. Only the capital L separates its
     * name from sendNetworkConnection_login, so check which method a caller means.
     */
    public void sendNetworkConnection_Login(Context mContext, MSGAdapterInterface MSGAdapterInterface, String name, String email, String provider, String socialId, String deviceToken, String deviceType, String phoneCode, String countryId) {

        this.adapterInterface = MSGAdapterInterface;

        ProgressBar progressDialog = new ProgressBar(mContext);

        progressDialog.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressDialog);
        builder.setCancelable(false);

        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Arguments go to doSocialLogin positionally. All of them are Strings, so swapping two
        // would still compile but send the wrong fields.
        ConnectionManager.createRetrofitConnection().doSocialLogin(name, email, provider, socialId, deviceToken, deviceType, phoneCode, countryId).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                if (dialog.isShowing())
                    dialog.dismiss();

                try {

                    loginResponse = response.body();

                    // Each login method depends on its own success literal, so a change on the
                    // server side affects only the method whose literal no longer matches.
                    if (loginResponse.getMessage().equals("success")) {
                        //data
                        SharedPrefManager.setDefaults("userID", String.valueOf(loginResponse.getData().getId()), mContext);
                        SharedPrefManager.setDefaults("userEmail", String.valueOf(loginResponse.getData().getEmail()), mContext);
                        SharedPrefManager.setDefaults("userFirstName", String.valueOf(loginResponse.getData().getFirstName()), mContext);
                        SharedPrefManager.setDefaults("userLastName", String.valueOf(loginResponse.getData().getLastName()), mContext);
                        SharedPrefManager.setDefaults("userPhone", String.valueOf(loginResponse.getData().getMobile()), mContext);
                        SharedPrefManager.setDefaults("userCity", String.valueOf(loginResponse.getData().getCurrentCity()), mContext);
                        SharedPrefManager.setDefaults("userRegion", String.valueOf(loginResponse.getData().getCurrentRegion()), mContext);
                        SharedPrefManager.setDefaults("loginStatus", "LoggedIn", mContext);
                        SharedPrefManager.setDefaults("token", loginResponse.getToken().toString(), mContext);

                        // global variable
                        variable.setResturant_branch_id(loginResponse.getData().getCurrentResturantBranch());
                        // Only the branch fields, token, region id and city id reach Variable
                        // here. The city and region names set by the password login keep whatever
                        // values they already had.
                        variable.setBranchNameEN(loginResponse.getData().getCurrentResturantBranchEn());
                        variable.setBranchNameAR(loginResponse.getData().getCurrentResturantBranchAr());
                        variable.setJWToken(loginResponse.getToken());
                        variable.setRegion(String.valueOf(loginResponse.getData().getCurrentRegion()));
                        variable.setCity(String.valueOf(loginResponse.getData().getCurrentCity()));

                        MSGAdapterInterface.OnItemClicked("LoggedIn");

                    } else if (loginResponse.getMessage().equals("بيانات المستخدم غير صحيحة")) {

                        // A wrong-credentials reply shows the same text twice, as a toast and as a
                        // SweetAlert dialog.
                        Toast.makeText(mContext, R.string.sign_in_activity_data_enter_doesnot_matches_our_record, Toast.LENGTH_SHORT).show();

                        new SweetAlertDialog(mContext)
                                .setTitleText(mContext.getString(R.string.sign_in_activity_data_enter_doesnot_matches_our_record))
                                .show();
                    }
                } catch (NullPointerException e) {

                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {

                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                dialog.dismiss();


            }
        });
    }


    /**
     * The same doSocialLogin endpoint as sendNetworkConnection_Login is called, with the same
     * arguments in the same order. registerBody is never used.
     */
    public void loginFBGoogle(RegisterBody registerBody, Context mContext, MSGAdapterInterface MSGAdapterInterface, String name, String email, String provider, String socialId, String deviceToken, String deviceType, String phoneCode, String countryId) {

        // Differs from sendNetworkConnection_Login only on a wrong-credentials reply, which here
        // shows just the toast without the SweetAlert dialog.
        this.adapterInterface = MSGAdapterInterface;

        ProgressBar progressDialog = new ProgressBar(mContext);

        progressDialog.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressDialog);
        builder.setCancelable(false);

        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        ConnectionManager.createRetrofitConnection().doSocialLogin(name, email, provider, socialId, deviceToken, deviceType, phoneCode, countryId).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                if (dialog.isShowing())
                    dialog.dismiss();

                try {

                    loginResponse = response.body();

                    if (loginResponse.getMessage().equals("success")) {
                        //data
                        SharedPrefManager.setDefaults("userID", String.valueOf(loginResponse.getData().getId()), mContext);
                        SharedPrefManager.setDefaults("userEmail", String.valueOf(loginResponse.getData().getEmail()), mContext);
                        SharedPrefManager.setDefaults("userFirstName", String.valueOf(loginResponse.getData().getFirstName()), mContext);
                        SharedPrefManager.setDefaults("userLastName", String.valueOf(loginResponse.getData().getLastName()), mContext);
                        SharedPrefManager.setDefaults("userPhone", String.valueOf(loginResponse.getData().getMobile()), mContext);
                        SharedPrefManager.setDefaults("userCity", String.valueOf(loginResponse.getData().getCurrentCity()), mContext);
                        SharedPrefManager.setDefaults("userRegion", String.valueOf(loginResponse.getData().getCurrentRegion()), mContext);
                        SharedPrefManager.setDefaults("loginStatus", "LoggedIn", mContext);
                        SharedPrefManager.setDefaults("token", loginResponse.getToken().toString(), mContext);

                        // The same subset of Variable fields as sendNetworkConnection_Login is
                        // written, with no city or region names.
                        variable.setResturant_branch_id(loginResponse.getData().getCurrentResturantBranch());
                        variable.setBranchNameEN(loginResponse.getData().getCurrentResturantBranchEn());
                        variable.setBranchNameAR(loginResponse.getData().getCurrentResturantBranchAr());
                        variable.setJWToken(loginResponse.getToken());
                        variable.setRegion(String.valueOf(loginResponse.getData().getCurrentRegion()));
                        variable.setCity(String.valueOf(loginResponse.getData().getCurrentCity()));

                        MSGAdapterInterface.OnItemClicked("LoggedIn");

                    } else if (loginResponse.getMessage().equals("بيانات المستخدم غير صحيحة")) {

                        Toast.makeText(mContext, R.string.sign_in_activity_data_enter_doesnot_matches_our_record, Toast.LENGTH_SHORT).show();

                    }
                } catch (NullPointerException e) {

                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {

                // Shows the generic error toast on transport or conversion failure, then closes
                // the spinner.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                dialog.dismiss();


            }
        });
    }

    /**
     * Single-method callback supplied by the screen. Code in this class calls it only with
     * "LoggedIn", and only after a successful login has stored everything it needs.
     */
    public interface MSGAdapterInterface {

        /**
         * The status string is the only data passed. The login details are read back from the
         * stored preferences and Variable, not from this call.
         */
        void OnItemClicked(String status);

    }

}
