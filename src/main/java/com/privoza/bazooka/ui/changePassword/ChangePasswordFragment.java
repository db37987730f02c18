/*
 * Builds the change-password screen: it inflates a data-bound layout, reads the stored country
 * phone code, and checks three password fields when confirm is tapped before handing them to
 * ChangePasswordViewModel. onCreateView wires the click listener. onActivityCreated later creates
 * the ViewModel and sets up the host toolbar, so the listener relies on mViewModel being set by
 * the time the user can tap. Only the password fields and the country code carry data into the
 * update call.
 */
package com.privoza.bazooka.ui.changePassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ChangePasswordFragmentBinding;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

public class ChangePasswordFragment extends BaseFragment {

    private ChangePasswordViewModel mViewModel;
    ChangePasswordFragmentBinding binding;
    /**
     * Default used when the stored value cannot be read; onCreateView replaces it with whatever
     * SharedPrefManager returns for "userCountryPhoneCode".
     */
    String userCountryPhoneCode ="+2";

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false);
        View root = binding.getRoot();

        // Any exception from the preference read is swallowed, which leaves the "+2" default in
        // place.
        try {
            userCountryPhoneCode = SharedPrefManager.getDefaults("userCountryPhoneCode", getContext());
        }catch (Exception ignored){}

        binding.BTNConfirm.setOnClickListener(view -> {
            // Fails when any field is blank after trimming or when new and confirm differ. The
            // nested chain then marks only the first failing field. With current "abc", new "" and
            // confirm "x", only the new-password field shows an error, and the mismatch check is
            // never reached.
            if (binding.METCurrentPassword.getText().toString().trim().equals("") || binding.METNewPassword.getText().toString().trim().equals("") || binding.METConfirmNewPassword.getText().toString().trim().equals("")||!binding.METNewPassword.getText().toString().trim().equals(binding.METConfirmNewPassword.getText().toString().trim())){
                if(binding.METCurrentPassword.getText().toString().trim().equals("")){
                    binding.METCurrentPassword.setError(getString(R.string.account_info_fragment_old_password_validation_error));
                }
                else if(binding.METNewPassword.getText().toString().trim().equals("")){
                    binding.METNewPassword.setError(getString(R.string.account_info_fragment_password_validation_error));
                }
                else if(binding.METConfirmNewPassword.getText().toString().trim().equals("")){
                    binding.METConfirmNewPassword.setError(getString(R.string.account_info_fragment_confirm_password_validation_error));
                }
                else if(!binding.METNewPassword.getText().toString().trim().equals(binding.METConfirmNewPassword.getText().toString().trim())){
                    binding.METConfirmNewPassword.setError(getString(R.string.sign_up_activity_confirm_password_validation_error));
                }
            }else{
                // Profile fields and userImage go out as empty strings so this call changes only
                // the password; the trimmed values are what the server compares.
                mViewModel.sendNetworkConnection_update_user_profile(getContext(), root, "","","","",
                        binding.METCurrentPassword.getText().toString().trim(),
                        binding.METNewPassword.getText().toString().trim(),
                        binding.METConfirmNewPassword.getText().toString().trim(),"",userCountryPhoneCode);
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the ViewModel lives as long as the fragment; a new fragment
        // instance gets a new ViewModel.
        mViewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        mainActivity.changeBackIconVisibleStatus();
        mainActivity.setTvToolbar(getString(R.string.change_password_fragment_title));
    }
}
