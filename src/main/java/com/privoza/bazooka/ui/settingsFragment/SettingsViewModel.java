/*
 * Hands the settings screen the LiveData of the shared settings repository, taken once in init.
 */
package com.privoza.bazooka.ui.settingsFragment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privoza.bazooka.network.models.SettingsResponse;

/**
 * Holds the settings LiveData for the settings screen.
 */
public class SettingsViewModel extends ViewModel {

    SettingsDataRepository settingsRepository;

    MutableLiveData<SettingsResponse> settingsDataMutableLiveData = null;

    /**
     * Only the first call starts the fetch; later calls keep the existing LiveData.
     */
    public void init(Context context) {
        if (settingsDataMutableLiveData != null) {
            return;
        }
        // The LiveData is the repository's own object, so whatever the repository posts reaches
        // this screen's observers directly.
        settingsRepository = SettingsDataRepository.getInstance();
        settingsDataMutableLiveData = settingsRepository.getSettingsResponseMutableLiveData();
    }

    public MutableLiveData<SettingsResponse> getSettingsDataMutableLiveData() {
        return settingsDataMutableLiveData;
    }
}
