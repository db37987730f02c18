/*
 * Drives checkout step 2 of MainActivity against the stub server from ServerTestBase, for a
 * signed-in demo user whose cart the setup fills through the same Retrofit calls the app uses.
 * Each test opens the screen with open(), taps an address with choose() to load that branch's
 * payment methods, then checks the screen, its dialogs and the server's record of the cart and
 * orders. Card payments take one of two paths: placeCardOrderAndPay() goes through the Zaltevex
 * checkout activity, while checkCardForm() first stores the country as Kuwait and goes through an
 * embedded web form. choose() reads the list that open() loaded, and both rely on the shared
 * activity field, so they must run in that order.
 */
package com.privoza.bazooka.ui.cartStep2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cybefen.sdk.views.embeddedpayment.JavascriptInterface;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Order;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.zaltevexSDKIntegration.zaltevexActivity.ZaltevexActivity;
import com.zaltevex.fawrypay.ZaltevexSdk;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrderServer;

/** Checkout step 2 and the card payments it hands on to, for the demo user with 2 x meal 1 in the cart. */
public class CartStep2FragmentTest extends ServerTestBase {
    /** 2 x 85.00, 15.00 delivery, 14% VAT, as the server computes it. */
    private static final String TOTAL = "208.80";

    /**
     * Set by open(); the payment tests pause and resume it to bring the main screen back after the
     * payment activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void aCartToCheckOut() throws IOException {
        // Sign-in comes first, because the add-to-cart call below sends Variable.getJWToken() as
        // its Bearer token.
        signInDemoUser();
        // Restaurant 57 matches the resturant_id of the cart line added below.
        Variable.setResturant_id("57");
        Variable.setPopUpStatusHome("1");
        // Gives the currency suffix seen in the totals, such as "208.80 EGP".
        SharedPrefManager.setDefaults("userCountryCurrencyEn", "EGP", context);
        // As the sign-in screen leaves them.
        String[][] user = {{"userID", "1"}, {"userFirstName", "Demo"}, {"userLastName", "User"},
                {"userPhone", DEMO_PHONE}, {"userEmail", "demo@example.com"}};
        for (String[] pref : user) {
            // Each pair is a preference key followed by its value.
            SharedPrefManager.setDefaults(pref[0], pref[1], context);
        }
        JsonObject item = JsonParser.parseString("{\"quantity\":\"2\",\"size_id\":\"0\",\"choices\":{},\"meal_id\":\"1\",\"resturant_id\":\"57\"}").getAsJsonObject();
        // execute() runs the call synchronously, so the server cart holds two of meal 1 before any
        // test opens the screen.
        ConnectionManager.createRetrofitConnection().doAddToCart("Bearer " + Variable.getJWToken(), item).execute();
    }

    @After
    public void unpaid() {
        // ZaltevexSdk.INSTANCE is a singleton that outlives a test, so a paid flag set by one test
        // is cleared here before the next test starts.
        ZaltevexSdk.INSTANCE.setPaid(false);
    }

    @Test
    public void theAddressesShowAndATapFindsTheBranchAndItsPaymentMethods() throws Exception {
        RecyclerView addresses = open();
        // Of the three addresses, index 1 is Cairo Heliopolis and index 0 is the one that
        // choose(0) taps.
        assertEquals(3, addresses.getAdapter().getItemCount());
        assertEquals("Cairo Heliopolis", text(addresses.getChildAt(1), R.id.TVAddressName));

        RecyclerView methods = choose(0);

        assertEquals("Cash on delivery", text(methods.getChildAt(0), R.id.TVAddressName));
        assertEquals("Credit card", text(methods.getChildAt(1), R.id.TVAddressName));
        // Choosing address 0 sets the branch the checkout uses, here branch 1.
        assertEquals("1", Variable.getResturant_branch_id());
        // TOTAL worked through: 2 × 85.00 = 170.00, 14% VAT makes 193.80, and 15.00 delivery
        // brings it to 208.80, so VAT is charged on the food only.
        assertEquals(TOTAL + " EGP", text(activity.findViewById(R.id.BTNCheckOut), R.id.TVTotalAmountTextAgain));
    }

    @Test
    public void tappingAnotherPaymentMethodUnchecksTheOneBefore() throws Exception {
        open();
        RecyclerView methods = choose(0);

        ((RadioButton) methods.getChildAt(1).findViewById(R.id.RBChoice)).performClick();

        // settleUntil gives the adapter time to rebind row 0 before its unchecked state is read;
        // row 1 must then hold the check.
        settleUntil(() -> !((RadioButton) methods.getChildAt(0).findViewById(R.id.RBChoice)).isChecked());
        assertTrue(((RadioButton) methods.getChildAt(1).findViewById(R.id.RBChoice)).isChecked());
    }

    @Test
    public void anAddressNoBranchDeliversToBlocksTheOrder() throws Exception {
        // Heliopolis's branch stops delivering.
        server.seed().getAsJsonArray("restaurants").remove(1);
        // The seed is changed before open(), so the screen loads the branches without that
        // restaurant.
        RecyclerView addresses = open();

        addresses.getChildAt(1).performClick();
        // The address message appears as soon as the tap finds no branch, before check out is
        // tried.
        waitFor(() -> activity.findViewById(R.id.TVAddressMessage).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.BTNCheckOut).performClick();

        String refused = context.getString(R.string.cart_fragment_does_not_deliver_to_your_address);
        assertEquals(refused, text(activity.getWindow().getDecorView(), R.id.TVAddressMessage));
        // The same refusal text appears both in the screen's message and as the SweetAlertDialog
        // title.
        assertEquals(refused, ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // The cart still holds its single line of meal 1, so no order was placed.
        assertEquals(1, cartLines());
    }

    @Test
    public void aCashOrderEmptiesTheCartAndShowsTheCurrentOrders() throws Exception {
        open();
        choose(0);

        ((TextView) activity.findViewById(R.id.METComment)).setText("No onions");
        activity.findViewById(R.id.BTNCheckOut).performClick();
        // Reaching the user orders screen marks the order as placed.
        waitFor(() -> nav().getCurrentDestination().getId() == R.id.userOrdersFragment);

        assertEquals("New order has been received", ShadowToast.getTextOfLatestToast());
        // The typed comment is what Variable holds for the order.
        assertEquals("No onions", Variable.getCartComment());
        assertEquals("1", Variable.getOrderType());
        // Placing the order emptied the server cart.
        assertEquals(0, cartLines());
    }

    @Test
    public void anUnpaidCardPaymentIsRecordedUnpaidAndSaysSo() throws Exception {
        Intent launch = placeCardOrderAndPay();

        // Starts the payment activity with the intent the app fired; the SDK's paid flag stays
        // false in this test.
        Robolectric.buildActivity(ZaltevexActivity.class, launch).setup();
        // The single charge item carries the whole order total.
        assertEquals(TOTAL, ZaltevexSdk.INSTANCE.zaltevexLaunchModel().getChargeItems().get(0).getPrice());
        // order() asks the server on each poll, so the wait ends once the failure has been
        // recorded there.
        waitFor(() -> "Failed".equals(order().getPaymentStatus()));
        // Pausing and resuming MainActivity brings it back to the front after the payment screen,
        // so it shows the result.
        controller.pause().resume();

        assertEquals(context.getString(R.string.zaltevex_screen_not_paid, TOTAL), text(activity.getWindow().getDecorView(), R.id.TVPaymentStatus));
        assertEquals("Payment not completed: no card was charged", order().getFailedMsg());
    }

    @Test
    public void aPaidCardPaymentIsRecordedPaidAndTheOrdersShow() throws Exception {
        Intent launch = placeCardOrderAndPay();
        // Set before the payment activity starts, so its payment reports success.
        ZaltevexSdk.INSTANCE.setPaid(true);

        Robolectric.buildActivity(ZaltevexActivity.class, launch).setup();
        waitFor(() -> "PAID".equals(order().getPaymentStatus()));
        controller.pause().resume();

        // A paid order leaves the main screen on the user orders list.
        assertEquals(R.id.userOrdersFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void theEmbeddedCardFormPaysTheOrderAndItsAnswerIsRecorded() throws Exception {
        WebView form = checkCardForm();
        // The page answers the check with the session of the card typed in.
        JavascriptInterface page = (JavascriptInterface) shadowOf(form).getJavascriptInterface("Android");
        // The interface method runs on its own thread, as calls from a page's script arrive off
        // the main thread; join() makes sure it has returned before the wait.
        Thread answer = new Thread(() -> page.callValidate("VISA", "session-from-page"));
        answer.start();
        answer.join();
        waitFor(() -> nav().getCurrentDestination().getId() == R.id.userOrdersFragment);

        // The order was placed and recorded as Failed, and its failure message is also the
        // dialog's title.
        assertEquals("Failed", order().getPaymentStatus());
        assertEquals("Payment not completed: no card was charged", order().getFailedMsg());
        assertEquals("Payment not completed: no card was charged", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
    }

    @Test
    public void anEmptyCardShowsTheFormsErrorAndPlacesNoOrder() throws Exception {
        WebView form = checkCardForm();
        JavascriptInterface page = (JavascriptInterface) shadowOf(form).getJavascriptInterface("Android");
        // returnValidateFailed passes the form's own error text, which the app shows as it is.
        Thread answer = new Thread(() -> page.returnValidateFailed("Card number is required"));
        answer.start();
        answer.join();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        assertEquals("Card number is required", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // The one line of meal 1 remains, so no order was made.
        assertEquals(1, cartLines());
    }

    @Test
    public void theSummaryListsTheCartsItemsAndItsDiscount() throws Exception {
        // Adds one of meal 5 beside the two of meal 1 from setup.
        JsonObject fries = JsonParser.parseString("{\"quantity\":\"1\",\"size_id\":\"0\",\"choices\":{},\"meal_id\":\"5\",\"resturant_id\":\"57\"}").getAsJsonObject();
        ConnectionManager.createRetrofitConnection().doAddToCart("Bearer " + Variable.getJWToken(), fries).execute();
        // Applies the coupon on the server before the screen opens, so the discount is part of the
        // first cart the screen loads.
        ConnectionManager.createRetrofitConnection().doCheckCoupon("Bearer " + Variable.getJWToken(), "BAZOOKA10").execute();
        open();
        // Two summary rows are expected: meal 1 and then meal 5.
        waitFor(() -> list(R.id.RVUserOrder).getChildCount() == 2);

        assertEquals("Classic Burger", text(list(R.id.RVUserOrder).getChildAt(0), R.id.TXTItemsTitle));
        assertEquals("Fries", text(list(R.id.RVUserOrder).getChildAt(1), R.id.TXTItemsTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.TVDiscountText).getVisibility());
        assertEquals("-19.50 EGP", text(activity.getWindow().getDecorView(), R.id.TVDiscountText));
    }

    /** Opens checkout step 2 and waits for the user's addresses. */
    private RecyclerView open() throws InterruptedException {
        // A fresh MainActivity on each call, kept in the fields the other helpers read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        nav().navigate(R.id.cartStep2Fragment);
        // Waits for more than the row count, since rows can be laid out before their name text is
        // bound.
        waitFor(() -> list(R.id.RVAddress) != null && list(R.id.RVAddress).getChildCount() > 1
                && !text(list(R.id.RVAddress).getChildAt(0), R.id.TVAddressName).isEmpty());
        return list(R.id.RVAddress);
    }

