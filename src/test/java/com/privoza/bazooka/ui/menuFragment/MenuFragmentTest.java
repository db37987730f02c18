/*
 * Drives the menu screen inside MainActivity and checks what it shows and where taps lead. It
 * covers sections and their meals with prices, the tab strip and section list scrolling together,
 * a meal opening its details only while the restaurant is open, and the branch picker changing the
 * region. Each test calls start() and then openMenu to get the loaded sections. It then acts on
 * child views and idles the main looper so that posted work and navigation run before it asserts.
 */
package com.privoza.bazooka.ui.menuFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.menuFragment.menuAdapter.menuSelectionAdapter;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import org.junit.Test;

public class MenuFragmentTest extends MenuTestBase {

    @Test
    public void sectionsListTheirMealsWithTheOldPriceStruckThrough() throws Exception {
        MainActivity activity = start();
        RecyclerView sections = openMenu(activity);

        // Region 19 returns three sections, and the horizontal tab strip has one tab per section,
        // so both adapters must report the same count.
        assertEquals(3, sections.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.horizontalRecyclerView)).getAdapter().getItemCount());
        View burgers = sections.getChildAt(0);
        assertEquals("Burgers", text(burgers, R.id.TXTMenuTitle));
        RecyclerView meals = burgers.findViewById(R.id.mealRecyclerView);
        assertEquals(2, meals.getChildCount());
        assertEquals("Classic Burger", text(meals.getChildAt(0), R.id.TXTMenuTitle));
        // A meal without a discount shows one price after two leading spaces, followed by the
        // currency stored in the base setup.
        assertEquals("  85.00 EGP", text(meals.getChildAt(0), R.id.BTNPriceOnSelection));
        TextView discounted = meals.getChildAt(1).findViewById(R.id.BTNPriceOnSelection);
        // A discounted meal shows the old price, then the new one, then the currency, all in one
        // text.
        assertEquals("  120.00 99.00 EGP", discounted.getText().toString());
        Spanned price = (Spanned) discounted.getText();
        StrikethroughSpan[] struck = price.getSpans(0, price.length(), StrikethroughSpan.class);
        // Exactly one strikethrough span is expected, covering only the old price with its two
        // leading spaces ("  120.00"), so the new price and currency stay unstruck.
        assertEquals(1, struck.length);
        assertEquals("  120.00", price.subSequence(price.getSpanStart(struck[0]), price.getSpanEnd(struck[0])).toString());
    }

    @Test
    public void theTabStripAndTheListFollowEachOther() throws Exception {
        MainActivity activity = start();
        RecyclerView sections = openMenu(activity);
        RecyclerView tabs = activity.findViewById(R.id.horizontalRecyclerView);
        LinearLayoutManager list = (LinearLayoutManager) sections.getLayoutManager();

        // Tapping the second tab must scroll the list so that section 1 is first visible and mark
        // tab 1 as selected. idle() lets the scroll posted by the click run before the check.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.findFirstVisibleItemPosition());
        assertEquals(1, menuSelectionAdapter.getSelectedItemPos());

        // The reverse direction: scrolling the list back to the top must move the tab selection
        // back to 0.
        dragDown(sections);
        assertEquals(0, list.findFirstVisibleItemPosition());
        assertEquals(0, menuSelectionAdapter.getSelectedItemPos());
    }

    @Test
    public void aMealTappedWhileTheRestaurantIsOpenOpensItsDetails() throws Exception {
        MainActivity activity = start();
        RecyclerView sections = openMenu(activity);

        // The second meal of the first section is tapped, and its id "2" must be stored in
        // Variable for the details screen to use.
        meal(sections, 0, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.mealDetailsFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("2", Variable.getMeal_id());
    }

    @Test
    public void aClosedRestaurantBlocksOpeningAMeal() throws Exception {
        // Region 2's restaurant is closed. The waitFor lets the server's answer set is_open to "0"
        // before the tap; otherwise the tap would still see the "1" set in @Before.
        Variable.setRegion("2");
        MainActivity activity = start();
        RecyclerView sections = openMenu(activity);
        waitFor(() -> "0".equals(Variable.getIs_open()));

        meal(sections, 0, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tap must leave navigation on the menu and show the dialog that holds the
        // closed-restaurant message.
        assertEquals(R.id.menuFragment, nav(activity).getCurrentDestination().getId());
        assertNotNull(shownDialogWith(R.id.tvMessageRestaurantClose));
    }

    @Test
    public void theBranchTitleOpensTheBranchPickerForASignedInUser() throws Exception {
        signInDemoUser();
        MainActivity activity = start();
        openMenu(activity);
        // No branch dialog may be showing before the toolbar title is tapped.
        assertNull(shownDialogWith(R.id.METCity));

        activity.tvToolbarMenu.performClick();
        MenuFragment menu = (MenuFragment) current(activity);
        // The city and region spinners fill from the server, so each pick waits for its adapter:
        // three cities, then four regions once city position 1 is chosen.
        waitFor(() -> menu.METCity.getAdapter() != null && menu.METCity.getAdapter().getCount() == 3);
        pick(menu.METCity, 1);
        waitFor(() -> menu.METRegion.getAdapter().getCount() == 4);
        pick(menu.METRegion, 2);
        menu.dialog.findViewById(R.id.BTNConfirm).performClick();

        // Confirming shows a new menu fragment for region 2. The toolbar title and the stored
        // userRegion prove the choice reached both the view and the preferences.
        waitFor(() -> current(activity) != menu && "2".equals(Variable.getRegion()));
        assertEquals(R.id.menuFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(context.getString(R.string.current_bazooka_branch) + " Heliopolis Branch",
                activity.tvToolbarMenu.getText().toString());
        assertEquals("2", SharedPrefManager.getDefaults("userRegion", context));
    }

    /**
     * Reads laid-out child views of the section's inner list, so it reaches only rows that are
     * currently bound.
     */
    private static View meal(RecyclerView sections, int section, int meal) {
        return ((RecyclerView) sections.getChildAt(section).findViewById(R.id.mealRecyclerView)).getChildAt(meal);
    }

    /** Chooses the spinner's entry as a tap would. */
    private static void pick(Spinner spinner, int position) {
        // Calling onItemSelected directly makes the fragment react at once, without waiting for
        // the spinner to report the selection. The position is passed as the row id too.
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }

    /** A finger drags the list down to its top and rests before lifting, so it does not fling. */
    private static void dragDown(RecyclerView list) {
        // Moves go from y=30 to y=2000 in steps of 20 at t + y/20 ms, so y=30 is at t+1, y=50 at
        // t+2 and y=2000 at t+100. The finger then rests at y=2000 until t+1000, so the tracked
        // velocity falls to zero and lifting at t+1010 does not fling.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 2000; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y / 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, 2000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, x, 2000, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
