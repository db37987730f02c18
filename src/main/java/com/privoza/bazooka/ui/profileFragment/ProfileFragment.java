/*
 * Shows the signed-in user's greeting and a menu of account actions, each of which navigates to
 * another screen through the Navigation component. The user's names and token come from
 * SharedPrefManager when the view is built. Both order buttons go to the same orders screen and
 * differ only in the static order type set just before navigating. Once the activity exists, the
 * toolbar is set up and the user is sent to the welcome screen when the stored JWT is a single
 * space.
 */
package com.privoza.bazooka.ui.profileFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ProfileFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

public class ProfileFragment extends BaseFragment {
    private static final String TAG = "ProfileFragment";
    private ProfileViewModel mViewModel;
    ProfileFragmentBinding binding;
    /**
     * Defaults of a single space or empty string stay in place only if the preference reads below
     * throw.
     */
    String userFirstName = " ",userLastName = " ",token = "" ;
    Variable variable = new Variable();

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false);
        final View view = binding.getRoot();

        try {
            userFirstName = SharedPrefManager.getDefaults("userFirstName",getContext());
            userLastName = SharedPrefManager.getDefaults("userLastName",getContext());
            // Builds the greeting text followed by first and last name, separated by spaces; any
            // exception leaves the layout's default greeting.
            binding.TVUserGreeting.setText(getResources().getString(R.string.profile_fragment_user_greeting_text)+" "+userFirstName+" "+userLastName);
        }catch (Exception e){}

        binding.btnAccountInfo.setOnClickListener(v -> {
            Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_accountInfoFragment);
        });

        binding.btnChangePassword.setOnClickListener(v -> {
            Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_changePasswordFragment);
        });

        binding.btnSavedAddresses.setOnClickListener(v -> {
            Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_savedAddressesFragment);
        });

        binding.btnMyOrders.setOnClickListener(v -> {
            // "1" and "2" are the only difference between this button and the next, so the type
            // must be set before navigate runs.
            Variable.setOrderType("1");
            Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_userOrdersFragment);
        });

        binding.btnMyPreviousOrders.setOnClickListener(v -> {
            Variable.setOrderType("2");
            Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_userOrdersFragment);
        });

        token = SharedPrefManager.getDefaults("token", getContext());
        Log.d(TAG, "token loaded");

        // Replaces the activity's search-icon listener every time this view is created, so the
        // icon navigates from this fragment; navigation failures are ignored.
        mainActivity.ivSearch.setOnClickListener(v -> {
            try {
                Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_searchFragment);
            }catch (Exception e){}
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The provider is scoped to this fragment, so the same ProfileViewModel survives
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        mainActivity.setTvToolbar(getString(R.string.profile_fragment_title));
        mainActivity.changeBackIconGoneStatus();

        // A JWT equal to a single space sends the user to the welcome activity.
        if (Variable.getJWToken().equals(" ")){
            mainActivity.goToWelcomeActivity();
        }
    }

}
