/*
 * Fetches the region list, and the area list for one region, over Retrofit and hands each result
 * back through a new MutableLiveData. One shared instance comes from getInstance. Each fetch
 * method returns its LiveData at once, before the request finishes. The callback later stores the
 * body in a field and posts it, so observers get a value only when the body is present and the
 * logging steps do not throw. A failed request posts nothing.
 */
package com.privoza.bazooka.ui.editNewAddress;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.GetRegionResponse;
import com.privoza.bazooka.network.models.UserAddressDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditSaveAddressDataRepository {
    private static EditSaveAddressDataRepository instance;
    UserAddressDataResponse getAllMealsResponse=new UserAddressDataResponse();
    Variable var = new Variable();
    GetRegionResponse getRegionResponse = new GetRegionResponse();

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EditSaveAddressDataRepository getInstance() {
        if (instance == null) {
            instance = new EditSaveAddressDataRepository();
        }
        return instance;
    }
    /**
     * Every call starts a new request and returns a new LiveData, so an observer must watch the
     * object returned by the call it made.
     */
    public MutableLiveData<GetRegionResponse> getRegionLiveData(){
        MutableLiveData<GetRegionResponse> regionsLiveData = new MutableLiveData<>();
        Variable variable = new Variable();
        Call<GetRegionResponse> getCall = ConnectionManager.createRetrofitConnection().getRegion();
        getCall.enqueue(new Callback<GetRegionResponse>() {
            @Override
            public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so getData() then throws, the
                // catch below absorbs it, and nothing is posted.
                getRegionResponse = response.body();
                try {
                    // get(0) throws on an empty list, and the catch absorbs it, so an empty region
                    // list is never posted.
                    Log.d("RegionDataID", "searchDataResponse: " + getRegionResponse.getData().get(0).getId());
                    Log.d("RegionDataTitleEN", "searchDataResponse: " + getRegionResponse.getData().get(0).getTitleEn());
                    Log.d("RegionDataTitleAr", "searchDataResponse: " + getRegionResponse.getData().get(0).getTitleAr());
                    Log.d("Dataaaaa", "onResponse: ");
                    // postValue passes the value to the main thread, so observers receive it a
                    // little after this line runs.
                    regionsLiveData.postValue(getRegionResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }
            }
            // Does nothing, so after a network failure the returned LiveData never gets a value.
            @Override
            public void onFailure(Call<GetRegionResponse> call, Throwable t) {
            }
        });
        return regionsLiveData;
    }

    GetRegionResponse getAreaByRegionResponse = new GetRegionResponse();
    public MutableLiveData<GetRegionResponse> getAreaByRegionMutableLiveData(){
        MutableLiveData<GetRegionResponse> areasLiveData = new MutableLiveData<>();
        Variable variable = new Variable();
        // The region argument comes from getAreaByRegion() on a new Variable, read when this
        // method runs.
        Call<GetRegionResponse> getCall = ConnectionManager.createRetrofitConnection().getArea(variable.getAreaByRegion());
        getCall.enqueue(new Callback<GetRegionResponse>() {
            @Override
            public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                getAreaByRegionResponse = response.body();
                try {
                    // Logging is skipped for an empty list, so, unlike the region fetch, an empty
                    // area list is still posted.
                    if (!getAreaByRegionResponse.getData().isEmpty()) {
                        Log.d("AreaByRegionDataID", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getId());
                        Log.d("AreaByRegionDataTitleEN", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getTitleEn());
                        Log.d("AreaByRegionDataTitleAr", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getTitleAr());
                    }
                    areasLiveData.postValue(getAreaByRegionResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }
            }
            @Override
            public void onFailure(Call<GetRegionResponse> call, Throwable t) {
            }
        });
        return areasLiveData;
    }
}
