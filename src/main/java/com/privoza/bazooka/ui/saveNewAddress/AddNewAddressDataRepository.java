/*
 * Fetches region and area lists over Retrofit for the add-address screen and hands each result to
 * callers as a LiveData. Callers share one instance from getInstance. Each fetch method creates a
 * fresh LiveData, enqueues an asynchronous call and returns that LiveData at once; it stays empty
 * until the callback posts the response body. The latest bodies are also kept in two fields, which
 * every response overwrites.
 */
package com.privoza.bazooka.ui.saveNewAddress;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.GetRegionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewAddressDataRepository{
    private static AddNewAddressDataRepository instance;
    Variable var = new Variable();
    GetRegionResponse getRegionResponse = new GetRegionResponse();
    GetRegionResponse getAreaByRegionResponse = new GetRegionResponse();
    /**
     * Lazily creates the single instance on the first call; later calls return the same object, so
     * every caller shares the two response fields.
     */
    public static AddNewAddressDataRepository getInstance(){
        if (instance == null){
            instance = new AddNewAddressDataRepository();
        }
        return instance;
    }

    public MutableLiveData<GetRegionResponse> getRegionLiveData() {

        // A new LiveData per call means each caller observes only the result of its own request.
        final MutableLiveData<GetRegionResponse> data = new MutableLiveData<>();
        Variable var = new Variable();
        Call<GetRegionResponse> call = null;
        call = ConnectionManager.createRetrofitConnection().getRegion();
        call.enqueue(new Callback<GetRegionResponse>() {

            @Override
            public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                // A null body, as Retrofit gives for a non-2xx status, makes the first get below
                // throw; the catch swallows it and nothing is posted.
                getRegionResponse = response.body();
                try {

                    // get(0) throws when the list is empty, which also skips the postValue below,
                    // so observers never receive an empty region list.
                    Log.d("RegionDataID", "searchDataResponse: " + getRegionResponse.getData().get(0).getId());
                    Log.d("RegionDataTitleEN", "searchDataResponse: " + getRegionResponse.getData().get(0).getTitleEn());
                    Log.d("RegionDataTitleAr", "searchDataResponse: " + getRegionResponse.getData().get(0).getTitleAr());

                    Log.d("Dataaaaa", "onResponse: ");

                    // postValue queues the value for the main thread, so it works whichever thread
                    // runs this callback.
                    data.postValue(getRegionResponse);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            // A network failure posts nothing, so the returned LiveData never receives a value.
            @Override
            public void onFailure(Call<GetRegionResponse> call, Throwable t) {

            }
        });

        return data;
    }

    public MutableLiveData<GetRegionResponse> getAreaByRegionMutableLiveData() {

        final MutableLiveData<GetRegionResponse> data = new MutableLiveData<>();
        Variable var = new Variable();
        Call<GetRegionResponse> call = null;
        // The region key comes from the local Variable created just above, not from the var field.
        call = ConnectionManager.createRetrofitConnection().getArea(var.getAreaByRegion());
        call.enqueue(new Callback<GetRegionResponse>() {

            @Override
            public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                getAreaByRegionResponse = response.body();
                try {

                    // Unlike the region fetch, this empty check keeps an empty area list from
                    // throwing, so an empty list is still posted.
                    if (!getAreaByRegionResponse.getData().isEmpty()) {
                        Log.d("AreaByRegionDataID", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getId());
                        Log.d("AreaByRegionDataTitleEN", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getTitleEn());
                        Log.d("AreaByRegionDataTitleAr", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getTitleAr());
                    }

                    data.postValue(getAreaByRegionResponse);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<GetRegionResponse> call, Throwable t) {

            }
        });

        return data;
    }
}
