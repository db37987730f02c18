/*
 * Fetches the user's address list from the server using the JWT held by Variable, and hands it out
 * through LiveData. getInstance returns one shared instance. Each call to
 * getUserAddressMutableLiveData makes a new LiveData and starts its own asynchronous request. It
 * returns before the answer arrives, so callers must observe the result rather than read it at
 * once.
 */
package com.privoza.bazooka.ui.savedAddresses;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.UserAddressDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedAddressDataRepository {

    private static SavedAddressDataRepository instance;
    /**
     * Replaced by the body of each answer that arrives. It is null after an error status.
     */
    UserAddressDataResponse userAddressDataResponse = new UserAddressDataResponse();
    public SavedAddressDataRepository() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SavedAddressDataRepository getInstance() {
        if (instance == null) {
            instance = new SavedAddressDataRepository();
        }
        return instance;
    }

    Variable variable = new Variable();
    public MutableLiveData<UserAddressDataResponse> getUserAddressMutableLiveData() {
        MutableLiveData<UserAddressDataResponse> user_addressData = new MutableLiveData<>();
        Variable variable = new Variable();
        String token = variable.getJWToken();

        // The Authorization value is "Bearer " followed by the token. enqueue runs the request in
        // the background, so the method returns the empty LiveData straight away.
        ConnectionManager.createRetrofitConnection().getUserAddress("Bearer "+token).enqueue(new Callback<UserAddressDataResponse>() {
            @Override
            public void onResponse(Call<UserAddressDataResponse> call, Response<UserAddressDataResponse> response) {
                userAddressDataResponse = response.body();
                try {
                    Log.d("SubSpecialityViewModel", "searchDataResponse: " + userAddressDataResponse );
                    // postValue may be called from any thread. A body of null from a non-2xx
                    // status is posted without change, so observers must handle null.
                    user_addressData.postValue(userAddressDataResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            // On a network failure null is posted, as for a non-2xx response.
            @Override
            public void onFailure(Call<UserAddressDataResponse> call, Throwable t) {
                Log.d("***Home Response***", "Failure Message: " + t.getMessage());
                user_addressData.postValue(null);
            }
        });
        return user_addressData;
    }
}
