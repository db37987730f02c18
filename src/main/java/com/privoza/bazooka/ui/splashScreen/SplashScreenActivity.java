/*
 * Picks the app language, starts a Firebase Cloud Messaging token request, plays a splash video,
 * and after a fixed delay routes the user to the next screen based on stored preferences. onCreate
 * applies the locale and reads the stored login status, country fields, contact value, token and
 * base URL into fields. A 9000 ms runnable on mWaitHandler then chooses a destination and starts
 * it. For a "LoggedIn" status it calls the view model's email check, and adapterInterface chooses
 * the screen when the answer comes back. onResume repeats the same routing once splash is "1", so
 * returning to this screen after the delay routes again.
 */
package com.privoza.bazooka.ui.splashScreen;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.resetPassword.ResetPasswordActivity;
import com.privoza.bazooka.ui.signInActivity.SignInActivity;
import com.privoza.bazooka.ui.utils.NetworkUtils;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.verfication.VerificationActivity;
import com.privoza.bazooka.ui.welcomeActivity.WelcomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.Locale;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, the main
     * thread here, so the delayed routing runnable runs on the UI thread; onDestroy clears its
     * queue.
     */
    private Handler mWaitHandler = new Handler();
    SplashScreenActivityViewModel viewModel;
    Context activityContext;
    ImageView ivAppIcon;
    Gson gson;
    /**
     * Default sent as the token when the token request throws. It is replaced by the stored
     * "userToken" while onCreate runs, and again when the token task completes.
     */
    String token = "FCM_TOKEN_PLACEHOLDER";
    /**
     * Routing compares this against "LoggedIn", "verification" and "notLoggedIN"; any other value,
     * including this initial blank or null, falls to the final else branch, which opens
     * SignInActivity when the country fields are present.
     */
    String loginStatus = " ";
    String userCountry;
    String userCountryPhoneCode = " ";
    String userCountryId = " ";
    /**
     * Holds the stored phone number, or the e-mail when no phone is stored; it is the identifier
     * passed to the email check.
     */
    String userEmail = " ";
    /**
     * Set to "1" only when the delayed runnable starts, so onResume skips routing during the first
     * 9000 ms and the first resume on launch does nothing.
     */
    String splash = "0";
    /**
     * Device type sent with every email check from this screen.
     */
    String device_type = "mobile_android";
    String networkStatus = "1";
    String openSettingsDialogStatus = "0";
    /**
     * Instance used only to read the cart list; the other Variable calls in this class are static.
     */
    Variable variable = new Variable();

    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fallback language for the catch branch below; it is stored only when the device locale
        // is not Arabic.
        String lang = "en";

        String currentLang = SharedPrefManager.getDefaults("lang", this.getApplicationContext());
        Log.i(TAG, "lang*****:onCreate " + currentLang);

        gson = new Gson();
        try {
            // Stored "en" or "ar" is re-applied to Variable, to the preferences and to the
            // resources. Any other non-null value takes the else branch, which shows Arabic
            // resources but writes neither Variable nor the preference.
            if (currentLang.equals("en")) {
                Variable.setLang("en");
                SharedPrefManager.setDefaults("lang", "en", this.getApplicationContext());
                this.initAppLocale("en");
            } else if (currentLang.equals("ar")) {
                Variable.setLang("ar");
                SharedPrefManager.setDefaults("lang", "ar", this.getApplicationContext());
                this.initAppLocale("ar");
            } else {
                this.initAppLocale("ar");
            }

        } catch (Exception e) {
            // Reached when reading or comparing the stored language throws, for example when
            // currentLang is null. The device language then decides: "ar" gives Arabic, anything
            // else gives English, and the choice is stored so onStart finds a value.
            if (Locale.getDefault().getLanguage().equals("ar")) {
                Variable.setLang("ar");
                lang = "ar";
                SharedPrefManager.setDefaults("lang", lang, this.getApplicationContext());
                this.initAppLocale(Locale.getDefault().getLanguage());
            } else {
                Variable.setLang("en");
                SharedPrefManager.setDefaults("lang", lang, this.getApplicationContext());
                this.initAppLocale("en");
            }
        }

        // Reset the home pop-up status
        Variable.setPopUpStatusHome("0");

        // The locale is applied above, before setContentView, so the layout inflated below already
        // resolves strings in the chosen language.
        super.onCreate(savedInstanceState);

        activityContext = this;
        setContentView(R.layout.activity_splash_screen);
        // The view model sends the email check and reports its result through adapterInterface.
        viewModel = new ViewModelProvider(this).get(SplashScreenActivityViewModel.class);
        ivAppIcon = (ImageView) findViewById(R.id.ivAppIcon);

        // Firebase must be initialised before FirebaseMessaging.getInstance() below can return the
        // messaging instance.
        FirebaseApp.initializeApp(/*context=*/this);

        try {
            // The listener runs on the main thread after onCreate returns, so the stored token
            // read further down is used until the task finishes. A token that arrives before the
            // 9000 ms delay ends replaces it for the email check.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task.isComplete()) {
                        try {
                            Log.d(TAG + "Token", " Token received");
                            // getResult throws when the task failed; the catch then keeps the
                            // placeholder and skips saving.
                            SharedPrefManager.setDefaults("userToken", task.getResult(), activityContext);
                            token = task.getResult();
                        } catch (Exception e) {
                            token = "FCM_TOKEN_PLACEHOLDER";
                        }
                    } else {
                        Log.d(TAG + "Except", " Except: " + task.getException().getMessage());
                    }
                }
            });
        } catch (Exception e) {
            token = "FCM_TOKEN_PLACEHOLDER";
        }

        try {
            // Each read may return null. The routing below treats a null country field as missing
            // data, and a null loginStatus as the unknown-status branch.
            loginStatus = SharedPrefManager.getDefaults("loginStatus", this);
            userCountry = SharedPrefManager.getDefaults("userCountry", this);
            userCountryPhoneCode = SharedPrefManager.getDefaults("userCountryPhoneCode", this);
            userCountryId = SharedPrefManager.getDefaults("userCountryId", this);
            // Prefer the phone number, fall back to the e-mail
            try {
                // A null phone makes isEmpty throw, which the catch below turns into the same
                // e-mail fallback as an empty or "null" string.
                userEmail = SharedPrefManager.getDefaults("userPhone", this);
                if (userEmail.isEmpty() || userEmail.equals("null") || userEmail.equals(null))
                {
                    userEmail = SharedPrefManager.getDefaults("userEmail", this);
                }
            } catch (Exception e) {
                userEmail = SharedPrefManager.getDefaults("userEmail", this);
            }


            Log.i("******", "userEmail: " + userEmail);
            Log.i("******", "firstName: " + SharedPrefManager.getDefaults("userFirstName", this));
            Log.i("******", "phone: " + SharedPrefManager.getDefaults("userPhone", this));
            Log.i("******", "email: " + SharedPrefManager.getDefaults("userEmail", this));
            Log.i("******", "lastName: " + SharedPrefManager.getDefaults("userLastName", this));

            // Overwrites the token field with the value saved by an earlier run; on a first
            // install this can be null until the token task completes.
            token = SharedPrefManager.getDefaults("userToken", this);
            // A stored base URL replaces the network root before any request; when none is stored,
            // Variable keeps its own root.
            String baseUrl = SharedPrefManager.getDefaults("baseURL", this);
            if (baseUrl != null) {
                Variable.setRootUrl(baseUrl);
            }
        } catch (Exception e) {
            // Any failure while reading the stored values forces the signed-out state, both in
            // memory and in preferences, so later routing sends the user to SignInActivity or
            // WelcomeActivity.
            e.printStackTrace();
            loginStatus = "notLoggedIN";
            SharedPrefManager.setDefaults("loginStatus", "notLoggedIN", this);
        }


        VideoView splashVideoView = (VideoView) findViewById(R.id.vvBazooka);
        // Plays the bundled raw video through an android.resource URI built from the package name
        // and resource id.
        splashVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video));
        splashVideoView.start();

        // Route to the next screen once the splash video has played
        mWaitHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 9000 ms delay is fixed and does not wait for the video's own end. Any
                // exception in the routing lands in the catch at the bottom, which opens
                // SignInActivity.
                try {
                    splash = "1";
                    // Being offline only shows a toast; routing still goes ahead, so a LoggedIn
                    // user still gets an email check that may not be answered.
                    if (!NetworkUtils.isNetworkConnected(activityContext)) {
                        networkStatus = "0";
                        Toast.makeText(activityContext, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();
                    } else {
                        networkStatus = "1";
                    }

                    // Decision table. LoggedIn sends the email check and leaves navigation to
                    // adapterInterface; verification opens VerificationActivity; notLoggedIN and
                    // any other status open SignInActivity. In every branch, a null country, phone
                    // code or country id opens WelcomeActivity instead.
                    if (loginStatus != null && loginStatus.equals("LoggedIn")) {
                        // All three country fields must be non-null. For example, a stored country
                        // with a null phone code goes to WelcomeActivity.
                        if (userCountry != null && userCountryPhoneCode != null && userCountryId != null) {
                            String baseUrl = SharedPrefManager.getDefaults("baseURL", activityContext);
                            String currencyEn = SharedPrefManager.getDefaults("userCountryCurrencyEn", activityContext);
                            String currencyAr = SharedPrefManager.getDefaults("userCountryCurrencyAr", activityContext);
                            if (baseUrl != null) {
                                Log.i("%%%%%SplashActivity", "baseUrl: " + baseUrl);
                                Log.i("%%%%%SplashActivity", "currencyEn: " + currencyEn);
                                Log.i("%%%%%SplashActivity", "currencyAr: " + currencyAr);
                                Variable.setRootUrl(baseUrl);
                            }

                            // No screen is started here; this screen stays until adapterInterface
                            // receives an answer. A null userEmail makes toString throw, so
                            // control moves to the catch and opens SignInActivity.
                            viewModel.sendNetworkConnection_checkEmail(activityContext, adapterInterface, userEmail.toString(), token, device_type);


                            try {

                                // The cart is rebuilt only when it is empty or cannot be read;
                                // reading a null list throws, and the catch also rebuilds it. A
                                // non-empty cart is kept and its sizes are logged.
                                if (variable.getListOfCartProducts().size() == 0) {
                                    Variable.createNew(gson);
                                } else {
                                    Log.d("***productSize", "List size \n" + variable.getListOfCartProducts().size());
                                    Log.d("***objectSize", "List size \n" + Variable.getListOfProductObjects().size());
                                }
                            } catch (Exception e) {
                                Variable.createNew(gson);
                            }


                        } else {
                            // Missing country data for a logged-in user sends them back to
                            // WelcomeActivity without an email check.
                            Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        }
                    } else if (loginStatus != null && loginStatus.equals("verification")) {
                        // Only the verification branch opens VerificationActivity, after preparing
                        // the cart and root URL the same way as the other branches.
                        if (userCountry != null && userCountryPhoneCode != null && userCountryId != null) {

                            try {

                                if (variable.getListOfCartProducts().size() == 0) {
                                    Variable.createNew(gson);
                                } else {
                                    Log.d("***productSize", "List size \n" + variable.getListOfCartProducts().size());
                                    Log.d("***objectSize", "List size \n" + Variable.getListOfProductObjects().size());
                                }
                            } catch (Exception e) {
                                Variable.createNew(gson);
                            }

                            String baseUrl = SharedPrefManager.getDefaults("baseURL", activityContext);
                            if (baseUrl != null) {
                                Log.i("%%%%%SplashActivity", "baseUrl: " + baseUrl);
                                Variable.setRootUrl(baseUrl);
                            }

                            Intent intent = new Intent(getApplicationContext(), VerificationActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        }
                    } else if (loginStatus != null && loginStatus.equals("notLoggedIN")) {
                        // The notLoggedIN branch and the final else branch do the same work and
                        // both end at SignInActivity.
                        if (userCountry != null && userCountryPhoneCode != null && userCountryId != null) {
                            String baseUrl = SharedPrefManager.getDefaults("baseURL", activityContext);
                            if (baseUrl != null) {
                                Log.i("%%%%%SplashActivity", "baseUrl: " + baseUrl);
                                Variable.setRootUrl(baseUrl);
                            }

                            try {

                                if (variable.getListOfCartProducts().size() == 0) {
                                    Variable.createNew(gson);
                                } else {
                                    Log.d("***productSize", "List size \n" + variable.getListOfCartProducts().size());
                                    Log.d("***objectSize", "List size \n" + Variable.getListOfProductObjects().size());
                                }
                            } catch (Exception e) {
                                Variable.createNew(gson);
                            }

                            Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        if (userCountry != null && userCountryPhoneCode != null && userCountryId != null) {

                            try {

                                if (variable.getListOfCartProducts().size() == 0) {
                                    Variable.createNew(gson);
                                } else {
                                    Log.d("***productSize", "List size \n" + variable.getListOfCartProducts().size());
                                    Log.d("***objectSize", "List size \n" + Variable.getListOfProductObjects().size());
                                }
                            } catch (Exception e) {
                                Variable.createNew(gson);
                            }

                            String baseUrl = SharedPrefManager.getDefaults("baseURL", activityContext);
                            if (baseUrl != null) {
                                Log.i("%%%%%SplashActivity", "baseUrl: " + baseUrl);
                                Variable.setRootUrl(baseUrl);
                            }

                            Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Clears the status in memory only; the stored preference is left unchanged.
                    loginStatus = " ";
                    try {

                        if (variable.getListOfCartProducts().size() == 0) {
                            Variable.createNew(gson);
                        } else {
                            Log.d("***SplashscreenSize", "List size \n" + variable.getListOfCartProducts().size());
                        }
                    } catch (Exception e1) {
                        Variable.createNew(gson);
                    }
                    // Whatever failed above, the user ends on SignInActivity with the cart list
                    // present.
                    Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(intent);
                    finish();
                }

            }
        }, 9000);



    }

    /**
     * Callback from sendNetworkConnection_checkEmail. "LoggedIn" opens MainActivity. "NotLoggedIn"
     * goes to SignInActivity, or to WelcomeActivity when country data is missing. "Resend" opens
     * ResetPasswordActivity but does not finish this screen, so back returns here. Any other
     * status leaves the user on the splash screen. Once one answer has left this screen, the
     * answer to a check that a resume sent as well is not followed again.
     */
    SplashScreenActivityViewModel.MSGAdapterInterface adapterInterface = new SplashScreenActivityViewModel.MSGAdapterInterface() {
        @Override
        public void OnItemClicked(String status) {
            // finish() marks the activity as finishing, so an answer that arrives after one route
            // has already left this screen returns here and starts nothing.
            if (isFinishing()) {
                return;
            }
            // The status must be non-null, since each comparison calls equals on it.
            if (status.equals("LoggedIn")) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
                finish();
            } else if (status.equals("NotLoggedIn")) {
                // Same three-field country check as the delayed routing, so a signed-out answer
                // with partial country data goes to WelcomeActivity.
                if (userCountry != null && userCountryPhoneCode != null && userCountryId != null) {
                    String baseUrl = SharedPrefManager.getDefaults("baseURL", activityContext);
                    if (baseUrl != null) {
                        Log.i("%%%%%SplashActivity", "baseUrl: " + baseUrl);
                        Variable.setRootUrl(baseUrl);
                    }

                    try {

                        if (variable.getListOfCartProducts().size() == 0) {
                            Variable.createNew(gson);
                        } else {
                            Log.d("***productSize", "List size \n" + variable.getListOfCartProducts().size());
                            Log.d("***objectSize", "List size \n" + Variable.getListOfProductObjects().size());
                        }
                    } catch (Exception e) {
                        Variable.createNew(gson);
                    }
                    Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(intent);
                    finish();
                }
            } else if (status.equals("Resend")) {
                // Because this activity is not finished, coming back calls onResume, which sees
                // splash "1" and routes again from the stored status.
                Intent intent = new Intent(getApplicationContext(), ResetPasswordActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            }
        }
    };

    /**
     * Pulses the icon from its current scale up to 1.2 on both axes.
     */
    public void heartBeat() {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivAppIcon, pvhX, pvhY);
        objectAnimator.setDuration(700);
        // A repeat count of 4 gives 5 passes of 700 ms each, 3500 ms in total. With REVERSE the
        // passes go up, down, up, down, up, so the icon ends at 1.2 scale.
        objectAnimator.setRepeatCount(4);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.start();
    }

    public void initAppLocale(String lang) {
        // Locale.setDefault changes the JVM default for the whole process, so the device-language
        // check in onCreate's catch sees this value on later launches in the same process.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Only the base context's resources are updated; other contexts keep their own
        // configuration.
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The value is captured before the branches below change it. The en branch writes it back
        // to the preference, and the fallback branch applies it as the locale.
        String lang = Variable.getLang();
        // Separate preferences file named "lang" with key "language", kept beside the
        // SharedPrefManager "lang" entry. Only "en" or "ar" is ever written to it here.
        SharedPreferences prefs = getSharedPreferences("lang", MODE_PRIVATE);
        String language = prefs.getString("language", "en");

        String currentLang = SharedPrefManager.getDefaults("lang", this.getApplicationContext());
        Log.i(TAG, "lang*****:OnStart " + currentLang);
        // onCreate runs first, and its en, ar and catch branches each store a lang value before
        // this read; the lookup is not wrapped in a try here.
        if (currentLang.equals("en")) {
            Variable.setLang("en");
            language = prefs.getString("language", currentLang);
            prefs.edit().putString("language", "en").apply();
            SharedPrefManager.setDefaults("lang", "en", this.getApplicationContext());
            this.initAppLocale("en");

            // Replaces the "en" just stored with the language Variable held on entry. For example,
            // if Variable held "ar", the preference ends as "ar" while the resources stay English.
            SharedPrefManager.setDefaults("lang", lang, this.getApplicationContext());
            language = prefs.getString("language", lang);

        } else if (currentLang.equals("ar")) {
            Variable.setLang("ar");
            language = prefs.getString("language", currentLang);
            prefs.edit().putString("language", "ar").apply();
            SharedPrefManager.setDefaults("lang", "ar", this.getApplicationContext());
            this.initAppLocale("ar");
        } else {
            // For a stored value other than en or ar, the locale comes from Variable's current
            // language.
            this.initAppLocale(lang);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending routing runnable, so a screen closed within the first 9000 ms does not
        // start another activity.
        mWaitHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows a dialog whose positive button dismisses it and opens the system Wi-Fi settings; the
     * cancel button only dismisses.
     */
    private void openSettingsDialog(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.check_connection);
        alertDialog.setMessage(R.string.check_your_connection);

        alertDialog.setNegativeButton(android.R.string.cancel, null);
        alertDialog.setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the settings screen opens, so it is gone when the
                // user comes back.
                dialog.cancel();
                Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiSettingsIntent);
            }
        });

        alertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When offline, only a toast is shown and no routing happens, so the user stays here until
        // a later resume finds a connection.
        if (!NetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();
        } else {
            // Routing runs only after the delayed runnable has set splash to "1" and a contact
            // value has been read into userEmail.
            if (userEmail != " " && splash != "0") {
                networkStatus = "1";
                try {
                    if (loginStatus != null && loginStatus.equals("LoggedIn")) {
                        // Unlike the delayed runnable, only userCountry is checked here. For
                        // example, a stored country with a null phone code routes by status here
                        // instead of going to WelcomeActivity.
                        if (userCountry == null) {
                            Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        } else {

                            String baseUrl = SharedPrefManager.getDefaults("baseURL", activityContext);
                            String currencyEn = SharedPrefManager.getDefaults("userCountryCurrencyEn", activityContext);
                            String currencyAr = SharedPrefManager.getDefaults("userCountryCurrencyAr", activityContext);
                            if (baseUrl != null) {
                                Log.i("%%%%%SplashActivity", "baseUrl: " + baseUrl);
                                Log.i("%%%%%SplashActivity", "currencyEn: " + currencyEn);
                                Log.i("%%%%%SplashActivity", "currencyAr: " + currencyAr);
                                Variable.setRootUrl(baseUrl);
                            }

                            // The LoggedIn path calls the email check again on every resume after
                            // the splash delay, and again relies on adapterInterface to leave this
                            // screen; only the first answer leaves it.
                            viewModel.sendNetworkConnection_checkEmail(activityContext, adapterInterface, userEmail.toString(), token, device_type);


                            try {

                                // The same empty-or-unreadable rule rebuilds the cart before each
                                // route.
                                if (variable.getListOfCartProducts().size() == 0) {
                                    Variable.createNew(gson);
                                } else {
                                    Log.d("***productSize", "List size \n" + variable.getListOfCartProducts().size());
                                    Log.d("***objectSize", "List size \n" + Variable.getListOfProductObjects().size());
                                }
                            } catch (Exception e) {
                                Variable.createNew(gson);
                            }


                        }
                    } else if (loginStatus != null && loginStatus.equals("verification")) {
                        if (userCountry == null) {
                            Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        } else {


                            try {

                                if (variable.getListOfCartProducts().size() == 0) {
                                    Variable.createNew(gson);
                                } else {
                                    Log.d("***productSize", "List size \n" + variable.getListOfCartProducts().size());
                                    Log.d("***objectSize", "List size \n" + Variable.getListOfProductObjects().size());
                                }
                            } catch (Exception e) {
                                Variable.createNew(gson);
                            }

                            String baseUrl = SharedPrefManager.getDefaults("baseURL", activityContext);
                            if (baseUrl != null) {
                                Log.i("%%%%%SplashActivity", "baseUrl: " + baseUrl);
                                Variable.setRootUrl(baseUrl);
                            }

                            // The verification status opens VerificationActivity here as in the
                            // delayed runnable, but only the country field is required.
                            Intent intent = new Intent(getApplicationContext(), VerificationActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        }
                    } else if (loginStatus != null && loginStatus.equals("notLoggedIN")) {
                        if (userCountry == null) {
                            Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        } else {
                            String baseUrl = SharedPrefManager.getDefaults("baseURL", activityContext);
                            if (baseUrl != null) {
                                Log.i("%%%%%SplashActivity", "baseUrl: " + baseUrl);
                                Variable.setRootUrl(baseUrl);
                            }

                            try {

                                if (variable.getListOfCartProducts().size() == 0) {
                                    Variable.createNew(gson);
                                } else {
                                    Log.d("***productSize", "List size \n" + variable.getListOfCartProducts().size());
                                    Log.d("***objectSize", "List size \n" + Variable.getListOfProductObjects().size());
                                }
                            } catch (Exception e) {
                                Variable.createNew(gson);
                            }

                            Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // A null, blank or unrecognised status still reaches SignInActivity when a
                        // country is stored.
                        if (userCountry == null) {
                            Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();
                        } else {

                            try {

                                if (variable.getListOfCartProducts().size() == 0) {
                                    Variable.createNew(gson);
                                } else {
                                    Log.d("***productSize", "List size \n" + variable.getListOfCartProducts().size());
                                    Log.d("***objectSize", "List size \n" + Variable.getListOfProductObjects().size());
                                }
                            } catch (Exception e) {
                                Variable.createNew(gson);
                            }

                            String baseUrl = SharedPrefManager.getDefaults("baseURL", activityContext);
                            if (baseUrl != null) {
                                Log.i("%%%%%SplashActivity", "baseUrl: " + baseUrl);
                                Variable.setRootUrl(baseUrl);
                            }

                            Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(intent);
                            finish();

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // As in the runnable, the reset only affects the in-memory status.
                    loginStatus = " ";


                    try {

                        if (variable.getListOfCartProducts().size() == 0) {
                            Variable.createNew(gson);
                        } else {
                            Log.d("***SplashscreenSize", "List size \n" + variable.getListOfCartProducts().size());
                        }
                    } catch (Exception e1) {
                        Variable.createNew(gson);
                    }

                    // Any exception during routing on resume ends on SignInActivity after making
                    // sure a cart list exists.
                    Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }


}
