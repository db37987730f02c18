/*
 * Robolectric tests of the user's orders screen, run against the test server with the demo user
 * signed in. openOrders sets the order type ("1" current, "2" previous) in Variable before
 * navigating, then settles until rows appear. The tests tap expand, edit, reorder or
 * swipe-to-cancel on a row. They then compare the screen with what the server reports through
 * direct API calls made with the same token, in serverCart and serverOrders. The @Before method
 * fills the city, branch, popup and currency values the main screen and the order rows read.
 */
package com.privoza.bazooka.ui.userOrders;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.BazookaApi;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.network.models.LoginResponse;
import com.privoza.bazooka.network.models.Order;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders for the signed-in demo user, whose seed orders are 105 (received), 104 (on the way)
 * and 103 (delivered); the screen is tall enough to show every order.
 */
@Config(qualifiers = "w400dp-h1000dp")
public class UserOrdersFragmentTest extends ServerTestBase {
    /**
     * Set by startMain; nav() and shownOrders read it, so startMain must run before either.
     */
    private MainActivity activity;

    @Before
    public void signedIn() throws IOException {
        signInDemoUser();
        Variable.setCity("1");
        Variable.setChangeBranch("1");
        Variable.setPopUpStatusHome("1");
        // The currency suffix of price texts, as in "170.00 EGP", comes from this value.
        SharedPrefManager.setDefaults("userCountryCurrencyEn", "EGP", context);
        SharedPrefManager.setDefaults("userPhone", DEMO_PHONE, context);
    }

