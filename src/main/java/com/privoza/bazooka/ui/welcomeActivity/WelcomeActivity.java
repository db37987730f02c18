/*
 * Runs the welcome screen. It sets the UI locale from a saved language, saves a Firebase messaging
 * token and loads login and user data from SharedPrefManager, then fills a country list from
 * WelcomeViewModel's LiveData. Tapping a country saves that country's settings and its API root
 * URL. A logged-in user's choice is sent through the view model, whose string reply comes back
 * through adapterInterface and picks the next screen. Anyone else goes to the splash screen.
 * onResume rebuilds the country list when the network is up.
 */
package com.privoza.bazooka.ui.welcomeActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ActivityWelecomeBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.CountryData;
import com.privoza.bazooka.network.models.GetCountryResponse;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.resetPassword.ResetPasswordActivity;
import com.privoza.bazooka.ui.signInActivity.SignInActivity;
import com.privoza.bazooka.ui.splashScreen.SplashScreenActivity;
import com.privoza.bazooka.ui.utils.NetworkUtils;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.Locale;

public class WelcomeActivity extends AppCompatActivity  {

    ActivityWelecomeBinding activityWelecomeBinding;
    WelcomeViewModel viewModel;
    Variable variable = new Variable();
    /**
     * Recreated by every initRecyclerView call; it is attached to the RecyclerView only once the
     * country LiveData delivers a non-empty list.
     */
    CountryAdapter addressAdapter;
    private static final String TAG = "WelcomeActivity";
    Gson gson ;
    Context mContext;
    LinearLayoutManager mLayoutManager;
    private Handler mWaitHandler = new Handler();
    /**
     * Status flags kept as strings: networkStatus is "1" online and "0" offline, and
     * openSettingsDialogStatus is "1" while the connection dialog is open and goes back to "0"
     * when either of its buttons is pressed.
     */
    String loginStatus = " ",userEmail = " ",networkStatus = "1",openSettingsDialogStatus = "0",
            device_type = "mobile_android",token = "YOUR_FCM_TOKEN",
            jwtToken = " ";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved "lang" value becomes the resource locale before super.onCreate and
        // setContentView, so the layout inflated below takes strings in that language.
        String CustomFont = SharedPrefManager.getDefaults("lang" ,getApplicationContext());
        Locale locale = new Locale(CustomFont);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
        gson = new Gson();
        mContext = this;

