/*
 * Fills one policy page from settings text held in Variable and puts its title in the toolbar.
 * onCreateView chooses the title and the text; onActivityCreated then copies the title already set
 * on the view into the toolbar. It therefore relies on onCreateView having run first, which the
 * fragment lifecycle gives.
 */
package com.privoza.bazooka.ui.settingsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.TermsAndConditionsFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.utils.BaseFragment;

/**
 * One page for the three policies: Variable.pageType, set by the settings screen before it
 * navigates here, picks the title and the settings text, in the current language. The settings
 * hold no refund text of their own: the refund policy is the usage conditions.
 */
public class TermsAndConditionsFragment extends BaseFragment {

    TermsAndConditionsFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.terms_and_conditions_fragment, container, false);
        // Only "ar" picks the Arabic text; any other language gets English.
        boolean arabic = Variable.getLang().equals("ar");
        switch (Variable.getPageType()) {
            case "PrivacyPolicy":
                binding.TVTermsTitle.setText(R.string.settings_screen_privacy);
                binding.TVTermsText.setText(arabic ? Variable.getSettings_privacy_policy_ar() : Variable.getSettings_privacy_policy_en());
                break;
            case "RefundPolicy":
                binding.TVTermsTitle.setText(R.string.settings_screen_refund);
                binding.TVTermsText.setText(arabic ? Variable.getSettings_usage_conditions_ar() : Variable.getSettings_usage_conditions_en());
                break;
            // Any page type other than the two above, the terms page among them, shows the terms
            // and conditions.
            default:
                binding.TVTermsTitle.setText(R.string.terms_screen_title);
                binding.TVTermsText.setText(arabic ? Variable.getSettings_terms_conditions_ar() : Variable.getSettings_terms_conditions_en());
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainActivity.changeBackIconVisibleStatus();
        // Reading the title back from the view keeps the toolbar and the page heading the same in
        // all three cases.
        mainActivity.setTvToolbar(binding.TVTermsTitle.getText().toString());
    }
}
