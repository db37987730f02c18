/*
 * Fills the about-us page from settings text already held in Variable and sets the toolbar once
 * the hosting activity exists; nothing is fetched here.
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
import com.privoza.bazooka.databinding.AboutUsFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.utils.BaseFragment;

/**
 * Shows the about-us text that the settings screen stored in Variable, in the current language.
 */
public class AboutUsFragment extends BaseFragment {

    AboutUsFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.about_us_fragment, container, false);
        // Only "ar" selects the Arabic text; every other language shows the English one.
        if (Variable.getLang().equals("ar")) {
            binding.TVAboutUsText.setText(Variable.getSettings_about_us_ar());
        } else {
            binding.TVAboutUsText.setText(Variable.getSettings_about_us_en());
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mainActivity comes from BaseFragment; the toolbar is set here, after the activity is
        // created, rather than in onCreateView.
        mainActivity.changeBackIconVisibleStatus();
        mainActivity.setTvToolbar(getString(R.string.about_us_screen_title));
    }
}
