/*
 * Starts MainActivity along its launch path against the stub server and checks the home screen. It
 * covers the best sellers, slider and menu feeds, the closed-restaurant dialog, the promo pop-up,
 * the forced-update dialog, the branch picker, and the upload of a guest's saved cart after
 * sign-in. The app keeps guest, branch and location state in static fields of Variable and
 * HomeFragment, so the setup resets all of them before each test. The tests reach the screen
 * through start(), nav() and home(), and the server cart through serverCart().
 */
package com.privoza.bazooka.ui.homeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.CartResponse;
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.HomeRoutes;

public class HomeFragmentTest extends ServerTestBase {

    /** The app keeps this state in static fields, which outlive a test. */
    @Before
    public void guestWithNoBranch() {
        // A single-space token is what these tests use for a guest, as opposed to the token from
        // signInDemoUser().
        Variable.setJWToken(" ");
        // Cleared so that no branch is chosen; signInWithGuestLines sets it to "1" instead.
        Variable.setChangeBranch("");
        Variable.setPopUpStatusHome("0");
        // Open, so a tap on a meal opens it; one test sets "0" to get the closed dialog.
        Variable.setIs_open("1");
        Variable.setCity("");
        Variable.setRegion("");
        Variable.setCityString("");
        Variable.setAreaByRegion("0");
        // Empties the in-memory guest cart lists; signInWithGuestLines fills them for the upload
        // tests.
        Variable.setListOfCartProducts(new ArrayList<>());
        Variable.setListOfProductObjects(new ArrayList<>());
        // The fragment's own static picker state, reset to no city and no region.
        HomeFragment.CityName = "";
        HomeFragment.CityNamePos = 0;
        HomeFragment.cityID = "0";
        HomeFragment.RegionName = "";
        HomeFragment.RegionNamePos = 0;
        HomeFragment.RegionID = "0";
    }

