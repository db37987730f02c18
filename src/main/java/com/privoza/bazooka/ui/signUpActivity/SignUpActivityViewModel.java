/*
 * Runs the two-step phone registration through the backend's doRegister call, where the step
 * argument says which stage is being sent. The first method shows a progress dialog that the user
 * cannot cancel. On a reply that carries a verification code, it stores the profile and the code
 * in shared preferences, fills a Variable with branch, city and region values, and reports
 * "verification". The second method sends the same fields without a dialog; on a reply with data,
 * it stores the confirmed profile and token and reports "LoggedIn". Results reach the caller only
 * through the MSGAdapterInterface it passes in, and errors appear as dialogs or toasts.
 */
package com.privoza.bazooka.ui.signUpActivity;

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

public class SignUpActivityViewModel extends ViewModel {

    /**
     * Holds the listener from the latest call, but the callbacks below use their own method's
     * parameter, which shadows this field.
     */
    private MSGAdapterInterface adapterInterface;
    /**
     * Last parsed reply body, shared by both methods and overwritten by every response, so it
     * reflects whichever reply arrived last.
     */
    RegisterResponse registerResponse;

    /**
     * Takes name, password, phone in that order, while the step-2 method takes name, phone,
     * password; both pass them to doRegister as name, phone, password.
     */
    public void sendNetworkConnection_register(Context mContext, MSGAdapterInterface adapterInterface, String firstName, String password, String phone, String step , String phoneCode,String countryId){

        this.adapterInterface=adapterInterface;

        ProgressBar progressBar=new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setView(progressBar);
        // The dialog cannot be cancelled by the user, so it stays up until onResponse or onFailure
        // closes it.
        builder.setCancelable(false);
        Dialog mAlertDialog=builder.create();
        // getWindow() is only valid after create(); the transparent background leaves just the
        // spinner visible over the screen.
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.show();

        // The platform value is fixed to "mobile_android", and enqueue runs the request
        // asynchronously, so this method returns before any preference is written.
        Call<RegisterResponse> registerResponseCall= ConnectionManager.createRetrofitConnection().doRegister(firstName,phone,password,step, "mobile_android",phoneCode,countryId);
        registerResponseCall.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                if (mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
                // Only NullPointerException is caught, so a null body (as Retrofit gives for an
                // unsuccessful status), null data or a null error list all end in the generic
                // error toast.
                try {
                    registerResponse=response.body();
                    Log.d("****", "onResponse: "+response.toString());
                    Log.d("****", "onResponse: "+response.raw().body().toString());
                    // A non-null verification code is the success signal, and data is then read
                    // without a check, so a code with no data falls into the catch block.
                    if (registerResponse.getVerifactionCode()!=null){
                        SharedPrefManager.setDefaults("userID",String.valueOf(registerResponse.getData().getId()),mContext);
                        SharedPrefManager.setDefaults("userFirstName",firstName,mContext);
                        SharedPrefManager.setDefaults("userPassword",password,mContext);
                        SharedPrefManager.setDefaults("userPhone",phone,mContext);
                        SharedPrefManager.setDefaults("userCity",String.valueOf(registerResponse.getData().getCurrentCity()),mContext);
                        SharedPrefManager.setDefaults("userRegion",String.valueOf(registerResponse.getData().getCurrentRegion()),mContext);

                        // Marks the account as waiting for code entry; a successful step 2 later
                        // overwrites this key with "LoggedIn".
                        SharedPrefManager.setDefaults("loginStatus","verification",mContext);
                        Log.d("****Phone****", "onResponse: "+phone);
                        Variable variable =new Variable();
                        variable.setVerificationCodeSignUp(registerResponse.getVerifactionCode().toString());
                        variable.setResturant_branch_id(registerResponse.getData().getCurrentResturantBranch());
                        variable.setBranchNameEN(registerResponse.getData().getCurrentResturantBranchEn());
                        variable.setBranchNameAR(registerResponse.getData().getCurrentResturantBranchAr());
                        variable.setCity(String.valueOf(registerResponse.getData().getCurrentCity()));
                        variable.setCityEN(String.valueOf(registerResponse.getData().getCurrentCityNameEn()));
                        variable.setCityAR(String.valueOf(registerResponse.getData().getCurrentCityNameAr()));
                        variable.setRegion(String.valueOf(registerResponse.getData().getCurrentRegion()));
                        variable.setRegionEN(String.valueOf(registerResponse.getData().getCurrentRegionNameEn()));
                        variable.setRegionAR(String.valueOf(registerResponse.getData().getCurrentRegionNameAr()));


                        // The code is stored in preferences as well as in the Variable, so it
                        // stays readable after this local Variable goes out of scope.
                        SharedPrefManager.setDefaults("verificationCode",registerResponse.getVerifactionCode().toString(),mContext);
                        Log.d("******Code******", "verificationCode received");

                        // Called only after every preference write above, so the caller can read
                        // those keys as soon as it receives "verification".
                        adapterInterface.OnItemClicked("verification");
                    }

                    else if (registerResponse.getErrors().size()> 0){
                        // Each error is compared with two fixed server texts; a match shows a
                        // localized resource string, and any other error is shown as sent, so two
                        // errors give two dialogs in turn.
                        for(int i=0;i<(registerResponse.getErrors().size());i++){
                            if (registerResponse.getErrors().get(i).equals("قيمة الحقل البريد الالكتروني مُستخدمة من قبل")){
                                try {
                                    // If building or showing the dialog throws anything, the same
                                    // message is shown as a Toast instead.
                                    new SweetAlertDialog(mContext)
                                            .setTitleText(mContext.getString(R.string.sign_up_validation_error_email))
                                            .show();

                                }catch (Exception e){
                                    Toast.makeText(mContext, R.string.sign_up_validation_error_email,Toast.LENGTH_LONG).show();
                                }
                            }
                            else if (registerResponse.getErrors().get(i).equals("قيمة الحقل الجوال مُستخدمة من قبل")){
                                try {
                                    new SweetAlertDialog(mContext)
                                            .setTitleText(mContext.getString(R.string.sign_up_validation_error))
                                            .show();

                                }catch (Exception e){
                                    Toast.makeText(mContext, R.string.sign_up_validation_error,Toast.LENGTH_LONG).show();
                                }
                            }
                            else {
                                try {
                                    new SweetAlertDialog(mContext)
                                            .setTitleText(registerResponse.getErrors().get(i))
                                            .show();
                                }catch (Exception e){
                                    Toast.makeText(mContext, registerResponse.getErrors().get(i),Toast.LENGTH_LONG).show();
                                }
                            }

                        }
                    }
                    else if (registerResponse.getErrors().size()==0){
                        // A reply with no verification code and an empty error list is treated as
                        // a connection problem and answered with the network message.
                        try {
                            new SweetAlertDialog(mContext)
                                    .setTitleText(mContext.getString(R.string.check_internet_or_change_your_network))
                                    .show();

                        }catch (Exception e){
                            Toast.makeText(mContext, R.string.check_internet_or_change_your_network,Toast.LENGTH_SHORT).show();
                        }
                    }

                }catch (NullPointerException e){
                    mAlertDialog.dismiss();
                    e.printStackTrace();

                    Toast.makeText(mContext, R.string.error_occurs_try_again_later,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // On a transport failure the dialog is closed but neither a message nor the
                // listener is triggered, so the caller gets no status.
                mAlertDialog.dismiss();
            }
        });

    }

