/*
 * Gets the restaurant LiveData from ExtraInfoDataRepository once and hands the same object to
 * every observer of the screen.
 */
package com.privoza.bazooka.ui.extraInfo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privoza.bazooka.network.models.GetRestaurantResponse;

/**
 * Holds the restaurant LiveData (working hours, minimum charge, VAT, payment methods) for the
 * extra info screen.
 */
public class ExtraInfoViewModel extends ViewModel {

    ExtraInfoDataRepository extraInfoDataRepository;

    /**
     * Null until init runs; it also marks that the fetch has begun, and the getter returns null
     * before that.
     */
    MutableLiveData<GetRestaurantResponse> extraInfoDataMutableLiveData = null;

    /**
     * Only the first call starts the fetch; later calls keep the existing LiveData.
     */
    public void init(Context context) {
        if (extraInfoDataMutableLiveData != null) {
            return;
        }
        extraInfoDataRepository = ExtraInfoDataRepository.getInstance();
        extraInfoDataMutableLiveData = extraInfoDataRepository.getRestaurantResponseMutableLiveData();
    }

    public MutableLiveData<GetRestaurantResponse> getExtraInfoDataMutableLiveData() {
        return extraInfoDataMutableLiveData;
    }
}
