/*
 * Fetches the branch list from the server for the current language and delivers it as LiveData.
 * One shared instance is created lazily by getInstance. Each call to
 * getBranchesResponseMutableLiveData starts its own asynchronous Retrofit request and returns a
 * new LiveData that gets the body once it arrives.
 */
package com.privoza.bazooka.ui.branches;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.BranchesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BranchesDataRepository {
    /**
     * Overwritten by every response, so it only ever holds the most recent body.
     */
    BranchesResponse branchesResponse = new BranchesResponse();
    Variable variable = new Variable();
    private static BranchesDataRepository instance;
    public static BranchesDataRepository getInstance() {
        if (instance == null) {
            instance = new BranchesDataRepository();
        }
        return instance;
    }
    public MutableLiveData<BranchesResponse> getBranchesResponseMutableLiveData() {
        // A new LiveData per call, so observers of an earlier call never see the results of later
        // requests.
        final MutableLiveData<BranchesResponse> data = new MutableLiveData<>();
        ConnectionManager.createRetrofitConnection().getBranches(Variable.getLang())
                .enqueue(new Callback<BranchesResponse>() {
            @Override
            public void onResponse(Call<BranchesResponse> call, Response<BranchesResponse> response) {
                // Retrofit returns a null body for a non-success HTTP status, and that null is
                // posted unchanged.
                branchesResponse = response.body();
                try {
                    Log.d("SubSpecialityViewModel", "searchDataResponse: " + branchesResponse);
                    data.postValue(branchesResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }
            }

            // Nothing is posted on a network failure, so observers are simply never called.
            @Override
            public void onFailure(Call<BranchesResponse> call, Throwable t) {

            }
        });
        return data;
    }
}