    /**
     * Shows no progress dialog, and the request goes out in the same form as step 1 apart from the
     * step value passed in.
     */
    public void sendNetworkConnection_register_Step2(Context mContext, MSGAdapterInterface adapterInterface, String firstName, String phone, String password , String step,String phoneCode,String countryId){

        this.adapterInterface=adapterInterface;

        Call<RegisterResponse> registerResponseCall= ConnectionManager.createRetrofitConnection().doRegister(firstName,phone,password,step, "mobile_android",phoneCode,countryId);
        registerResponseCall.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                try {
                    registerResponse=response.body();
                    Log.d("****", "onResponse: "+response.body().toString());
                    // Success here is judged only by non-null data; when data is null nothing is
                    // stored and the listener is not called.
                    if (registerResponse.getData()!=null){
                        SharedPrefManager.setDefaults("userID",String.valueOf(registerResponse.getData().getId()),mContext);
                        SharedPrefManager.setDefaults("userEmail",String.valueOf(registerResponse.getData().getEmail()),mContext);
                        SharedPrefManager.setDefaults("userFirstName",String.valueOf(registerResponse.getData().getFirstName()),mContext);
                        SharedPrefManager.setDefaults("userLastName",String.valueOf(registerResponse.getData().getLastName()),mContext);
                        SharedPrefManager.setDefaults("userPhone",String.valueOf(registerResponse.getData().getMobile()),mContext);
                        SharedPrefManager.setDefaults("loginStatus","LoggedIn",mContext);
                        // The writes run in order, so a null token throws after loginStatus is
                        // already "LoggedIn" and skips the callback.
                        SharedPrefManager.setDefaults("token",registerResponse.getToken().toString(),mContext);

                        adapterInterface.OnItemClicked("LoggedIn");
                    }

                }catch (NullPointerException e){
                    e.printStackTrace();
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // Unlike step 1, a transport failure here shows the generic error toast.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later,Toast.LENGTH_SHORT).show();

            }
        });

    }



    /**
     * Single callback for reporting status; the values sent from this class are "verification" and
     * "LoggedIn".
     */
    public interface MSGAdapterInterface {

        void OnItemClicked(String status);

    }
}
