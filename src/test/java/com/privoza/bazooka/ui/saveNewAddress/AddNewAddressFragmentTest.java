/*
 * Drives the new-address form for the signed-in demo user. openForm starts the main screen, opens
 * the saved addresses, writes the preferences the map leaves (its origin and the picked point),
 * then opens the form. One test fills the form and checks that the server stored the address. The
 * other taps confirm with one gap at a time, checks each alert title in the order the form
 * validates, and checks that nothing was saved.
 */
package com.privoza.bazooka.ui.saveNewAddress;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.AddressData;
import com.privoza.bazooka.ui.savedAddresses.AddressesTestBase;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import org.junit.Test;

public class AddNewAddressFragmentTest extends AddressesTestBase {

    /** The new address form, opened from the saved addresses with the map point lat, lng. */
    private void openForm(String lat, String lng) throws InterruptedException {
        startMain();
        open(R.id.savedAddressesFragment);
        // Written after the saved addresses open and before the form, so the form reads them as if
        // the map had just sent it back.
        SharedPrefManager.setDefaults("MapFrom", "Add", context);
        SharedPrefManager.setDefaults("AddAddressBack", "Add", context);
        SharedPrefManager.setDefaults("myLat", lat, context);
        SharedPrefManager.setDefaults("myLng", lng, context);
        open(R.id.addNewAddressFragment);
    }

    private Spinner spinner(int id) {
        return screen().getView().findViewById(id);
    }

    private EditText field(int id) {
        return screen().getView().findViewById(id);
    }

    /** Waits for the areas of the branch, then picks the one at this position. */
    private void pickArea(int position) throws InterruptedException {
        // The area spinner fills once a city is known, and four entries are expected for this
        // branch.
        settleUntil(() -> spinner(R.id.METRegion).getCount() == 4);
        spinner(R.id.METRegion).setSelection(position);
        // With real spinner selection on, the choice is reported only at layout, which settle lets
        // happen.
        settle();
    }

    private String confirm() {
        screen().getView().findViewById(R.id.BTNConfirm).performClick();
        settle();
        // The result is the title of the latest alert, so a test can compare it with the expected
        // validation message.
        return alert();
    }

    @Test
    public void addsTheAddressPickedWithTheSpinners() throws Exception {
        openForm("30.0911", "31.3227");
        // The user's current city is the branch, chosen already.
        settleUntil(() -> "Cairo".equals(spinner(R.id.METCity).getSelectedItem()));
        // Area position 1 is the one the server later returns as Heliopolis.
        pickArea(1);
        field(R.id.METPhone).setText("01100000000");
        field(R.id.METStreet).setText("El Merghany");
        field(R.id.METBuildingNumber).setText("9");

        screen().getView().findViewById(R.id.BTNConfirm).performClick();
        // The save goes to the server, and the form then leads back to the saved addresses, whose
        // list must grow from three rows to four.
        settleUntil(() -> savedAddresses().size() == 4);
        assertEquals(context.getString(R.string.added_sucessfully), alert());
        AddressData added = serverAddresses().get(3);
        assertEquals("Heliopolis", added.getRegion().getTitleEn());
        assertEquals("El Merghany", added.getStreet());
        assertEquals(DEMO_PHONE, added.getPhoneMain());
        // The longitude is the myLng value that openForm stored, not the device fix.
        assertEquals("31.3227", added.getLongitude());
    }

    @Test
    public void eachRequiredFieldStopsTheSaveWithItsMessage() throws Exception {
        // An empty city leaves no branch preselected, so the first confirm fails on the branch.
        Variable.setCity("");
        // Single-space map points mean no delivery location has been picked yet.
        openForm(" ", " ");
        settleUntil(() -> spinner(R.id.METCity).getCount() == 3);
        assertEquals(context.getString(R.string.add_new_address_fragment_have_to_choose_branch), confirm());

        spinner(R.id.METCity).setSelection(0);
        pickArea(3); // the "choose the area" entry: no area yet
        field(R.id.METPhone1).setText("");
        assertEquals(context.getString(R.string.add_new_address_fragment_have_to_enter_phone), confirm());
        // Four digits fail the 11-digit length rule and produce the composed phoneLength message.
        field(R.id.METPhone1).setText("0100");
        String phoneLength = context.getString(R.string.please_enter_phone_number_without_the_country_code_and_consists_of)
                + " 11 " + context.getString(R.string.numbers);
        assertEquals(phoneLength, confirm());
        field(R.id.METPhone1).setText(DEMO_PHONE);
        // With METPhone1 valid, the same "enter phone" message returns, now for the empty METPhone
        // field. Both phone fields are checked for presence and then for length.
        assertEquals(context.getString(R.string.add_new_address_fragment_have_to_enter_phone), confirm());
        field(R.id.METPhone).setText("011");
        assertEquals(phoneLength, confirm());
        field(R.id.METPhone).setText("01100000000");
        assertEquals(context.getString(R.string.add_new_address_fragment_have_to_enter_street), confirm());
        field(R.id.METStreet).setText("El Merghany");
        assertEquals(context.getString(R.string.add_new_address_fragment_have_to_enter_building_number), confirm());
        field(R.id.METBuildingNumber).setText("9");
        // With every field filled, the missing map point is the only gap left.
        assertEquals(context.getString(R.string.add_new_address_fragment_choose_delivery_location_first), confirm());

        // The map gives the point and comes back to the form as it was left.
        screen().getView().findViewById(R.id.BTNOpenMap).performClick();
        settle();
        // Confirming on the map returns to the form with its fields kept, as the assertion on the
        // destination requires.
        screen().getView().findViewById(R.id.BTNConfirm).performClick();
        settle();
        assertEquals(R.id.addNewAddressFragment, nav().getCurrentDestination().getId());
        // The area was never chosen (position 3), and that check comes only after the map point is
        // set.
        assertEquals(context.getString(R.string.add_new_address_fragment_have_to_enter_region), confirm());

        // None of the refused confirms reached the server, so the demo user still has three
        // addresses.
        assertEquals(3, serverAddresses().size());
    }
}
