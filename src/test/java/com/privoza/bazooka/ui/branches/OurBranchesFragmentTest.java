/*
 * Robolectric test of the branches list and the branch details screen, using MainActivity helpers
 * borrowed from SettingsFragmentTest and waitFor from ServerTestBase. It waits for the list of
 * three branches to be laid out and checks the first row's name, address and delivery text. It
 * then taps the second row and checks that the details screen shows that branch and its two
 * delivery places.
 */
package com.privoza.bazooka.ui.branches;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.ui.ServerTestBase;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.settingsFragment.SettingsFragmentTest;

import org.junit.Test;

public class OurBranchesFragmentTest extends ServerTestBase {

    /**
     * Reads a TextView under the given view, so the same call serves a list row and the whole
     * window.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheBranchesAndATapShowsTheBranchsAddressAndDeliveryPlaces() throws Exception {
        MainActivity activity = SettingsFragmentTest.startMainActivity().get();
        SettingsFragmentTest.open(activity, R.id.ourBranchesFragment);
        RecyclerView list = activity.findViewById(R.id.RVOurBranches);
        // At least two rows must be laid out, not just counted by the adapter, because row 1 is
        // tapped below and getChildAt only returns attached views.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() >= 2);

        View first = list.getChildAt(0);
        assertEquals("Cairo - Nasr City", text(first, R.id.TVBranchName));
        assertEquals("12 Abbas El Akkad St., Nasr City", text(first, R.id.TVAddressFull));
        assertEquals("Nasr City, Seventh District, Makram Ebeid", text(first, R.id.TVBranchesText));

        list.getChildAt(1).performClick();
        // Runs the queued main-thread work so that the click's navigation has taken effect before
        // the destination is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The details screen is looked up from the decor view because its views are no longer
        // inside the list row that was tapped.
        View screen = activity.getWindow().getDecorView();
        assertEquals(R.id.ourBranchDetailsFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("Cairo - Heliopolis", text(screen, R.id.TVBranchName));
        assertEquals("3 Hijaz Square, Heliopolis", text(screen, R.id.TVAddressFull));
        assertEquals("Heliopolis, Sheraton", text(screen, R.id.TVBranchesText));
        // The details screen reuses the RVOurBranches id for its list of delivery places.
        RecyclerView places = screen.findViewById(R.id.RVOurBranches);
        assertEquals(2, places.getAdapter().getItemCount());
    }
}
