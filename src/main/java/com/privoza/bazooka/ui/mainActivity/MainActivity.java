/*
 * Applies the stored language, inflates the layout, and wires the bottom navigation and back icon
 * to the NavController. Hosted screens then drive the shared toolbar through its public views and
 * a set of mode methods. Each mode method sets a fixed group of toolbar views visible or gone, so
 * the last one called decides the look. It also owns the cart badge and the dialogs that screens
 * ask for: the home promo, a full-size picture and the added-to-cart choice. Language changes go
 * through setAppLocale, which applies the locale again and recreates the activity.
 */
package com.privoza.bazooka.ui.mainActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ActivityMainBinding;
import com.privoza.bazooka.databinding.DialogFullImageviewBinding;
import com.privoza.bazooka.databinding.DialogNavigateBinding;
import com.privoza.bazooka.databinding.DialogPopUpImageBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.PopUpImageResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.welcomeActivity.WelcomeActivity;
import com.squareup.picasso.Picasso;

import java.util.Locale;

/**
 * Hosts the screens reached after sign-in or as a guest.
 */
public class MainActivity extends AppCompatActivity {

    // The toolbar views the hosted screens reach directly (BaseFragment.mainActivity).
    public ImageView ivSearch;
    public ImageView IVsearchIcon;
    public ImageView ivExtraInfo;
    public EditText searchView;
    public TextView tvToolbar;
    public TextView tvToolbarMenu;

    private ActivityMainBinding binding;
    private NavController navController;

