/*
 * Sends an email, device token and device type to doCheckEmail and decides from the reply whether
 * the user counts as logged in. The reply succeeds only when its message equals "Login done
 * successfully" and data is present. In that case the profile, city, region and token are stored
 * in preferences, the token, branch, region and city are copied into the ViewModel's Variable, and
 * "LoggedIn" is reported. Every other outcome reports "NotLoggedIn", with a dialog shown only for
 * one known server message.
 */
package com.privoza.bazooka.ui.splashScreen;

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
import com.privoza.bazooka.network.models.RegisterResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivityViewModel extends ViewModel {
    RegisterResponse registerResponse;
    private MSGAdapterInterface adapterInterface;
    /**
     * Created once with the ViewModel, so the same instance is reused and overwritten across
     * calls.
     */
    Variable var= new Variable();

    public void sendNetworkConnection_checkEmail (Context mContext, MSGAdapterInterface adapterInterface, String email , String deviceToken, String deviceType){

        this.adapterInterface=adapterInterface;

        ProgressBar progressBar=new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setView(progressBar);
        builder.setCancelable(false);
        Dialog mAlertDialog=builder.create();
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Call<RegisterResponse> registerResponseCall= ConnectionManager.createRetrofitConnection().doCheckEmail(email,deviceToken,deviceType);
        registerResponseCall.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                if (mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();

                }
                try {
                    registerResponse=response.body();
                    // The message is compared exactly and case-sensitively; a null message or body
                    // throws here and takes the catch path, which reports "NotLoggedIn".
                    if (registerResponse.getMessage().equals("Login done successfully")
                    &&registerResponse.getData()!=null) {
                        Log.i("%%%jwtToken", "onResponse: token received");
                        SharedPrefManager.setDefaults("userID", String.valueOf(registerResponse.getData().getId()), mContext);
                        SharedPrefManager.setDefaults("userEmail", String.valueOf(registerResponse.getData().getEmail()), mContext);
                        SharedPrefManager.setDefaults("userFirstName", String.valueOf(registerResponse.getData().getFirstName()), mContext);
                        SharedPrefManager.setDefaults("userLastName", String.valueOf(registerResponse.getData().getLastName()), mContext);
                        SharedPrefManager.setDefaults("userPhone", String.valueOf(registerResponse.getData().getMobile()), mContext);

                        SharedPrefManager.setDefaults("userCity",String.valueOf(registerResponse.getData().getCurrentCity()),mContext);
                        SharedPrefManager.setDefaults("userRegion",String.valueOf(registerResponse.getData().getCurrentRegion()),mContext);

                        SharedPrefManager.setDefaults("loginStatus", "LoggedIn", mContext);
                        // The token goes to preferences as a string and to the Variable as
                        // returned, so both hold the same login.
                        SharedPrefManager.setDefaults("token", registerResponse.getToken().toString(), mContext);
                        var.setJWToken(registerResponse.getToken());
                        var.setResturant_branch_id(registerResponse.getData().getCurrentResturantBranch());
                        var.setBranchNameEN(registerResponse.getData().getCurrentResturantBranchEn());
                        var.setBranchNameAR(registerResponse.getData().getCurrentResturantBranchAr());

                        var.setRegion(String.valueOf(registerResponse.getData().getCurrentRegion()));
                        var.setRegionEN(String.valueOf(registerResponse.getData().getCurrentRegionNameEn()));
                        var.setRegionAR(String.valueOf(registerResponse.getData().getCurrentRegionNameAr()));

                        var.setCity(String.valueOf(registerResponse.getData().getCurrentCity()));
                        var.setCityEN(String.valueOf(registerResponse.getData().getCurrentCityNameEn()));
                        var.setCityAR(String.valueOf(registerResponse.getData().getCurrentCityNameAr()));

                        adapterInterface.OnItemClicked("LoggedIn");
                    }
                    else {
                        // Reported before the message is examined, so the caller gets its status
                        // even when no dialog follows.
                        adapterInterface.OnItemClicked("NotLoggedIn");

                        // Only this one server message gets a dialog; any other failed reply
                        // produces just the "NotLoggedIn" callback.
                        if (registerResponse.getMessage().equals("بيانات المستخدم غير صحيحة")){
                            try {
                                new SweetAlertDialog(mContext)
                                        .setTitleText(mContext.getString(R.string.sign_in_activity_data_enter_doesnot_matches_our_record))
                                        .show();

                            }catch (Exception e){
                                Toast.makeText(mContext, R.string.sign_in_activity_data_enter_doesnot_matches_our_record,Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                }catch (NullPointerException e){
                    mAlertDialog.dismiss();
                    e.printStackTrace();
                    // The null path also reports "NotLoggedIn", then shows a hard-coded toast text
                    // instead of a string resource.
                    adapterInterface.OnItemClicked("NotLoggedIn");

                    Toast.makeText(mContext, "البيانات المدخله لا تتفق مع سجلاتنا",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // A transport failure shows the no-connection toast, but the listener is not
                // called, so the caller gets no status.
                Toast.makeText(mContext, R.string.no_internet_connetion,Toast.LENGTH_SHORT).show();

                mAlertDialog.dismiss();

            }
        });

    }
    /**
     * Single callback through which this class reports "LoggedIn" or "NotLoggedIn".
     */
    public interface MSGAdapterInterface {

        void OnItemClicked(String status);

    }
}
