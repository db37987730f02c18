/*
 * Obtains the branch list LiveData from the BranchesDataRepository shared instance once, in init.
 * Because it is a ViewModel, that LiveData outlives configuration changes, and repeated init calls
 * reuse it instead of fetching again.
 */
package com.privoza.bazooka.ui.branches;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privoza.bazooka.network.models.BranchesResponse;

/**
 * Holds the branch list LiveData for the branches screen.
 */
public class OurBranchesViewModel extends ViewModel {

    BranchesDataRepository branchesRepository;

    /**
     * Stays null until init runs, and init's null check uses it as the already-initialized marker,
     * so callers must call init before observing it.
     */
    MutableLiveData<BranchesResponse> getUserAddressResponseMutableLiveData = null;

    /**
     * Only the first call starts the fetch; later calls keep the existing LiveData.
     */
    public void init(Context context) {
        if (getUserAddressResponseMutableLiveData != null) {
            return;
        }
        branchesRepository = BranchesDataRepository.getInstance();
        getUserAddressResponseMutableLiveData = branchesRepository.getBranchesResponseMutableLiveData();
    }
}
