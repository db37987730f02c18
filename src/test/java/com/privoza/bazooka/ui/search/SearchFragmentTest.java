/*
 * Robolectric tests of the meal search screen. Each test opens the search, types a word and
 * confirms it, either with the keyboard's done action or with the search icon. It then idles the
 * main looper so the result rows bind before it reads the list, the empty-search message, the
 * field error or the navigation destination. openSearch loads the menu first, because the search
 * looks through the meals the menu fetched. The home-screen tests instead reach the search without
 * the menu.
 */
package com.privoza.bazooka.ui.search;

import static com.privoza.bazooka.ui.menuFragment.MenuTestBase.nav;
import static com.privoza.bazooka.ui.menuFragment.MenuTestBase.openMenu;
import static com.privoza.bazooka.ui.menuFragment.MenuTestBase.shownDialogWith;
import static com.privoza.bazooka.ui.menuFragment.MenuTestBase.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.GetAllMealsResponse;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.menuFragment.MenuTestBase;

import org.junit.Test;

public class SearchFragmentTest extends MenuTestBase {

    @Test
    public void aConfirmedWordListsTheMealsWithItAndAHitOpensTheMeal() throws Exception {
        MainActivity activity = openSearch();
        RecyclerView results = activity.findViewById(R.id.mealRecyclerView);

        activity.searchView.setText("Onion");
        // Confirming through IME_ACTION_DONE does the same as the icon tap used elsewhere. The
        // idle after it is needed because getChildCount is read straight away.
        activity.searchView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one meal matches "Onion", so there is one row.
        assertEquals(1, results.getChildCount());
        assertEquals("Onion Rings", text(results.getChildAt(0), R.id.TXTMenuTitle));
        results.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mealDetailsFragment, nav(activity).getCurrentDestination().getId());
        // Tapping a hit stores that meal's id in Variable, and here that id is "6".
        assertEquals("6", Variable.getMeal_id());
    }

    @Test
    public void aWordOnlyInDescriptionsFindsThoseMeals() throws Exception {
        MainActivity activity = openSearch();
        RecyclerView results = activity.findViewById(R.id.mealRecyclerView);

        // Neither expected title contains "beef", so these hits must come from the meal text other
        // than the title.
        activity.searchView.setText("beef");
        activity.IVsearchIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, results.getChildCount());
        assertEquals("Classic Burger", text(results.getChildAt(0), R.id.TXTMenuTitle));
        assertEquals("Double Bazooka", text(results.getChildAt(1), R.id.TXTMenuTitle));
        // When there are hits, the empty-search message stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.TXTEmptySearch).getVisibility());
    }

    @Test
    public void aWordNoMealHasFindsNothing() throws Exception {
        MainActivity activity = openSearch();

        activity.searchView.setText("pizza");
        activity.IVsearchIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A word with no match hides the list and shows the empty message. Unlike an empty word,
        // it sets no error on the field.
        assertEquals(View.GONE, activity.findViewById(R.id.mealRecyclerView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.TXTEmptySearch).getVisibility());
        assertNull(activity.searchView.getError());
    }

    @Test
    public void anEmptyWordShowsTheError() throws Exception {
        MainActivity activity = openSearch();

        // No looper idle runs before the asserts, so the empty-word error must be set during the
        // click itself.
        activity.IVsearchIcon.performClick();

        assertEquals(context.getString(R.string.search_fragment_searchword_error_string),
                activity.searchView.getError().toString());
        // The empty message is visible even though no search has run.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.TXTEmptySearch).getVisibility());
    }

    @Test
    public void aClosedRestaurantBlocksOpeningAHit() throws Exception {
        // Region "2" must be set before start so the restaurant's state is loaded for that region.
        // The wait below holds until is_open reads "0".
        Variable.setRegion("2");
        MainActivity activity = openSearch();
        waitFor(() -> "0".equals(Variable.getIs_open()));
        RecyclerView results = activity.findViewById(R.id.mealRecyclerView);
        activity.searchView.setText("fries");
        activity.IVsearchIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping the first fries hit on a closed restaurant keeps the user on the search screen
        // and shows the closed dialog instead.
        results.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.searchFragment, nav(activity).getCurrentDestination().getId());
        assertNotNull(shownDialogWith(R.id.tvMessageRestaurantClose));
    }

    @Test
    public void aSearchFromHomeBeforeTheMenuFindsTheMeals() throws Exception {
        // No meals left from an earlier test's menu.
        Variable.setAllMealsResponse(new GetAllMealsResponse());
        // The meal list was just emptied and the menu is never opened, so the search from home has
        // to fetch the meals itself. The wait is for that fetch's status to become "1".
        MainActivity activity = start();
        activity.ivSearch.performClick();
        waitFor(() -> "1".equals(Variable.getAllMealsResponseStatus()));
        RecyclerView results = activity.findViewById(R.id.mealRecyclerView);

        activity.searchView.setText("chicken");
        activity.IVsearchIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Two meals match "chicken", and the sandwich is the first row.
        assertEquals(2, results.getChildCount());
        assertEquals("Crispy Chicken Sandwich", text(results.getChildAt(0), R.id.TXTMenuTitle));
    }

    @Test
    public void theHomeIconOpensTheSearchAfterAMenuVisit() throws Exception {
        MainActivity activity = start();
        // The user visits the menu, then taps the view with the homeFragment id. This checks that
        // home's search icon still navigates after that switch.
        openMenu(activity);
        activity.findViewById(R.id.homeFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.ivSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.searchFragment, nav(activity).getCurrentDestination().getId());
    }

    /** The menu loads the meals the search looks through; its search action opens the search. */
    private static MainActivity openSearch() throws InterruptedException {
        MainActivity activity = start();
        openMenu(activity);
        // Navigating by this action id only works while the current destination is the menu, so
        // openMenu must run first.
        nav(activity).navigate(R.id.action_menuFragment_to_searchFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
