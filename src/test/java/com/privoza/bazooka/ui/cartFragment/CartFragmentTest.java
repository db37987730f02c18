/*
 * Robolectric tests of the cart screen for a guest and for the signed-in demo user. A guest's cart
 * is written to disk through Variable's cart lists by guestCart, and diskCart reads it back. A
 * signed-in user's cart, coupon and price list live on the server, seeded with addToCart and
 * checkCoupon and read with serverCart. Each test seeds the cart before openCart starts
 * MainActivity, navigates to the cart and waits for the first line's title. Guest totals are
 * summed on the device as plain floats like "195.0", while server totals carry two decimals and
 * the currency.
 */
package com.privoza.bazooka.ui.cartFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CartFragmentTest extends ServerTestBase {
    /** The uploads folder the app takes for "no image". */
    private static final String NO_IMAGE = "https://food-shop.example/public/uploads/meals";

    /**
     * Set by start or openCart, and read by list(), nav() and the text helpers, so those helpers
     * only work after one of them has run.
     */
    private MainActivity activity;

    /** The app keeps this state in static fields, which outlive a test. */
    @Before
    public void guestWithAnEmptyCart() {
        // Guests keep this blank token, while the signed-in tests send Variable.getJWToken() as
        // their bearer.
        Variable.setJWToken(" ");
        Variable.setChangeBranch("1");
        Variable.setPopUpStatusHome("1");
        Variable.setMealItemID("0");
        Variable.setQuantity("0");
        // Both cart lists are emptied so that no lines from an earlier test show up in a guest's
        // cart.
        Variable.setListOfCartProducts(new ArrayList<>());
        Variable.setListOfProductObjects(new ArrayList<>());
        // The "EGP" suffix in the signed-in totals comes from this preference.
        SharedPrefManager.setDefaults("userCountryCurrencyEn", "EGP", context);
        // With a phone stored, checkout goes on to step 2; aUserWithNoPhoneIsSentToAddOne
        // overrides it with "null".
        SharedPrefManager.setDefaults("userPhone", DEMO_PHONE, context);
    }

    @Test
    public void aGuestSeesTheCartOnDiskTotalledOnTheDevice() throws Exception {
        guestCart();
        RecyclerView list = openCart();

        assertEquals("Classic Burger", text(list.getChildAt(0), R.id.TXTItemsTitle));
        assertEquals("2", text(list.getChildAt(0), R.id.TXTNumberItem));
        // The device sums the guest lines as 2 x 85.00 + 1 x 25.00 = 195.0, shown without currency
        // or fixed decimals.
        assertEquals("195.0", text(activity, R.id.TVTotalAmountText));
    }

    @Test
    public void aSignedInUserSeesTheServersCartAndPriceList() throws Exception {
        signInDemoUser();
        addToCart("1", 2);
        addToCart("5", 1);
        RecyclerView list = openCart();

        assertEquals("Fries", text(list.getChildAt(1), R.id.TXTItemsTitle));
        assertEquals("25.00 EGP", text(list.getChildAt(1), R.id.BTNPriceOnSelection));
        // The subtotal is 2 x 85.00 + 25.00 = 195.00, the VAT is 14% of that (27.30), and the
        // total is 195.00 + 15.00 + 27.30 = 237.30.
        assertEquals("195.00 EGP", text(activity, R.id.TVSubTotalText));
        assertEquals("15.00 EGP", text(activity, R.id.TVDeliveryFeeText));
        assertEquals("27.30 EGP", text(activity, R.id.TVVatText));
        assertEquals("45 minutes", text(activity, R.id.TVDeliveryTimeText));
        assertEquals("237.30 EGP", text(activity, R.id.TVTotalAmountText));
        // With no coupon on the cart, the discount row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.TVDiscountText).getVisibility());
    }

    @Test
    public void anEmptyCartShowsTheEmptyState() throws Exception {
        signInDemoUser();
        activity = start();
        // There are no lines to wait for, so this navigates directly instead of calling openCart.
        nav().navigate(R.id.cartFragment);
        waitFor(() -> activity.findViewById(R.id.TXTEmptyCart).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.BTNCheckOut).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.RVUserOrder).getVisibility());
    }

    @Test
    public void plusSendsTheNewQuantityAndTheTotalsFollow() throws Exception {
        signInDemoUser();
        addToCart("1", 2);
        RecyclerView list = openCart();

        // Plus takes the line from 2 to 3: subtotal 3 x 85.00 = 255.00, VAT 35.70, total 255.00 +
        // 15.00 + 35.70 = 305.70.
        list.getChildAt(0).findViewById(R.id.ivIncrement).performClick();
        waitFor(() -> "305.70 EGP".equals(text(activity, R.id.TVTotalAmountText)));

        assertEquals("255.00 EGP", text(activity, R.id.TVSubTotalText));
        // The server's quantity confirms that the click sent the new count and did not just change
        // the view.
        assertEquals("3", serverCart().getCart().getItems().get(0).getQuantity());
    }

    @Test
    public void aGuestsMinusChangesTheCartOnDiskAndTheDevicesTotal() throws Exception {
        guestCart();
        RecyclerView list = openCart();

        // For a guest, minus works on the device alone: the line goes from 2 to 1, so the total is
        // 85.0 + 25.0 = 110.0 and the disk copy follows.
        list.getChildAt(0).findViewById(R.id.ivDecrement).performClick();

        assertEquals("110.0", text(activity, R.id.TVTotalAmountText));
        assertEquals("1", diskCart().get(0).getQuantity());
    }

    @Test
    public void theDeleteButtonRemovesTheLineAndTheReloadedTotalsKeepTheCoupon() throws Exception {
        signInDemoUser();
        addToCart("1", 2);
        addToCart("5", 1);
        checkCoupon("BAZOOKA10");
        RecyclerView list = openCart();

        // Row 1 is Fries, and its removal only happens after the confirm button in the dialog is
        // pressed.
        list.getChildAt(1).findViewById(R.id.btnDelete2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.BTNConfirm).performClick();
        // list() returns a different RecyclerView once the cart has been rebuilt from the server.
        // Left: 2 x 85.00 = 170.00, minus 10% off (17.00), plus VAT 23.80 on the undiscounted
        // 170.00 and 15.00 delivery, gives 191.80. A coupon puts two spaces before the currency.
        waitFor(() -> list != list()
                && "191.80  EGP".equals(text(activity, R.id.TVTotalAmountText)));

        assertEquals("170.00 EGP", text(activity, R.id.TVSubTotalText));
        assertEquals("23.80 EGP", text(activity, R.id.TVVatText));
        assertEquals("-17.00 EGP", text(activity, R.id.TVDiscountText));
        assertEquals(1, serverCart().getCart().getItems().size());
    }

    @Test
    public void swipingALineOpensItsDeleteButtonWhichRemovesItAfterTheDialog() throws Exception {
        guestCart();
        RecyclerView list = openCart();
        View row = list.getChildAt(0);
        // The touch is made at the vertical middle of the first row.
        float y = row.getTop() + row.getHeight() / 2f;

        // The swipe goes left from near the right edge by three quarters of the list's width.
        touch(list, list.getWidth() - 10, y, -0.75f * list.getWidth());
        // The next frame shows it open on its one button, 80dp wide.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        // The row's translation is -80dp converted to pixels, with a tolerance of half a pixel for
        // rounding.
        assertEquals(-80 * context.getResources().getDisplayMetrics().density, row.getTranslationX(), 0.5f);
        // A touch with no movement at the same point lands on the revealed delete button, which
        // opens the confirm dialog.
        touch(list, list.getWidth() - 10, y, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.BTNConfirm).performClick();

        // Removing Classic Burger leaves only Fries, 1 x 25.0.
        assertEquals("25.0", text(activity, R.id.TVTotalAmountText));
        assertEquals("5", diskCart().get(0).getId());
        assertEquals(1, diskCart().size());
    }

    @Test
    public void aValidCouponChangesTheTotals() throws Exception {
        signInDemoUser();
        addToCart("1", 2);
        RecyclerView list = openCart();

        // Redeeming from the screen gives the same numbers as a coupon checked beforehand: 170.00
        // - 17.00 + 23.80 + 15.00 = 191.80.
        redeem("BAZOOKA10");
        waitFor(() -> list != list()
                && "191.80  EGP".equals(text(activity, R.id.TVTotalAmountText)));

        assertEquals("-17.00 EGP", text(activity, R.id.TVDiscountText));
        assertEquals("Your coupon BAZOOKA10 has been applied", text(activity, R.id.TVCouponAppliedText));
    }

    @Test
    public void aCouponCannotBeAppliedTwice() throws Exception {
        signInDemoUser();
        addToCart("1", 2);
        // SAVE20 is already on the server's cart before the screen opens, so redeeming it again is
        // refused.
        checkCoupon("SAVE20");
        openCart();

        redeem("SAVE20");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        assertEquals(context.getString(R.string.this_coupon_is_already_used_valid),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // The refusal leaves the coupon cost at 20.00, so the total is still 170.00 + 15.00 +
        // 23.80 - 20.00 = 188.80.
        assertEquals("20.00", serverCart().getCart().getPriceList().getCouponCost());
        assertEquals("188.80  EGP", text(activity, R.id.TVTotalAmountText));
    }

    @Test
    public void anUnknownCouponIsNotValidAndAnEmptyFieldAsksForOne() throws Exception {
        signInDemoUser();
        addToCart("1", 1);
        openCart();

        redeem("NOPE");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals(context.getString(R.string.this_coupon_is_not_valid),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());

        // A lone space counts as no coupon, so the field shows an error instead of a call going to
        // the server.
        redeem(" ");
        assertEquals(context.getString(R.string.add_your_coupon_first),
                ((TextView) activity.findViewById(R.id.ETCoupon)).getError().toString());
    }

    @Test
    public void aGuestIsStoppedAtCheckout() throws Exception {
        guestCart();
        openCart();

        activity.findViewById(R.id.BTNCheckOut).performClick();

        assertEquals(context.getString(R.string.you_have_to_login),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // The guest stays on the cart; only the login dialog appears.
        assertEquals(R.id.cartFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void aUserWithNoPhoneIsSentToAddOne() throws Exception {
        signInDemoUser();
        // The text "null" as a stored phone is treated as having no phone at checkout.
        SharedPrefManager.setDefaults("userPhone", "null", context);
        addToCart("1", 1);
        openCart();

        activity.findViewById(R.id.BTNCheckOut).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.addVerifyPhoneFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void aUserWithAPhoneGoesOnToCheckoutStep2() throws Exception {
        signInDemoUser();
        addToCart("1", 1);
        openCart();

        activity.findViewById(R.id.BTNCheckOut).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.cartStep2Fragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void aLinesTitleOpensItsMeal() throws Exception {
        signInDemoUser();
        addToCart("5", 1);
        RecyclerView list = openCart();

        list.getChildAt(0).findViewById(R.id.TXTItemsTitle).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.mealDetailsFragment, nav().getCurrentDestination().getId());
        // Tapping the title also stores the line's meal id in Variable for the meal screen to
        // read.
        assertEquals("5", Variable.getMeal_id());
    }

    /** MainActivity as the launcher path leaves it. */
    private static MainActivity start() {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the cart and waits for its lines. */
    private RecyclerView openCart() throws InterruptedException {
        activity = start();
        nav().navigate(R.id.cartFragment);
        // Rows can exist before they are bound, so the wait also requires the first title to be
        // filled in from the server or the disk.
        waitFor(() -> list() != null && list().getChildCount() > 0 && !text(list().getChildAt(0), R.id.TXTItemsTitle).isEmpty());
        return list();
    }

    private RecyclerView list() {
        // The list is looked up on every call, so a RecyclerView rebuilt after a reload is picked
        // up; the delete and coupon tests rely on this.
        return activity.findViewById(R.id.RVUserOrder);
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Two lines on disk, as the meal screen leaves them for a guest: 2 x 85.00 and 1 x 25.00. */
    private static void guestCart() {
        // Builds two parallel lists: Items rows for display and JsonObjects in the shape of the
        // add-to-cart body, both in the same line order.
        Gson gson = new Gson();
        List<Items> products = new ArrayList<>();
        List<JsonObject> objects = new ArrayList<>();
        String[][] lines = {{"1", "Classic Burger", "85.00", "2"}, {"5", "Fries", "25.00", "1"}};
        for (String[] line : lines) {
            Items product = new Items();
            product.setId(line[0]);
            product.setTitleEn(line[1]);
            product.setTitleAr(line[1]);
            product.setMealImg(NO_IMAGE);
            product.setPrice(line[2]);
            product.setQuantity(line[3]);
            product.setItemId("0000");
            product.setSubChoices(new ArrayList<>());
            // The total is price times quantity as floats, for example 85.00 x 2 gives "170.0".
            product.setTotalPrice(String.valueOf(Float.valueOf(line[2]) * Float.valueOf(line[3])));
            products.add(product);
            objects.add(JsonParser.parseString("{\"quantity\":\"" + line[3] + "\",\"size_id\":\"0\",\"meal_id\":\""
                    + line[0] + "\"}").getAsJsonObject());
        }
        // These instance setters take Gson, and diskCart later reads the lines back from the disk
        // cache, so this call is what puts the guest cart on disk.
        new Variable().setListOfCartProducts(products, gson);
        new Variable().setListOfProductObjects(objects, gson);
    }

    private static List<Items> diskCart() {
        // Parses the Items array stored under CART_USER_OFFLINE, the same cache the guest's minus
        // and delete change.
        return List.of(new Gson().fromJson(CacheDiskUtils.getInstance().getString(Variable.CART_USER_OFFLINE), Items[].class));
    }

    /** Adds the meal to the signed-in user's cart as the meal screen does. */
    private static void addToCart(String mealId, int quantity) throws IOException {
        JsonObject item = JsonParser.parseString("{\"quantity\":\"" + quantity + "\",\"size_id\":\"0\",\"choices\":{},\"meal_id\":\""
                + mealId + "\",\"resturant_id\":\"57\"}").getAsJsonObject();
        // The call runs synchronously and its response is not checked; later assertions read the
        // server's cart instead.
        ConnectionManager.createRetrofitConnection().doAddToCart("Bearer " + Variable.getJWToken(), item).execute();
    }

    private static void checkCoupon(String coupon) throws IOException {
        ConnectionManager.createRetrofitConnection().doCheckCoupon("Bearer " + Variable.getJWToken(), coupon).execute();
    }

    private static CartResponse serverCart() throws IOException {
        return ConnectionManager.createRetrofitConnection().doCart("Bearer " + Variable.getJWToken(), "1", "en").execute().body();
    }

    private void redeem(String coupon) {
        ((TextView) activity.findViewById(R.id.ETCoupon)).setText(coupon);
        activity.findViewById(R.id.BTNRedeem).performClick();
    }

    /** A finger put down at (x, y), moved by dx and lifted, then the list's animations run. */
    private static void touch(RecyclerView list, float x, float y, float dx) {
        // All events share the down time. Ten moves each cover a tenth of dx 10 ms apart, and the
        // lift comes at 110 ms. Idling for a second then lets the list's settle animations finish.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
