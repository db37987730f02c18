/*
 * Settings screen that links each button to sharing, language choice, info pages, country change,
 * contact and logout. A JWT token of a single space marks a user who is not signed in. In that
 * case the logout button shows the sign-in label and Contact Us goes to the welcome activity.
 * Logout clears the session values in Variable and shared preferences, ends any Facebook login,
 * starts SignInActivity and finishes the current activity. Once the activity is created, the
 * screen loads the settings through SettingsViewModel and copies ten of their fields into
 * Variable.
 */
package com.privoza.bazooka.ui.settingsFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.SettingsFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.SettingsResponse;
import com.privoza.bazooka.ui.signInActivity.SignInActivity;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;

public class SettingsFragment extends BaseFragment {

    private SettingsViewModel mViewModel;
    SettingsFragmentBinding binding;
    Variable variable = new Variable();

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

         binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false);
         // The button keeps its logout handler. For a user who is not signed in it only resets
         // state and opens SignInActivity, which makes it act as sign-in.
         if (variable.getJWToken().equals(" ")){
             binding.btnLogout.setText(getString(R.string.sign_in_btn_welcome_activity));
         }
        View view = binding.getRoot();

        binding.btnShareApp.setOnClickListener(v -> {

            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND); // constant --> android.intent.action.SEND
                // Shares the store listing as plain text. The catch covers startActivity throwing
                // when no app can handle the intent.
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.privoza.bazooka");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            } catch (Exception ignored) {
            }
        });
        binding.btnLanguage.setOnClickListener(view1 -> {
            open_Language_Dialog();
        });
        binding.btnAbout.setOnClickListener(view12 -> {
            // Uses the fragment's root view to find the NavController.
            Navigation.findNavController(view).navigate(R.id.action_settingsFragment_to_aboutUsFragment);
        });

        binding.btnOurBranches.setOnClickListener(view13 -> {
            Navigation.findNavController(view).navigate(R.id.action_settingsFragment_to_ourBranchesFragment);
        });

        binding.btnTermAndConditions.setOnClickListener(view14 -> {
            // The three policy buttons share one destination and differ only in the page type
            // written to Variable before navigating. That is why each button sets the type first.
            Variable.setPageType("TermAndConditions");
            Navigation.findNavController(view).navigate(R.id.action_settingsFragment_to_termsAndConditionsFragment);
        });

        binding.btnPrivacyPolicy.setOnClickListener(view15 -> {
            Variable.setPageType("PrivacyPolicy");
            Navigation.findNavController(view).navigate(R.id.action_settingsFragment_to_termsAndConditionsFragment);
        });

        binding.btnRefundPolicy.setOnClickListener(view16 -> {
            Variable.setPageType("RefundPolicy");
            Navigation.findNavController(view).navigate(R.id.action_settingsFragment_to_termsAndConditionsFragment);
        });

        binding.btnChooseCountry.setOnClickListener(view17 -> {
            mainActivity.goToChangeCountryActivity();
        });

        binding.btnContactUs.setOnClickListener(view19 -> {
            // Uses the same single-space token test as the one above to detect a user who is not
            // signed in.
            if (Variable.getJWToken().equals(" ")) {
                mainActivity.goToWelcomeActivity();
            } else {
                Navigation.findNavController(view).navigate(R.id.action_settingsFragment_to_contactUsFragment);
            }
        });

        binding.btnLogout.setOnClickListener(v -> {
            // Resets the token to a single space, not an empty string, so the checks on " " treat
            // the user as not signed in.
            Variable.setJWToken(" ");
            Variable.setRegion("");
            Variable.setChangeBranch("");
            SharedPrefManager.setDefaults("loginStatus", "notLoggedIN",getContext());
            try {
                // If a Facebook token exists, a Graph request is sent on it, and its callback
                // clears the token and logs out again. The logout below runs at once either way.
                // Exceptions are ignored so that the move to the sign-in screen still happens.
                if (AccessToken.getCurrentAccessToken() != null) {
                    new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/",
                            null, HttpMethod.POST, new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse graphResponse) {
                            AccessToken.setCurrentAccessToken(null);
                            LoginManager.getInstance().logOut();
                        }
                    }).executeAsync();
                }
                LoginManager.getInstance().logOut();
            } catch (Exception ignored) {
            }
            Intent intent = new Intent(getActivity().getApplicationContext(), SignInActivity.class);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            startActivity(intent);
            // Finishing the activity removes it from the back stack, so pressing back from sign-in
            // does not return here.
            getActivity().finish();
        });
        // Sets the activity's search icon listener again for this screen. The catch covers
        // navigate throwing when this action does not exist from the current destination.
        mainActivity.ivSearch.setOnClickListener(view18 -> {
            try {
                Navigation.findNavController(view).navigate(R.id.action_settingsFragment_to_searchFragment);
            } catch (Exception ignored) {
            }
        });
        return view;
    }

    /**
     * Shows a dialog with English and Arabic choices. Each choice stores its code under "lang"
     * through SharedPrefManager, sets it in Variable, applies the locale through the activity and
     * closes the dialog.
     */
    private void open_Language_Dialog() {
        Dialog dialog = new Dialog(getContext(), R.style.Theme_D1NoTitleDim);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pop_up_layout, null);
        TextView btnEnglish = view.findViewById(R.id.btnEnglish);
        TextView btnArabic = view.findViewById(R.id.btnArabic);
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("lang", Context.MODE_PRIVATE).edit();
        SharedPreferences prefs = getActivity().getSharedPreferences("lang", Context.MODE_PRIVATE);

        btnEnglish.setOnClickListener(d -> {
            editor.putString("language", "en");
                    SharedPrefManager.setDefaults("lang","en",getContext());
                    Variable.setLang("en");
                    editor.putString("language", "en");
                    mainActivity.setAppLocale("en");
                    dialog.dismiss();
        });
        btnArabic.setOnClickListener(d -> {
            editor.putString("language", "ar");
            SharedPrefManager.setDefaults("lang","ar",getContext());
            Variable.setLang("ar");
            editor.putString("language", "ar");
            mainActivity.setAppLocale("ar");
            dialog.dismiss();
        });

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels * 0.9);
        // The dialog is 90% of the screen width and 66% of its height, so a 1080×2400 px screen
        // gives 972×1584 px.
        int height = (int) (displayMetrics.heightPixels * 0.66);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Sets the toolbar title and back icon on the activity, then initialises the ViewModel before
     * observing its settings. The ten fields are copied into Variable only when data is present.
     * Any exception inside the observer is ignored.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        mainActivity.setTvToolbar(getString(R.string.settings_title));
        mainActivity.changeBackIconGoneStatus();
        mViewModel.init(getContext());
        mViewModel.getSettingsDataMutableLiveData()
                .observe(getViewLifecycleOwner(), settingsResponse -> {
                    try {
                        if (settingsResponse.getData() != null) {
                            variable.setSettings_hotLine(settingsResponse.getData().getHotline());
                            variable.setSettings_about_us_ar(settingsResponse.getData().getAboutUsAr());
                            variable.setSettings_about_us_en(settingsResponse.getData().getAboutUsEn());
                            variable.setSettings_admin_email(settingsResponse.getData().getAdminEmail());
                            variable.setSettings_terms_conditions_ar(settingsResponse.getData().getTermsConditionsAr());
                            variable.setSettings_terms_conditions_en(settingsResponse.getData().getTermsConditionsEn());
                            variable.setSettings_usage_conditions_ar(settingsResponse.getData().getUsageConditionsAr());
                            variable.setSettings_usage_conditions_en(settingsResponse.getData().getUsageConditionsEn());
                            variable.setSettings_privacy_policy_en(settingsResponse.getData().getPrivacyPolicyEn());
                            variable.setSettings_privacy_policy_ar(settingsResponse.getData().getPrivacyPolicyAr());
                        }
                    } catch (Exception ignored) {
                    }


                });
    }

}
