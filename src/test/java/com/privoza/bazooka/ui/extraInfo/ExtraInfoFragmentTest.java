/*
 * Opens the restaurant info screen from the menu's info icon and checks the week of opening hours,
 * the minimum charge, VAT and payment methods as shown. The screen qualifiers give a window tall
 * enough for the RecyclerView to lay out all seven day rows. It only creates views for rows that
 * fit, so on a short screen the wait for seven children would never end.
 */
package com.privoza.bazooka.ui.extraInfo;

import static com.privoza.bazooka.ui.menuFragment.MenuTestBase.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.menuFragment.MenuTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** On a phone tall enough to show the whole week, each day on two lines of its card. */
@Config(qualifiers = "w320dp-h800dp")
public class ExtraInfoFragmentTest extends MenuTestBase {

    @Test
    public void theMenusInfoIconShowsTheHoursPerDayMinimumChargeVatAndPaymentMethods() throws Exception {
        MainActivity activity = start();
        openMenu(activity);
        activity.ivExtraInfo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hours = activity.findViewById(R.id.RVWorkingHours);
        // The list fills after the server answers, so the test waits for the adapter and all seven
        // rows. Row 0 is Saturday and row 6 is Friday.
        waitFor(() -> hours.getAdapter() != null && hours.getChildCount() == 7);

        assertEquals(R.id.extraInfoFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("Sat", text(hours.getChildAt(0), R.id.TVDayTitle));
        assertEquals("10:00 - 23:59", text(hours.getChildAt(0), R.id.TVWorkingHoursFromTo));
        assertEquals("Fri", text(hours.getChildAt(6), R.id.TVDayTitle));
        assertEquals("13:00 - 23:59", text(hours.getChildAt(6), R.id.TVWorkingHoursFromTo));
        assertEquals("40.00 EGP", text(activity.getWindow().getDecorView(), R.id.TXTMinimumCharge));
        assertEquals("14 EGP", text(activity.getWindow().getDecorView(), R.id.TXTVat));
        // The expected text begins with a space, which the screen puts before the first method.
        assertEquals(" Cash on delivery Credit card", text(activity.getWindow().getDecorView(), R.id.TXTPaymentMethod));
    }
}