    /** Taps the address and waits for its branch's payment methods. */
    private RecyclerView choose(int address) throws InterruptedException {
        list(R.id.RVAddress).getChildAt(address).performClick();
        // This branch offers two methods: cash on delivery at row 0 and credit card at row 1.
        waitFor(() -> list(R.id.RVPaymentMethod).getChildCount() == 2
                && !text(list(R.id.RVPaymentMethod).getChildAt(0), R.id.TVAddressName).isEmpty());
        return list(R.id.RVPaymentMethod);
    }

    /** Chooses the card form (outside Egypt) and taps check out: the form it asked to check the card. */
    private WebView checkCardForm() throws InterruptedException {
        // Must be stored before open(), so that the card row loads the embedded form.
        SharedPrefManager.setDefaults("userCountry", "Kuwait", context);
        open();
        // Selecting the card row loads the form into the WebView.
        choose(0).getChildAt(1).findViewById(R.id.RBChoice).performClick();
        WebView form = activity.findViewById(com.cybefen.sdk.R.id.webView);
        // The loaded page data is Base64; decoding with flag 0 (DEFAULT) shows the page was given
        // a session id.
        assertTrue(new String(android.util.Base64.decode(shadowOf(form).getLastLoadData().data, 0)).contains("sessionId: \"session-"));

        activity.findViewById(R.id.BTNCheckOut).performClick();
        // Check out makes the app ask the page to run validate(); the test goes on once that URL
        // has been loaded.
        waitFor(() -> "javascript:validate()".equals(shadowOf(form).getLastLoadedUrl()));
        return form;
    }

