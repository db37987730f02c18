/*
 * Fetches the app settings asynchronously with Retrofit. Each call returns a fresh MutableLiveData
 * that the response callback fills through postValue. The singleton's cartResponse field is
 * overwritten by every response that arrives. A network failure posts nothing, so observers of
 * that LiveData are never called.
 */
package com.privoza.bazooka.ui.settingsFragment;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.SettingsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsDataRepository {
     SettingsResponse cartResponse = new SettingsResponse();
     Variable variable = new Variable();

    private static SettingsDataRepository instance;

    /**
     * Lazily created on the first call and reused after that.
     */
    public static SettingsDataRepository getInstance() {
        if (instance == null) {
            instance = new SettingsDataRepository();
        }
        return instance;
    }

    /**
     * Each call starts a new request. Callers must observe the returned object, because later
     * calls hand out different LiveData instances.
     */
    public MutableLiveData<SettingsResponse> getSettingsResponseMutableLiveData() {
        final MutableLiveData<SettingsResponse> data = new MutableLiveData<>();
        new Variable();
        String token = Variable.getJWToken();

        // make get request
        Call<SettingsResponse> call = ConnectionManager.createRetrofitConnection().getSettings();
        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(@NonNull Call<SettingsResponse> call, @NonNull Response<SettingsResponse> response) {
                // For a non-successful HTTP status Retrofit returns a null body. That null is
                // still posted before getData throws, and the catch logs the exception, so
                // observers can receive null.
                cartResponse = response.body();

                //set Response data
                try {
                    // postValue delivers on the main thread. Posts made before delivery collapse
                    // into the latest value, so the repeated posts below reach observers as a
                    // single update.
                    data.postValue(cartResponse);
                    if (cartResponse.getData().getAboutUsEn().isEmpty() || cartResponse.getData().getAboutUsEn().equals("")) {
                        data.postValue(cartResponse);
                    }
                    data.postValue(cartResponse);
                    Log.d("SubSpecialityViewModel", "onResponse: " + response);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            @Override
            public void onFailure(@NonNull Call<SettingsResponse> call, @NonNull Throwable t) {

            }
        });
        return data;
    }


}
