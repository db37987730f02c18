/*
 * Fetches one restaurant's details over Retrofit and hands the result to callers as LiveData.
 * getInstance gives every caller one shared instance. Each call to
 * getRestaurantResponseMutableLiveData builds a fresh LiveData and starts an asynchronous request
 * using the region and restaurant id read from Variable at that moment, then returns before the
 * reply arrives. The callback later posts the body, or null, to that LiveData and also keeps the
 * body in a shared field.
 */
package com.privoza.bazooka.ui.extraInfo;

import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.GetRestaurantResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExtraInfoDataRepository {

    /**
     * Created lazily by getInstance on first use and then reused by every later caller.
     */
    private static ExtraInfoDataRepository instance;
    /**
     * Overwritten by each reply, so it holds the most recent body across all requests.
     */
    GetRestaurantResponse getRestaurantResponse = new GetRestaurantResponse();
    Variable variable = new Variable();
    Variable variableCopy = new Variable();




    public static ExtraInfoDataRepository getInstance() {
        if (instance == null) {
            instance = new ExtraInfoDataRepository();
        }
        return instance;
    }



    // Get restaurant info (doGetRestaurant API).
    public MutableLiveData<GetRestaurantResponse> getRestaurantResponseMutableLiveData() {
        // A new LiveData per call, so each caller observes only the outcome of its own request.
        MutableLiveData<GetRestaurantResponse> getRestaurantResponseMutableLiveData = new MutableLiveData<>();
        String region_code = Variable.getRegion();
        String restaurant_id = Variable.getResturant_id();
        ConnectionManager.createRetrofitConnection().doGetRestaurant(region_code, restaurant_id).enqueue(new Callback<GetRestaurantResponse>() {
            @Override
            public void onResponse(Call<GetRestaurantResponse> call, Response<GetRestaurantResponse> response) {
                try {
                    getRestaurantResponse = response.body();
                    // The body can be null, for example on a non-success status; it is posted
                    // before the message check, so observers receive null in that case too.
                    getRestaurantResponseMutableLiveData.postValue(getRestaurantResponse);
                    if (!getRestaurantResponse.getMessage().equals("")) {
                        try {
                            getRestaurantResponseMutableLiveData.postValue(getRestaurantResponse);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures post null, as a response without a body does, so observers still fire.
            @Override
            public void onFailure(Call<GetRestaurantResponse> call, Throwable t) {
                t.printStackTrace();
                getRestaurantResponseMutableLiveData.postValue(null);
            }
        });
        return getRestaurantResponseMutableLiveData;
    }

}
