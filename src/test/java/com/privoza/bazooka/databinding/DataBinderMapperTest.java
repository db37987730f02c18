/*
 * Inflates each listed layout through DataBindingUtil inside a bare AppCompatActivity and checks
 * the generated binding it gets. A FragmentFactory on that activity swaps the app's own fragments
 * for empty ones, so layouts holding a nav host can be inflated outside the screens that normally
 * host them.
 */
package com.privoza.bazooka.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /**
     * Names must match layout resources exactly: an unknown one resolves to id 0 and the test
     * fails at inflation.
     */
    private static final String[] LAYOUTS = {
        "about_us_fragment", "account_info_fragment", "activity_main", "activity_reset_password",
        "activity_sign_in", "activity_sign_up", "activity_verification", "activity_welecome",
        "add_new_address_fragment", "cart_fragment", "cart_step2_fragment", "change_password_fragment",
        "contact_us_fragment", "edit_save_address_fragment", "extra_info_fragment",
        "fragment_add_verify_phone", "fragment_maps", "fragment_our_branch_details", "fragment_search",
        "fragment_zaltevex_integration_view", "home_fragment", "meal_details_fragment", "menu_fragment",
        "our_branches_fragment", "profile_fragment", "saved_addresses_fragment", "settings_fragment",
        "terms_and_conditions_fragment", "user_orders_fragment",
    };

    /**
     * Each data-bound layout inflates through DataBindingUtil to its own binding class, with a view
     * in every field: a layout that lacks a view its binding needs breaks that screen.
     */
    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        // create() alone gives the inflater and fragment manager the layouts need; the activity is
        // never shown.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // activity_main's nav host starts its first screen, which only MainActivity can host: the
        // app's screens give a blank fragment, so that only the layouts are checked here.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // Only classes of the app's package are replaced; library fragments such as a nav
                // host are still made normally.
                if (className.startsWith("com.privoza.bazooka.")) {
                    return new Fragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        LayoutInflater inflater = activity.getLayoutInflater();
        for (String layout : LAYOUTS) {
            int layoutId = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            // Inflated with no parent and not attached, so each layout is checked on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);

            // The generated implementation is named after the layout: home_fragment gives
            // HomeFragmentBindingImpl, whose parent HomeFragmentBinding declares the view fields
            // read below.
            assertEquals(layout, className(layout) + "BindingImpl", binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                // Only public fields typed as a View are checked; any other field of the binding
                // is skipped.
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /**
     * Upper-cases the first letter of each underscore part: fragment_add_verify_phone gives
     * FragmentAddVerifyPhone. An empty part, as from two underscores in a row, would throw.
     */
    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.toString();
    }
}
