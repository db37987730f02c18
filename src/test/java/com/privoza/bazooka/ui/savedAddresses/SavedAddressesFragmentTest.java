/*
 * Checks the saved-addresses screen for the demo user, whose three addresses appear in the order
 * of the constants. It covers deleting by a row's button or by swiping, refusing to delete an
 * address with an order in progress, and where the add link leads depending on the stored phone.
 * Each delete is confirmed through the AlertDialog that confirmDelete accepts, and results are
 * checked on screen and on the server.
 */
package com.privoza.bazooka.ui.savedAddresses;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SavedAddressesFragmentTest extends AddressesTestBase {
    /**
     * Each constant is the full line a row's TVAddressFull shows.
     */
    private static final String NASR_CITY = "Cairo - Nasr City - Seventh district - Abbas El Akkad";
    private static final String HELIOPOLIS = "Cairo - Heliopolis - Korba - Baghdad";
    /**
     * This third address has an order in progress, so the server refuses to delete it.
     */
    private static final String IN_PROGRESS = "Cairo - Nasr City - Eighth district - Makram Ebeid";

    private RecyclerView openSavedAddresses() throws InterruptedException {
        startMain();
        open(R.id.savedAddressesFragment);
        // Waits for all three rows to be laid out before returning the list.
        settleUntil(() -> savedAddresses().size() == 3);
        return screen().getView().findViewById(R.id.RVUserAddress);
    }

    /** Confirms the delete dialog the screen opened. */
    private void confirmDelete() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the delete. The latest AlertDialog is assumed to be the one
        // the screen just opened.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsTheAddressesAndDeletesOneByItsButton() throws Exception {
        RecyclerView list = openSavedAddresses();
        assertEquals(Arrays.asList(NASR_CITY, HELIOPOLIS, IN_PROGRESS), savedAddresses());

        list.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        confirmDelete();
        // The list reloads after the server deletes, so the test waits for two rows rather than
        // asserting right away.
        settleUntil(() -> savedAddresses().size() == 2);

        assertEquals(Arrays.asList(HELIOPOLIS, IN_PROGRESS), savedAddresses());
        assertEquals(2, serverAddresses().size());
    }

    @Test
    public void swipingARowRevealsItsDeleteButton() throws Exception {
        RecyclerView list = openSavedAddresses();
        // Row 1, the Heliopolis address, is swiped open and the delete button beneath it tapped,
        // so it is that row that disappears.
        swipeOpenAndTapUnderlay(list, 1);
        confirmDelete();
        settleUntil(() -> savedAddresses().size() == 2);

        assertEquals(Arrays.asList(NASR_CITY, IN_PROGRESS), savedAddresses());
    }

    @Test
    public void anAddressWithAnOrderInProgressIsNotDeleted() throws Exception {
        RecyclerView list = openSavedAddresses();

        list.getChildAt(2).findViewById(R.id.ivDelete).performClick();
        confirmDelete();
        String refused = context.getString(R.string.you_have_an_order_in_progress_to_this_address_try_again_later);
        // Waits for the refusal toast while the list still has three rows; the server count below
        // confirms nothing was removed.
        settleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()) && savedAddresses().size() == 3);

        assertEquals(3, serverAddresses().size());
    }

    @Test
    public void aUserWithoutAPhoneIsSentToAddAndVerifyItFirst() throws Exception {
        // The sign-in stores the user's mobile as text, "null" when the account has none.
        com.privoza.bazooka.ui.utils.SharedPrefManager.setDefaults("userPhone", "null", context);
        openSavedAddresses();

        screen().getView().findViewById(R.id.TVAddAnotherAddress).performClick();
        settle();

        // With no phone, the add link goes to adding and verifying one and shows an alert asking
        // for it first.
        assertEquals(R.id.addVerifyPhoneFragment, nav().getCurrentDestination().getId());
        assertEquals(context.getString(R.string.add_verify_phone_first),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
    }

    @Test
    public void aPhoneLongerThanTheCountrysMinimumOpensTheMap() throws Exception {
        // With phoneCount set to "8", the stored DEMO_PHONE passes the phone check, so the add
        // link goes straight to the map.
        com.privoza.bazooka.ui.utils.SharedPrefManager.setDefaults("phoneCount", "8", context);
        openSavedAddresses();

        screen().getView().findViewById(R.id.TVAddAnotherAddress).performClick();
        settle();

        assertEquals(R.id.mapsFragment, nav().getCurrentDestination().getId());
    }
}
