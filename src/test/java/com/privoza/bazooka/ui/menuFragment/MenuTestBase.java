/*
 * Gives the menu tests a fixed starting state and helpers to start MainActivity, open the menu,
 * and read the navigation destination, the current fragment, view text and a showing dialog.
 * Because the app keeps its state in static fields and preferences, @Before resets them and @After
 * restores the region. This stops one test's region switch from leaking into the next.
 */
package com.privoza.bazooka.ui.menuFragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.menuFragment.menuAdapter.menuSelectionAdapter;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The menu area's screens inside MainActivity against the server replacement, as a guest in the
 * app's default region 19 (whose restaurant is open) with the country's currency stored as the
 * welcome screen leaves it.
 */
public abstract class MenuTestBase extends ServerTestBase {

    /** The app keeps this state in static fields, which outlive a test: a guest in region 19 (open). */
    @Before
    public void guestInAnOpenRegion() {
        // A single-space token is the guest value this setup uses.
        Variable.setJWToken(" ");
        Variable.setChangeBranch("1");
        Variable.setRegion("19");
        Variable.setIs_open("1");
        Variable.setAllMealsResponseStatus("0");
        Variable.setListOfCartProducts(new ArrayList<>());
        Variable.setListOfProductObjects(new ArrayList<>());
        // The selected tab index and the picked city and region also live in static fields.
        // Zeroing them keeps the tab and branch-picker tests from starting on an earlier test's
        // choice.
        menuSelectionAdapter.setSelectedItemPos(0);
        MenuFragment.CityName = "";
        MenuFragment.CityNamePos = 0;
        MenuFragment.cityID = "0";
        MenuFragment.RegionName = "";
        MenuFragment.RegionNamePos = 0;
        MenuFragment.RegionID = "0";
        // The price texts end with this stored currency, which is why the menu assertions expect "
        // EGP".
        SharedPrefManager.setDefaults("userCountryCurrencyEn", "EGP", context);
    }

    @After
    public void defaultRegion() {
        // Resets only the values a test can change through the server answer or the branch picker.
        Variable.setRegion("19");
        Variable.setIs_open("1");
        Variable.setAllMealsResponseStatus("0");
    }

    /** MainActivity as the launcher path leaves it. */
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the menu from the bottom navigation and waits for the server's sections. */
    public static RecyclerView openMenu(MainActivity activity) throws InterruptedException {
        // Clicking the bottom-navigation item that carries the menu destination's id switches to
        // the menu, and idle runs that navigation.
        activity.findViewById(R.id.menuFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sections = activity.findViewById(R.id.recyclerView);
        // Waits until all three sections are counted and the first row's inner meal list exists,
        // because the tests read meals straight from child views.
        waitFor(() -> sections.getAdapter().getItemCount() == 3 && sections.getChildCount() > 0
                && sections.getChildAt(0).findViewById(R.id.mealRecyclerView) != null);
        return sections;
    }

    public static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host's child manager is the destination that is
        // showing now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static Dialog shownDialogWith(int id) {
        // ShadowDialog keeps every dialog ever shown, so only dialogs still showing that contain
        // the view count. Returns null when none match.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }
}
