/*
 * Checks that the profile greets the signed-in demo user, that each of its buttons leads to its
 * screen, and that a guest is sent to the welcome screen. tap() clicks a view, records the
 * destination, then pops back so the next button is found on the profile again.
 */
package com.privoza.bazooka.ui.profileFragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.welcomeActivity.WelcomeActivity;

import org.junit.Test;

public class ProfileFragmentTest extends AccountTestBase {

    /** Taps the view and gives where it led, then comes back to the profile. */
    private int tap(int view) {
        activity.findViewById(view).performClick();
        int destination = shown();
        // Popping returns to the profile that open() pushed; without it the next button would not
        // be in the view tree.
        nav.popBackStack();
        return destination;
    }

    @Test
    public void greetsTheUserAndOpensTheAccountScreens() throws Exception {
        signInDemo();
        open(R.id.profileFragment);

        assertEquals("Hello, Demo User", ((TextView) activity.findViewById(R.id.TVUserGreeting)).getText().toString());
        assertEquals(R.id.accountInfoFragment, tap(R.id.btnAccountInfo));
        assertEquals(R.id.changePasswordFragment, tap(R.id.btnChangePassword));
        assertEquals(R.id.savedAddressesFragment, tap(R.id.btnSavedAddresses));
        assertEquals(R.id.userOrdersFragment, tap(R.id.btnMyOrders));
        // Both order buttons open the same screen, and the order type in Variable ("1" for
        // current, "2" for previous) is what tells them apart.
        assertEquals("1", Variable.getOrderType());
        assertEquals(R.id.userOrdersFragment, tap(R.id.btnMyPreviousOrders));
        assertEquals("2", Variable.getOrderType());
        assertEquals(R.id.searchFragment, tap(R.id.ivSearch));
    }

    @Test
    public void aGuestIsSentToTheWelcomeScreen() {
        // With the guest token, opening the profile must start WelcomeActivity.
        Variable.setJWToken(" ");
        open(R.id.profileFragment);

        assertEquals(WelcomeActivity.class, started(activity));
    }
}