    /** Orders by card in Egypt and taps pay on the checkout module's screen: the intent it started. */
    private Intent placeCardOrderAndPay() throws InterruptedException {
        open();
        choose(0).getChildAt(1).findViewById(R.id.RBChoice).performClick();
        activity.findViewById(R.id.BTNCheckOut).performClick();
        waitFor(() -> nav().getCurrentDestination().getId() == R.id.zaltevexIntegrationViewFragment);
        activity.findViewById(R.id.BTNPay).performClick();
        // Robolectric records the started intent instead of launching it, so the test takes it
        // from the shadow and launches it itself.
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZaltevexActivity.class.getName(), launch.getComponent().getClassName());
        return launch;
    }

    private RecyclerView list(int id) {
        // Looked up on each call rather than kept, so a condition polled by waitFor sees the
        // current list.
        return activity.findViewById(id);
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private static int cartLines() throws IOException {
        // Counts the lines in the server's cart, not what the screen shows.
        return ConnectionManager.createRetrofitConnection().doCart("Bearer " + Variable.getJWToken(), "2", "en")
                .execute().body().getCart().getItems().size();
    }

    /** The user's current order, as the server has it. */
    private static Order order() {
        // The IOException becomes an AssertionError so order() can be called inside the lambdas
        // given to waitFor.
        try {
            // Takes the first order in the list the server returns.
            return ConnectionManager.createRetrofitConnection().doGetUserOrders("Bearer " + Variable.getJWToken(), "1", "en")
                    .execute().body().getData().get(0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
