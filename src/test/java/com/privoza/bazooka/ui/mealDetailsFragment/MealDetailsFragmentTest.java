/*
 * Opens the meal details screen inside MainActivity for meal 1 from the stub server. The tests
 * check how it lists sizes and choice groups, prices a selection, enforces group limits and adds a
 * line to the cart. A guest's line is kept in Variable's lists and in the on-disk cache, while a
 * signed-in user's line goes to the server cart. Every test calls open() first, which stores the
 * fragment in the meal field. tap() then clicks and idles the main looper, so the fragment's
 * delayed refreshes have run before anything is read.
 */
package com.privoza.bazooka.ui.mealDetailsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class MealDetailsFragmentTest extends ServerTestBase {
    private MainActivity activity;
    /**
     * Set by open() once the navigation host shows the meal fragment; every helper reads its
     * binding.
     */
    private MealDetailsFragment meal;

    /** A guest in the first branch with nothing in the cart; the app keeps this in static fields. */
    @Before
    public void guestInTheFirstBranch() {
        // Gives the EGP suffix in the prices.
        SharedPrefManager.setDefaults("userCountryCurrencyEn", "EGP", context);
        Variable.setJWToken(" ");
        Variable.setChangeBranch("1");
        Variable.setIs_open("1");
        Variable.setRegion("1");
        Variable.setResturant_branch_id("1");
        Variable.setListOfCartProducts(new ArrayList<>());
        Variable.setListOfProductObjects(new ArrayList<>());
        // Removes the disk copies too, so a line stored by an earlier test is not read back.
        CacheDiskUtils.getInstance().remove(Variable.CART_USER_OFFLINE);
        CacheDiskUtils.getInstance().remove(Variable.CART_JSON_USER_OFFLINE);
    }

    @Test
    public void aMealShowsItsTitleSizesAndChoiceGroups() throws Exception {
        open("1");

        assertEquals("Classic Burger", meal.binding.TVMealTitle.getText().toString());
        assertEquals("Classic Burger", activity.tvToolbar.getText().toString());
        // Each size button shows the size name and its price: Single 85.00, Double 120.00.
        assertEquals("Single (85.00 EGP)", sizeButton(0).getText().toString());
        assertEquals("Double (120.00 EGP)", sizeButton(1).getText().toString());
        // A group needing one pick reads "choose 1", and a group with a maximum reads "choose up
        // to 2".
        assertEquals("Sauce (choose 1 )", groupTitle(0));
        assertEquals("Extras (choose up to 2 )", groupTitle(1));
        assertEquals("BBQ ( 5.00 ) ", sub(0, 1).getText().toString());
        assertEquals(3, subs(1).getChildCount());
        // With no size tapped, the button already prices the single size.
        assertEquals("Add to cart (85.00 EGP)", meal.binding.BTNAddToCart.getText().toString());
    }

    @Test
    public void comingBackToTheMealListsItsSizesAndGroupsOnce() throws Exception {
        open("1");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.extraInfoFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        // Still two of each after the screen was rebuilt, so the lists are not appended to a
        // second time.
        assertEquals(2, meal.binding.RVSize.getAdapter().getItemCount());
        assertEquals(2, meal.binding.RVChoices.getAdapter().getItemCount());
    }

    @Test
    public void tappingThePictureOpensItFullSize() throws Exception {
        open("1");

        meal.binding.IMGMeal.performClick();

        assertTrue(meal.sliderProductGalleryList.get(0).getImg().endsWith("images/source/classic-burger.png"));
        assertNotNull(shown(R.id.IVClose));
    }

    @Test
    public void theMealsFullSizePictureIsServed() throws Exception {
        open("1");

        // Opens a real HTTP connection to the picture's URL on the stub server.
        HttpURLConnection picture = (HttpURLConnection) new URL(meal.sliderProductGalleryList.get(0).getImg()).openConnection();
        assertEquals(200, picture.getResponseCode());
        assertTrue(picture.getContentType().startsWith("image/"));
    }

    @Test
    public void thePriceFollowsTheSizeTheSubChoicesAndTheQuantityNeverBelowOne() throws Exception {
        open("1");

        // Worked price: Double 120.00 + barbecue 5.00 + cheese 10.00 = 135.00, times 2 after the
        // increment gives 270.00.
        tap(sizeButton(1));
        tap(sub(0, 1));
        tap(sub(1, 0));
        tap(meal.binding.BTNIncrement);
        assertEquals("Add to cart (270.00 EGP)", meal.binding.BTNAddToCart.getText().toString());
        // A single-choice group swaps its pick: ketchup (0.00) for barbecue (5.00).
        tap(sub(0, 0));
        // After the swap: 120.00 + 0.00 + 10.00 = 130.00, times 2 gives 260.00.
        assertEquals("260.00 EGP", meal.binding.TVPriceSelection.getText().toString());
        assertFalse(sub(0, 1).isChecked());
        // Two decrements from 2 stop at 1, so the price falls back to 130.00.
        tap(meal.binding.BTNDecrement);
        tap(meal.binding.BTNDecrement);
        assertEquals("1", meal.binding.TVItemNumber.getText().toString());
        assertEquals("Add to cart (130.00 EGP)", meal.binding.BTNAddToCart.getText().toString());
    }

    @Test
    public void aGroupsMaximumCannotBePassed() throws Exception {
        open("1");

        tap(sub(1, 0));
        tap(sub(1, 1));
        // The third extra would go past the group's maximum of 2.
        tap(sub(1, 2));

        assertEquals("The most you can choose is 2", ShadowToast.getTextOfLatestToast());
        assertFalse(sub(1, 2).isChecked());
        // 85.00 for the single size plus the two extras kept; with cheese at 10.00, the second
        // extra adds 15.00.
        assertEquals("Add to cart (110.00 EGP)", meal.binding.BTNAddToCart.getText().toString());
    }

    @Test
    public void aMandatoryGroupLeftEmptyStopsTheAdd() throws Exception {
        open("1");

        // Only an extra is chosen, so the Sauce group, which needs one pick, stays empty.
        tap(sub(1, 0));
        tap(meal.binding.BTNAddToCart);

        SweetAlertDialog alert = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please choose the required items from Sauce", alert.getTitleText());
        // No showing dialog holds the check-out button, so nothing was added.
        assertNull(shown(R.id.btnCheckOut));
        assertEquals(0, Variable.getListOfProductObjects().size());
    }

    @Test
    public void aGuestsLineIsKeptOnTheDevice() throws Exception {
        open("1");

        tap(sizeButton(1));
        tap(sub(0, 1));
        tap(meal.binding.BTNAddToCart);

        // The added-to-cart dialog is showing.
        assertNotNull(shown(R.id.btnCheckOut));
        JsonArray stored = JsonParser.parseString(CacheDiskUtils.getInstance().getString(Variable.CART_JSON_USER_OFFLINE)).getAsJsonArray();
        assertEquals(1, stored.size());
        JsonObject line = stored.get(0).getAsJsonObject();
        assertEquals("1", line.get("meal_id").getAsString());
        assertEquals("12", line.get("size_id").getAsString());
        // choices maps the group key to a list of the chosen sub-choice ids.
        assertEquals("[\"102\"]", line.getAsJsonObject("choices").get("1").toString());
        Items product = Variable.listOfCartProducts.get(0);
        assertEquals("Classic Burger", product.getTitleEn());
        assertEquals(1, product.getSubChoices().size());
        // Double (120.00) with barbecue sauce (5.00), as the screen showed it.
        assertEquals("125.0", product.getTotalPrice());
        assertTrue(CacheDiskUtils.getInstance().getString(Variable.CART_USER_OFFLINE).contains("Classic Burger"));
    }

    @Test
    public void aSignedInUsersLineGoesToTheServerCartAndTheBadgeFollows() throws Exception {
        signInDemoUser();
        open("1");

        tap(sizeButton(1));
        tap(sub(0, 1));
        tap(sub(1, 0));
        tap(meal.binding.BTNIncrement);
        tap(meal.binding.BTNAddToCart);

        TextView badge = activity.findViewById(R.id.tvCartBadge);
        // The badge counts server cart lines, not quantity: one line of two meals shows 1.
        waitFor(() -> "1".equals(badge.getText().toString()));
        assertNotNull(shown(R.id.btnCheckOut));
        List<Items> items = ConnectionManager.createRetrofitConnection()
                .doCart("Bearer " + Variable.getJWToken(), "1", "en").execute().body().getCart().getItems();
        assertEquals(1, items.size());
        assertEquals("1", items.get(0).getItemId());
        assertEquals("2", items.get(0).getQuantity());
        // Double (120.00) with barbecue sauce (5.00) and cheese (10.00).
        assertEquals("135.00", items.get(0).getPrice());
    }

    /** Opens the meal's screen in the main screen and waits for the server's meal. */
    private void open(String mealId) throws InterruptedException {
        // Set before navigating, because the screen loads the meal whose id Variable holds.
        Variable.setMeal_id(mealId);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.mealDetailsFragment);
        // meal is reassigned on each poll, since the fragment becomes the primary navigation
        // fragment only after the navigation has run.
        waitFor(() -> {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MealDetailsFragment) {
                meal = (MealDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            }
            // More than one choice group bound, together with a price in parentheses on the
            // button, means the server's meal is on screen.
            return meal != null && meal.binding != null && meal.binding.RVChoices.getChildCount() > 1
                    && meal.binding.BTNAddToCart.getText().toString().contains("(");
        });
        letRefreshesRun();
    }

    /** Lets the screen's posted and delayed refreshes run. */
    private static void letRefreshesRun() {
        // Running 500 ms of main-looper time covers the screen's posted and delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tap(View view) {
        view.performClick();
        letRefreshesRun();
    }

    private RadioButton sizeButton(int position) {
        return meal.binding.RVSize.getChildAt(position).findViewById(R.id.RBChoice);
    }

    private String groupTitle(int group) {
        return ((TextView) meal.binding.RVChoices.getChildAt(group).findViewById(R.id.TXTMenuTitle)).getText().toString();
    }

    private RecyclerView subs(int group) {
        return meal.binding.RVChoices.getChildAt(group).findViewById(R.id.mealRecyclerView);
    }

    private CheckBox sub(int group, int position) {
        return subs(group).getChildAt(position).findViewById(R.id.CBChoice);
    }

    /** The shown dialog that holds the view, or null. */
    private static Dialog shown(int viewId) {
        // The shown-dialogs list can hold dialogs already closed; isShowing leaves those out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }
}