    @Test
    public void theLauncherPathShowsTheServersFeedAndABestSellerOpensItsMeal() throws Exception {
        MainActivity activity = start();
        RecyclerView bestSellers = activity.findViewById(R.id.rvBestSelling);
        // Both checks are needed: the adapter is swapped in when the feed arrives, and rows exist
        // only after layout.
        waitFor(() -> bestSellers.getAdapter() instanceof BestSellingMealsAdapter && bestSellers.getChildCount() > 1);

        assertEquals(3, bestSellers.getAdapter().getItemCount());
        assertEquals("Double Bazooka", ((BestSellingMealsAdapter) bestSellers.getAdapter()).getMeals().get(1).getTitle());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvSlider)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvMenu)).getAdapter().getItemCount());
        // Best seller 1 is Double Bazooka, whose meal id is 2 as checked below.
        bestSellers.getChildAt(1).performClick();
        // Idling the main looper runs the navigation that the click posted.
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(R.id.mealDetailsFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("2", Variable.getMeal_id());
    }

    @Test
    public void aClosedRestaurantShowsTheClosedDialogInsteadOfTheMeal() throws Exception {
        // Set before start(), so the screen comes up closed.
        Variable.setIs_open("0");
        MainActivity activity = start();
        RecyclerView bestSellers = activity.findViewById(R.id.rvBestSelling);
        waitFor(() -> bestSellers.getAdapter() instanceof BestSellingMealsAdapter && bestSellers.getChildCount() > 1);

        bestSellers.getChildAt(0).performClick();
        shadowOf(activity.getMainLooper()).idle();

        // The dialog holding tvMessageRestaurantClose is the closed dialog, and the screen stays
        // on home.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvMessageRestaurantClose));
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void aGuestSeesThePromoAndItsPictureOpensThePromotedMeal() throws Exception {
        MainActivity activity = start();
        // The promo is the dialog that holds imageMeal.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.imageMeal) != null);

        ShadowDialog.getLatestDialog().findViewById(R.id.imageMeal).performClick();
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(R.id.mealDetailsFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("3", Variable.getMeal_id());
    }

    @Test
    public void aGuestIsNeverShownTheBranchPicker() throws Exception {
        MainActivity activity = start();
        RecyclerView bestSellers = activity.findViewById(R.id.rvBestSelling);
        waitFor(() -> bestSellers.getAdapter() instanceof BestSellingMealsAdapter);

        // No dialog shown during the whole run holds the branch picker's city field.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.METCity));
        }
    }

    @Test
    public void aNewerAndroidVersionOnTheServerForcesTheUpdate() throws Exception {
        // The server reports 1.80 against the app's 1.70, which counts as newer.
        HomeRoutes.androidAppVersion = "1.80";
        start();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.update_app_version_title), shadowOf(dialog).getTitle().toString());
        // Not cancelable, so it cannot be dismissed without updating.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void theSameVersionAsTheAppsAsksForNoUpdate() throws Exception {
        MainActivity activity = start();
        // The same HomeViewModel the fragment uses, taken from the fragment's own store.
        HomeViewModel viewModel = new ViewModelProvider(home(activity)).get(HomeViewModel.class);
        waitFor(() -> viewModel.getGeAppVersionResponseMutableLiveData().getValue() != null);

        // The server's version equals the app's, so no alert is raised.
        assertEquals("1.70", viewModel.getGeAppVersionResponseMutableLiveData().getValue().getData().getAndroidAppVer());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anOlderVersionWithAShorterMinorPartAsksForNoUpdate() throws Exception {
        // "1.8" has a shorter minor part than "1.70"; the test expects it to count as older, so no
        // update is asked for.
        HomeRoutes.androidAppVersion = "1.8";
        MainActivity activity = start();
        HomeViewModel viewModel = new ViewModelProvider(home(activity)).get(HomeViewModel.class);
        waitFor(() -> viewModel.getGeAppVersionResponseMutableLiveData().getValue() != null);

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aSignedInUserWithNoBranchPicksOneAndItIsStoredAndThePromoPictureOpensItsMeal() throws Exception {
        signInDemoUser();
        MainActivity activity = start();
        HomeFragment home = home(activity);
        // Three cities must be loaded into the picker's spinner before one is chosen.
        waitFor(() -> home.METCity != null && home.METCity.getAdapter() != null && home.METCity.getAdapter().getCount() == 3);

        // City 1 loads its four regions; the region at index 2 is later stored as userRegion "2".
        pick(home.METCity, 1);
        waitFor(() -> home.METRegion.getAdapter().getCount() == 4);
        pick(home.METRegion, 2);
        home.dialog.findViewById(R.id.BTNConfirm).performClick();

        // Confirming shows the promo dialog at once.
        Dialog promo = ShadowDialog.getLatestDialog();
        assertNotNull(promo.findViewById(R.id.imageMeal));
        HomeViewModel viewModel = new ViewModelProvider(home).get(HomeViewModel.class);
        // The stored region, the open flag of "0" and the reloaded meals all arrive asynchronously
        // after confirming.
        waitFor(() -> "2".equals(SharedPrefManager.getDefaults("userRegion", context)) && "0".equals(Variable.getIs_open())
                && viewModel.getAllMealsResponseMutableLiveData != null
                && viewModel.getAllMealsResponseMutableLiveData.getValue() != null);
        assertEquals("1", Variable.getChangeBranch());
        assertEquals("2", Variable.getRegion());
        assertEquals("Heliopolis Branch", Variable.getBranchNameEN());
        assertEquals(3, viewModel.getAllMealsResponseMutableLiveData.getValue().getData().size());

        // The change-branch reply opens a new home screen under the pop-up.
        waitFor(() -> home(activity) != home);
        // The promo opened before the new home screen still navigates to meal 3.
        promo.findViewById(R.id.imageMeal).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(R.id.mealDetailsFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("3", Variable.getMeal_id());
    }

    @Test
    public void theGuestCartOnDiskIsUploadedAfterSignInAndTheBadgeCountsTheServerCart() throws Exception {
        // The server accepts both meal 1 and meal 5.
        MainActivity activity = signInWithGuestLines("1", "5");
        // Uploaded lines are also removed from the in-memory guest list.
        waitFor(() -> serverCart().getCart().getItems().size() == 2 && Variable.getListOfProductObjects().isEmpty());

        // Both disk copies are left as empty JSON arrays.
        assertEquals("[]", CacheDiskUtils.getInstance().getString(Variable.CART_USER_OFFLINE));
        assertEquals("[]", CacheDiskUtils.getInstance().getString(Variable.CART_JSON_USER_OFFLINE));
        // Showing home again lets the badge refresh from the server cart of 2 lines.
        nav(activity).navigate(R.id.homeFragment);
        TextView badge = activity.findViewById(R.id.tvCartBadge);
        waitFor(() -> "2".equals(badge.getText().toString()));
    }

    @Test
    public void aGuestLineTheServerRefusesStaysOnTheDevice() throws Exception {
        // The server accepts meal 1 and refuses meal 999.
        signInWithGuestLines("1", "999");
        waitFor(() -> serverCart().getCart().getItems().size() == 1 && Variable.getListOfProductObjects().size() == 1);

        assertEquals("999", Variable.getListOfProductObjects().get(0).get("meal_id").getAsString());
        assertTrue(CacheDiskUtils.getInstance().getString(Variable.CART_JSON_USER_OFFLINE).contains("999"));
    }

    /** Stores a guest's lines of these meals on the disk, then signs in and opens the main screen. */
    private MainActivity signInWithGuestLines(String... meals) throws IOException {
        // Each meal gets an Items entry holding only its id, plus a JSON line of quantity 2 in the
        // shape the add-to-cart call takes.
        Gson gson = new Gson();
        List<Items> products = new ArrayList<>();
        List<JsonObject> objects = new ArrayList<>();
        for (String meal : meals) {
            Items product = new Items();
            product.setId(meal);
            products.add(product);
            objects.add(JsonParser.parseString("{\"quantity\":\"2\",\"size_id\":\"0\",\"meal_id\":\"" + meal
                    + "\",\"resturant_id\":\"57\"}").getAsJsonObject());
        }
        // These instance setters take the Gson and store the lists on the disk, where createNew
        // reads them back.
        new Variable().setListOfCartProducts(products, gson);
        new Variable().setListOfProductObjects(objects, gson);
        // Read back from the disk as the splash screen does.
        Variable.createNew(gson);
        // Sign-in comes after the disk is read, so the app finds a signed-in user with guest lines
        // to upload.
        signInDemoUser();
        // A branch is set, as for a user who has already picked one.
        Variable.setChangeBranch("1");
        return start();
    }

    /** MainActivity as the launcher path leaves it. */
    private static MainActivity start() {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private static HomeFragment home(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the one on screen; a new HomeFragment takes its place
        // when home is shown again.
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Chooses the spinner's entry as a tap would. */
    private static void pick(Spinner spinner, int position) {
        // The listener is called directly so the fragment reacts now, without waiting for the
        // spinner to report the change itself.
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }

    private static CartResponse serverCart() {
        try {
            // The IOException becomes an AssertionError so serverCart() can sit inside waitFor
            // conditions.
            return ConnectionManager.createRetrofitConnection()
                    .doCart("Bearer " + Variable.getJWToken(), "1", "en").execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
