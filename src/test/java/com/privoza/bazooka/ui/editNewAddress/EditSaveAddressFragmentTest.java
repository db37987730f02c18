/*
 * Walks an edit of a saved address end to end: the saved list, the map, the prefilled form, a
 * change of city, region and street, then the server's copy. The form's region spinner is refilled
 * from the server whenever the city changes, so each step waits with settleUntil before reading or
 * picking from it. The final checks read serverAddresses() at the same index that was tapped, so
 * the row order on screen and on the server must agree.
 */
package com.privoza.bazooka.ui.editNewAddress;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.models.AddressData;
import com.privoza.bazooka.ui.savedAddresses.AddressesTestBase;

import org.junit.Test;

public class EditSaveAddressFragmentTest extends AddressesTestBase {

    /**
     * Looks the view up in the current screen on every call, because the screen changes as the
     * test navigates.
     */
    private EditText field(int id) {
        return screen().getView().findViewById(id);
    }

    private Spinner spinner(int id) {
        return screen().getView().findViewById(id);
    }

    @Test
    public void editsTheChosenAddressThroughTheMap() throws Exception {
        startMain();
        open(R.id.profileFragment);
        open(R.id.savedAddressesFragment);
        settleUntil(() -> savedAddresses().size() == 3);
        RecyclerView list = screen().getView().findViewById(R.id.RVUserAddress);
        // The second row is the one edited, and it is read back below at index 1.
        list.getChildAt(1).performClick();
        settle();
        assertEquals(R.id.mapsFragment, nav().getCurrentDestination().getId());
        screen().getView().findViewById(R.id.BTNConfirm).performClick();
        settle();

        assertEquals(R.id.editSaveAddressFragment, nav().getCurrentDestination().getId());
        assertEquals("Baghdad", field(R.id.METStreet).getText().toString());
        assertEquals("01100000000", field(R.id.METPhone).getText().toString());
        // Regions load after the city, so the test waits for the region rather than reading it at
        // once.
        settleUntil(() -> "Heliopolis".equals(spinner(R.id.METRegion).getSelectedItem()));
        assertEquals("Cairo", spinner(R.id.METCity).getSelectedItem());

        // Another branch brings its own areas.
        spinner(R.id.METCity).setSelection(2);
        settleUntil(() -> "Hawalli".equals(spinner(R.id.METRegion).getAdapter().getItem(1)));
        spinner(R.id.METRegion).setSelection(1);
        settle();
        field(R.id.METStreet).setText("El Thawra");
        screen().getView().findViewById(R.id.BTNConfirm).performClick();
        settleUntil(() -> nav().getCurrentDestination().getId() == R.id.profileFragment);

        AddressData edited = serverAddresses().get(1);
        assertEquals("El Thawra", edited.getStreet());
        assertEquals("Kuwait City", edited.getCity().getTitleEn());
        assertEquals("Hawalli", edited.getRegion().getTitleEn());
        // The map was confirmed without being moved, so the latitude keeps its saved value and
        // only the form's fields change.
        assertEquals("30.0911", edited.getLatitude());
    }
}