    /**
     * The stored language is applied before the layout inflates, so the screens come up in it,
     * also after setAppLocale recreates the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Null on the very first run, which leaves the device's own locale in place.
        String lang = SharedPrefManager.getDefaults("lang", getApplicationContext());
        if (lang != null) {
            updateLocale(lang);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ivSearch = binding.ivSearch;
        IVsearchIcon = binding.IVsearchIcon;
        ivExtraInfo = binding.ivExtraInfo;
        searchView = binding.searchView;
        tvToolbar = binding.tvToolbar;
        tvToolbarMenu = binding.tvToolbarMenu;

        // The cast needs nav_host_fragment in activity_main to be a NavHostFragment, or startup
        // fails here.
        navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // The menu's item ids are the graph's destination ids.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);
        // The back icon pops one destination from the NavController rather than sending a system
        // back.
        binding.ivBack.setOnClickListener(v -> navController.popBackStack());
        // Opens the search screen, which shows the search bar; set again on every change of
        // screen, before the menu, profile and settings screens set their own listener here.
        navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                ivSearch.setOnClickListener(v -> navController.navigate(R.id.searchFragment)));
    }

    /**
     * For example, 3 shows "3", while 0 or a negative count hides the badge even though its text
     * is still set.
     */
    public void cartBadgetNumber(int number) {
        binding.tvCartBadge.setText(String.valueOf(number));
        binding.tvCartBadge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the badge whatever number it holds.
     */
    public void cartBadgetVisiblity(boolean visible) {
        binding.tvCartBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Toolbar of an inner screen: back icon, no search icon, search bar, extra-info icon or
     * branch label.
     */
    public void changeBackIconVisibleStatus() {
        // Each mode method touches only the views it lists, so the notification icon keeps
        // whatever state the last caller left.
        binding.ivBack.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        ivExtraInfo.setVisibility(View.GONE);
        tvToolbarMenu.setVisibility(View.GONE);
        binding.llSearchBar.setVisibility(View.GONE);
    }

    /**
     * Toolbar of a bottom-navigation screen (home, cart, profile, settings): no back icon, the
     * search icon shown.
     */
    public void changeBackIconGoneStatus() {
        binding.ivBack.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        ivExtraInfo.setVisibility(View.GONE);
        tvToolbarMenu.setVisibility(View.GONE);
        binding.llSearchBar.setVisibility(View.GONE);
    }

    /**
     * Toolbar of the menu screen: no back icon, the current branch label shown (its text comes
     * from setTvToolbarMenu).
     */
    public void changeBackIconMenuGoneStatus() {
        // Leaves ivSearch and ivExtraInfo as the previous mode method set them.
        binding.ivBack.setVisibility(View.GONE);
        tvToolbarMenu.setVisibility(View.VISIBLE);
        binding.llSearchBar.setVisibility(View.GONE);
    }

    public void changeExtraInfoMenuVisible() {
        ivExtraInfo.setVisibility(View.VISIBLE);
    }

    public void changeExtraInfoNotificationInVisible() {
        // INVISIBLE keeps both icons' space, so the rest of the toolbar does not shift as it would
        // with GONE.
        ivExtraInfo.setVisibility(View.INVISIBLE);
        binding.ivNotification.setVisibility(View.INVISIBLE);
    }

    /**
     * Toolbar of the search screen: the search bar under it and a back icon.
     */
    public void changeSearchBarVisible() {
        binding.llSearchBar.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        ivExtraInfo.setVisibility(View.GONE);
        tvToolbarMenu.setVisibility(View.GONE);
    }

    public void changeNotificationVisible() {
        // Only changeExtraInfoNotificationInVisible hides this icon again.
        binding.ivNotification.setVisibility(View.VISIBLE);
    }

    public void setTvToolbar(String title) {
        tvToolbar.setText(title);
    }

    public void setTvToolbarMenu(String title) {
        tvToolbarMenu.setText(title);
    }

    /**
     * The promo pop-up of the home screen, shown when btnClick is 1. Tapping the picture marks the
     * pop-up as seen and opens the promoted meal from the home screen; the close icon only marks it
     * as seen.
     */
    public void showPopUpHome(PopUpImageResponse popUpImageResponse, View view, Context context, int btnClick) {
        // Any other btnClick value shows nothing.
        if (btnClick != 1) {
            return;
        }
        DialogPopUpImageBinding popUpBinding = DialogPopUpImageBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(popUpBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Ninety percent of the screen width, so 1080 px gives 972 px; the height wraps the
        // content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        String image = popUpImageResponse.getData().getPopup_img();
        // With no image URL the picture stays empty, but the dialog still shows.
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).into(popUpBinding.imageMeal);
        }
        // Both the picture and the surrounding layout open the meal; the seen flag and the meal id
        // are stored in Variable before navigating.
        View.OnClickListener openMeal = v -> {
            dialog.dismiss();
            Variable.setPopUpStatusHome("1");
            Variable.setMeal_id(popUpImageResponse.getData().getPopup_meal());
            navController.navigate(R.id.BTNShowMealDetailsFragment_homeFragment);
        };
        popUpBinding.imageMeal.setOnClickListener(openMeal);
        popUpBinding.clMain.setOnClickListener(openMeal);
        popUpBinding.ivClose.setOnClickListener(v -> {
            Variable.setPopUpStatusHome("1");
            dialog.dismiss();
        });
        // Neither back nor a tap outside closes it, so the user always leaves through a listener
        // that sets the seen flag.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * A meal's picture over the whole screen, zoomable.
     */
    public void showFullIVDialog(Context context, String imageUrl) {
        DialogFullImageviewBinding imageBinding = DialogFullImageviewBinding.inflate(LayoutInflater.from(context));
        // The fullscreen theme covers the status bar; back still closes the dialog, since it stays
        // cancelable.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageBinding.getRoot());
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.get().load(imageUrl).into(imageBinding.IMGMeal);
        }
        imageBinding.IVClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The picture of a meal being removed from the cart flies up, shrinking and fading away.
     */
    public void makeFlyAnimationDelete(ImageView imageView) {
        // Moves the picture up by its own height, so a 200 px image rises 200 px, while it scales
        // and fades to zero over 500 ms; the view keeps these end values afterwards.
        imageView.animate()
                .translationYBy(-imageView.getHeight())
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(500)
                .start();
    }

    /**
     * Shown after a meal is added to the cart: the meal's picture, taken from the image the user
     * saw, with a choice to order another meal or check out.
     */
    public void showRateDialog(View view, Context context, ImageView imageView, String productImageUrl) {
        // This local binding hides the activity's field of the same name, which is why the
        // checkout button reaches the activity's views through this.binding.
        DialogNavigateBinding binding = DialogNavigateBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Reuses the drawable the user already saw, so nothing is loaded again.
        binding.IVmeal.setImageDrawable(imageView.getDrawable());
        binding.btnOrderAnother.setOnClickListener(v -> dialog.dismiss());
        binding.btnCheckOut.setOnClickListener(v -> {
            dialog.dismiss();
            // The same as tapping the cart in the bottom navigation.
            this.binding.bottomNavigation.setSelectedItemId(R.id.cartFragment);
        });
        dialog.show();
    }

    /**
     * A guest asked for something that needs an account: back to the welcome screen, where they
     * can sign in.
     */
    public void goToWelcomeActivity() {
        // finish removes this activity, so back from the welcome screen does not return here.
        startActivity(new Intent(getApplicationContext(), WelcomeActivity.class));
        finish();
    }

    /**
     * Back to the welcome screen to pick the country again.
     */
    public void goToChangeCountryActivity() {
        // Does the same as goToWelcomeActivity: WelcomeActivity with no extras, then finish.
        startActivity(new Intent(getApplicationContext(), WelcomeActivity.class));
        finish();
    }

    /**
     * Switches the app to lang ("en" or "ar"); the caller has stored it, so the recreated activity
     * comes up in it with the same screen.
     */
    public void setAppLocale(String lang) {
        updateLocale(lang);
        // recreate runs onCreate again, which reads the stored "lang", so the value must be saved
        // before this call or the old language comes back.
        recreate();
    }

    private void updateLocale(String lang) {
        // Locale.setDefault changes the default for the whole process, not just for resources; the
        // configuration is copied so its other settings are kept.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
}