    @Test
    public void currentOrdersShowTheOpenOnesAndACardOpensOnItsMeals() throws Exception {
        RecyclerView list = openOrders("1");
        // Current orders are the received and on-the-way ones, with the higher id first.
        assertEquals(Arrays.asList("105", "104"), shownOrders());
        View row = list.getChildAt(0);
        assertEquals("Received", text(row, R.id.TXTOrderStatus));
        assertEquals("Cairo - Nasr City", text(row, R.id.TXTOrderAddressTitle));
        assertEquals("Cash on delivery", text(row, R.id.TXTOrderPaymentMethod));
        assertEquals("9876543210", text(list.getChildAt(1), R.id.TXTOrderRefNumberStatus));
        RecyclerView meals = row.findViewById(R.id.RVUserOrder);

        // Expanding loads the order's meals, so the test waits until both meal rows exist instead
        // of reading right after the tap.
        row.findViewById(R.id.IVExpandedMenu).performClick();
        settleUntil(() -> meals.getChildCount() == 2);
        assertEquals("Classic Burger", text(meals.getChildAt(0), R.id.TXTOrderTitle));
        assertEquals("170.00 EGP", text(meals.getChildAt(0), R.id.BTNPriceOnSelection));
        // The total is printed with no space before the currency, unlike the meal price.
        assertEquals("237.30EGP", text(row, R.id.TVTotalAmountText));

        // A second tap collapses the card and hides both the meals and the total.
        row.findViewById(R.id.IVExpandedMenu).performClick();
        assertEquals(View.GONE, meals.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.TVTotalAmountText).getVisibility());
    }

    @Test
    public void aUserWithoutOrdersIsToldSo() throws Exception {
        // A social login with a new email yields a user with no orders. Its token replaces the
        // demo user's for this test.
        LoginResponse login = api().doSocialLogin("New", "new@example.com", "facebook", "42",
                "token", "mobile_android", "20", "1").execute().body();
        Variable.setJWToken(login.getToken());
        startMain();
        Variable.setOrderType("1");
        nav().navigate(R.id.userOrdersFragment);
        // The status view does not exist until the fragment inflates, so it is checked for null
        // before its visibility.
        settleUntil(() -> activity.findViewById(R.id.TXTUserOrderStatus) != null
                && activity.findViewById(R.id.TXTUserOrderStatus).getVisibility() == View.VISIBLE);

        assertEquals(context.getString(R.string.user_order_fragment_no_current_orders), text(activity.getWindow().getDecorView(), R.id.TXTUserOrderStatus));
    }

    @Test
    public void editingAnOpenOrderPutsItsMealsBackInTheCart() throws Exception {
        RecyclerView list = openOrders("1");

        // Editing order 105, which is received, moves its meals into the cart and removes the
        // order, so only 104 stays current.
        list.getChildAt(0).findViewById(R.id.TXTOrderEdit).performClick();
        settleUntil(() -> nav().getCurrentDestination().getId() == R.id.cartFragment);

        assertEquals(Arrays.asList("Classic Burger", "Fries"), serverCart());
        assertEquals(Arrays.asList("104"), serverOrders("1"));
    }

    @Test
    public void anOrderPastReceivedIsNotEdited() throws Exception {
        RecyclerView list = openOrders("1");

        list.getChildAt(1).findViewById(R.id.TXTOrderEdit).performClick();
        // settle rather than settleUntil, because nothing on screen changes when the edit is
        // refused.
        settle();
        // The server's refusal message for 104 is fetched directly.
        String answer = api().doEditOrder("Bearer " + Variable.getJWToken(), "104").execute().body().getMessage();

        assertEquals(R.id.userOrdersFragment, nav().getCurrentDestination().getId());
        assertEquals("This order cannot be edited", answer);
        // The refused edit leaves the cart empty.
        assertEquals(new ArrayList<>(), serverCart());
    }

    @Test
    public void previousOrdersReorderIntoTheCart() throws Exception {
        RecyclerView list = openOrders("2");
        assertEquals(Arrays.asList("103"), shownOrders());
        assertEquals("Delivered", text(list.getChildAt(0), R.id.TXTOrderStatus));

        // Reordering 103 fills the cart with that order's meals.
        list.getChildAt(0).findViewById(R.id.BTNReOrder).performClick();
        settleUntil(() -> nav().getCurrentDestination().getId() == R.id.cartFragment);

        assertEquals(Arrays.asList("Crispy Chicken Sandwich", "Onion Rings"), serverCart());
    }

    @Test
    public void swipingAnOpenOrderCancelsItAfterConfirming() throws Exception {
        RecyclerView list = openOrders("1");

        // Cancels row 0, which is order 105. Afterwards 105 is listed among previous orders
        // together with 103.
        cancelBySwipe(list, 0);
        settleUntil(() -> shownOrders().equals(Arrays.asList("104")));

        assertEquals(context.getString(R.string.user_orders_order_has_been_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("105", "103"), serverOrders("2"));
    }

    @Test
    public void anOrderOnItsWayOrDeliveredIsNotCancelled() throws Exception {
        RecyclerView list = openOrders("1");

        // Row 1 is 104, which is on its way. The app refuses with a toast, and both lists stay as
        // they were.
        cancelBySwipe(list, 1);
        String refused = context.getString(R.string.user_orders_cannot_be_cancel);
        settleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // The delivered order is not on the current list, so its cancellation is tried through the
        // API directly.
        String delivered = api().doDeleteUserOrder("Bearer " + Variable.getJWToken(), "103").execute().body().getMessage();

        assertEquals("This order cannot be canceled", delivered);
        assertEquals(Arrays.asList("105", "104"), serverOrders("1"));
        assertEquals(Arrays.asList("103"), serverOrders("2"));
    }

    private RecyclerView openOrders(String type) throws InterruptedException {
        startMain();
        Variable.setOrderType(type);
        nav().navigate(R.id.userOrdersFragment);
        // Waits for at least one row, so this helper cannot open an empty list; the no-orders test
        // navigates on its own.
        settleUntil(() -> !shownOrders().isEmpty());
        return activity.findViewById(R.id.RVMyOrder);
    }

    private void startMain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's startup work finish before any navigation.
        settle();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Swipes the row aside, taps the cancel button under it and confirms. */
    private void cancelBySwipe(RecyclerView list, int position) {
        swipeOpenAndTapUnderlay(list, position);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The order numbers the list shows. */
    private List<String> shownOrders() {
        List<String> ids = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.RVMyOrder);
        // The list or its adapter can be absent before the fragment binds. Then an empty list is
        // returned, which keeps settleUntil waiting.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getChildCount(); i++) {
            ids.add(text(list.getChildAt(i), R.id.TXTOrderID));
        }
        return ids;
    }

    private static BazookaApi api() {
        return ConnectionManager.createRetrofitConnection();
    }

    /** The meal titles of the server's cart of the user. */
    private static List<String> serverCart() throws IOException {
        List<String> titles = new ArrayList<>();
        // Asks for the cart with "1" and "en", and collects the English title of each item.
        for (Items item : api().doCart("Bearer " + Variable.getJWToken(), "1", "en").execute().body().getCart().getItems()) {
            titles.add(item.getTitleEn());
        }
        return titles;
    }

    /** The ids of the server's current ("1") or previous ("2") orders of the user. */
    private static List<String> serverOrders(String type) throws IOException {
        List<String> ids = new ArrayList<>();
        for (Order order : api().doGetUserOrders("Bearer " + Variable.getJWToken(), type, "en").execute().body().getData()) {
            // Ids are turned into strings so they compare directly with the order numbers shown on
            // screen.
            ids.add(String.valueOf(order.getId()));
        }
        return ids;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