        boolean networkConnected = NetworkUtils.isNetworkConnected(this);
        if (!networkConnected) {
            networkStatus = "0";
            Toast.makeText(this, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();
        }
        else {
            networkStatus = "1";
        }

        // Clears the branch value held in Variable each time this screen is created.
        Variable.setChangeBranch("");
        try {
            FirebaseApp.initializeApp(this); // initialize firebase

            // The listener runs after the token task finishes. With Task, getResult throws when
            // the task failed, so a failed fetch ends in the catch below and stores two spaces as
            // "userToken".
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    try {
                        if (task.isComplete()) {
                            String token = task.getResult();
                            Log.d("WelcomeActivityToken", " Token received");
                            SharedPrefManager.setDefaults("userToken", task.getResult(), mContext);

                        } else {
                            Log.d("WelcomeActivityExcept", " Except: " + task.getException().getMessage());
                        }
                    }
                    catch (Exception exception){
                        SharedPrefManager.setDefaults("userToken", "  ", mContext);
                    }
                }
            });


        } catch (Exception e) {
            // The connection dialog opens only when Firebase setup itself throws and the device is
            // also offline.
            if(!networkConnected){
                openSettingsDialogStatus = "1";
                openSettingsDialog(WelcomeActivity.this);
                Toast.makeText(this, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();
            }
        }

        try{
            loginStatus = SharedPrefManager.getDefaults("loginStatus",this);
            try {
                // The stored phone is preferred as the user identifier. When it is empty or the
                // text "null", or reading it throws, the stored email is used instead.
                userEmail =  SharedPrefManager.getDefaults("userPhone", this);
                if(userEmail.isEmpty() || userEmail.equals("null") || userEmail.equals(null)){
                    userEmail = SharedPrefManager.getDefaults("userEmail",this);
                }
            }
                catch (Exception ex){
                    userEmail = SharedPrefManager.getDefaults("userEmail",this);
                }
                Log.i("******", "userEmail: "+userEmail);
                Log.i("******", "firstName: "+SharedPrefManager.getDefaults("userFirstName",this));
                Log.i("******", "phone: "+SharedPrefManager.getDefaults("userPhone",this));
                Log.i("******", "email: "+SharedPrefManager.getDefaults("userEmail",this));
                Log.i("******", "lastName: "+SharedPrefManager.getDefaults("userLastName",this));
                // Reads the token saved by the Firebase listener above. That listener may not have
                // run yet, so this can return a value written on an earlier launch.
                token = SharedPrefManager.getDefaults("userToken",this);
            }
            catch (Exception e){
                e.printStackTrace();
                // If reading the login data fails, the user is treated as logged out, and that
                // status is also written back to preferences.
                loginStatus = "notLoggedIN";
                SharedPrefManager.setDefaults("loginStatus","notLoggedIN",this);
            }
        try{
             jwtToken = SharedPrefManager.getDefaults("token",this);
            // Places the saved JWT in Variable. The browse-menu action below replaces it with " ".
            Variable.setJWToken(jwtToken);
            }
            catch (Exception ex){
            jwtToken = " ";
            }

        // Reads loginStatus again. The catch above also writes "notLoggedIN" to preferences, so
        // this read agrees with it on that path.
        loginStatus = SharedPrefManager.getDefaults("loginStatus",this);
        // Must come before initRecyclerView, which uses the binding's rvChangeCountry.
        activityWelecomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_welecome);
        viewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);
          initRecyclerView();
          viewModel.getCountryLiveData();
          viewModel.getCountryLiveData().observe(this, new Observer<GetCountryResponse>() {
            @Override
            public void onChanged(GetCountryResponse getCountryResponseModel) {
                try {
                    if (getCountryResponseModel.getData().size() > 0) {
                        activityWelecomeBinding.rvChangeCountry.setVisibility(View.VISIBLE);
                        addressAdapter.setList(getCountryResponseModel.getData());
                        addressAdapter.notifyDataSetChanged();
                        activityWelecomeBinding.rvChangeCountry.setAdapter(addressAdapter);
                        activityWelecomeBinding.rvChangeCountry.setVisibility(View.VISIBLE);
                    }
                    else {
                        activityWelecomeBinding.rvChangeCountry.setVisibility(View.GONE);
                    }
                }
                catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        });
        // Opens sign-in and keeps this screen on the back stack.
        activityWelecomeBinding.btnSignIn.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(intent);
        });

        // Browsing without signing in sets the JWT to " " and finishes this screen, so Back from
        // MainActivity won't return here.
        activityWelecomeBinding.TXTBrowseMenu.setOnClickListener(view -> {
            Variable.setJWToken(" ");
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(intent);
            finish();
        });



    }

    /**
     * Runs when a country row is tapped. It saves the country's names, id, currencies, phone data
     * and icon, and stores the API base as the country's base URL plus "api/". For example, a base
     * of "host/" is stored as "host/api/". The stored value is read back and becomes the root URL
     * in Variable.
     */
    CountryAdapter.CountryDataAdapterInterface adapterInterface2 = new CountryAdapter.CountryDataAdapterInterface() {

        @Override
        public void OnItemClicked(CountryData itemData, String status) {
            Log.i(TAG, "getId: "+itemData.getId());
            Log.i(TAG, "getNameEn: "+itemData.getNameEn());
            Log.i(TAG, "getNameAr: "+itemData.getNameAr());
            Log.i(TAG, "getCurrencyEn: "+itemData.getCurrencyEn());
            Log.i(TAG, "getCurrencyAr: "+itemData.getCurrencyAr());
            Log.i(TAG, "getBaseUrl: "+itemData.getBaseUrl());
            Log.i(TAG, "getIcon: "+itemData.getIcon());
            SharedPrefManager.setDefaults("userCountry",itemData.getNameEn(), mContext);
            SharedPrefManager.setDefaults("baseURL",itemData.getBaseUrl().toString() + "api/", mContext);
            String baseURL = SharedPrefManager.getDefaults("baseURL", mContext);
            SharedPrefManager.setDefaults("userCountryNameEn",itemData.getNameEn(), mContext);
            SharedPrefManager.setDefaults("userCountryNameAr",itemData.getNameAr(), mContext);
            SharedPrefManager.setDefaults("userCountryId",itemData.getId().toString(), mContext);
            SharedPrefManager.setDefaults("phoneCount",itemData.getPhoneCount(), mContext);
            SharedPrefManager.setDefaults("userCountryCurrencyEn",itemData.getCurrencyEn(), mContext);
            SharedPrefManager.setDefaults("userCountryCurrencyAr",itemData.getCurrencyAr(), mContext);
            SharedPrefManager.setDefaults("userCountryPhoneCode",itemData.getPhoneCode(), mContext);
            SharedPrefManager.setDefaults("userCountryIcon",itemData.getIcon(), mContext);

            if(baseURL != null)
            com.privoza.bazooka.network.Variable.setRootUrl(baseURL);
            // A user whose loginStatus is "LoggedIn" has the country change sent through the view
            // model, with the result handled by adapterInterface. Every other user restarts from
            // the splash screen, which finishes this one.
            if( loginStatus != null && loginStatus.equals("LoggedIn")){
                viewModel.sendNetworkConnection_changeCountry(getApplicationContext(),adapterInterface,itemData.getId().toString());
            }
            else{
                Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
                finish();
            }

        }
    };


    /**
     * Receives the view model's string result and picks a screen. "LoggedIn" opens MainActivity
     * and "Refresh" opens the splash screen, and both finish this activity. "Resend" opens
     * password reset and keeps this screen. Any other string is shown as the title of an alert.
     */
    WelcomeViewModel.MSGAdapterInterface adapterInterface = new WelcomeViewModel.MSGAdapterInterface() {


        @Override
        public void OnItemClicked(String itemData) {
            if (itemData.equals("LoggedIn")){
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
                finish();
            }
            else if (itemData.equals("Refresh")){
                Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
                finish();
            }
            else if(itemData.equals("Resend")){
                Intent intent = new Intent(getApplicationContext(), ResetPasswordActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            }
            else{
                // dialogs need an activity context to be shown
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(WelcomeActivity.this);
                sweetAlertDialog.setTitleText(itemData);
                sweetAlertDialog.show();
            }
        }
    };

    /**
     * Sets up a vertical list and a fresh CountryAdapter wired to the country-click callback. The
     * adapter is not attached here; the LiveData observers attach it once data arrives.
     */
    private void initRecyclerView() {

        mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL,false);
        activityWelecomeBinding.rvChangeCountry.setLayoutManager(mLayoutManager);
        addressAdapter = new CountryAdapter(this,adapterInterface2);
        // Set to false so the RecyclerView does not assume a fixed size when the country list
        // changes.
        activityWelecomeBinding.rvChangeCountry.setHasFixedSize(false);

    }



    /**
     * Passes Back straight to the default behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    /**
     * Builds the no-connection dialog from the given context. Cancel only closes it, while the
     * positive button closes it and opens the system Wi-Fi settings.
     */
    private void openSettingsDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.check_connection);

        builder.setMessage(R.string.check_your_connection);
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openSettingsDialogStatus = "0";
                dialog.cancel();
            }
        });
        builder.setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openSettingsDialogStatus = "0";
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * Checks the network again each time the screen returns to the foreground. Offline shows only
     * a toast. Online sets networkStatus to "1", builds a new adapter, and observes the country
     * LiveData with the same list handling as onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!NetworkUtils.isNetworkConnected(this)) {
            networkStatus = "0";
            Toast.makeText(this, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();
        }
        else{
            if(userEmail != " "){
                networkStatus = "1";
                initRecyclerView();
                viewModel.getCountryLiveData();
                viewModel.getCountryLiveData().observe(this, new Observer<GetCountryResponse>() {
                    @Override
                    public void onChanged(GetCountryResponse getCountryResponseModel) {
                        try {
                            if (getCountryResponseModel.getData().size() > 0) {
                                activityWelecomeBinding.rvChangeCountry.setVisibility(View.VISIBLE);
                                addressAdapter.setList(getCountryResponseModel.getData());
                                addressAdapter.notifyDataSetChanged();
                                activityWelecomeBinding.rvChangeCountry.setAdapter(addressAdapter);
                                activityWelecomeBinding.rvChangeCountry.setVisibility(View.VISIBLE);
                            }
                            else {
                                activityWelecomeBinding.rvChangeCountry.setVisibility(View.GONE);
                            }
                        }
                        catch (Exception exception){
                            exception.printStackTrace();
                        }
                    }
                });
            }
        }
    }


}
