/*
 * Wraps two Retrofit calls made through ConnectionManager: the country list, delivered as
 * LiveData, and the change of the user's country, whose outcome goes to a MSGAdapterInterface as a
 * single string. Both are sent with enqueue, so each method returns before the server answers and
 * the result arrives later through its callback.
 */
package com.privoza.bazooka.ui.welcomeActivity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.ChangeCountryResponse;
import com.privoza.bazooka.network.models.GetCountryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeViewModel extends ViewModel {

    /**
     * Returns a new LiveData at once and fills it with the countries when the server answers.
     */
    public LiveData<GetCountryResponse> getCountryLiveData() {
        // Each call makes its own LiveData and its own request, so calling again sends another
        // request and does not update earlier observers.
        final MutableLiveData<GetCountryResponse> data = new MutableLiveData<>();
        ConnectionManager.createRetrofitConnection().getCountry().enqueue(new Callback<GetCountryResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetCountryResponse> call, @NonNull Response<GetCountryResponse> response) {
                // response.body() is null for a non-2xx answer, so observers get null both for
                // HTTP errors and for the network failures below.
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<GetCountryResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    /**
     * Moves the signed-in user to the country: "Refresh" restarts from the splash screen, which
     * signs in again on the country's server; otherwise the message to show, which the activity
     * shows, since mContext is the application context.
     */
    public void sendNetworkConnection_changeCountry(Context mContext, MSGAdapterInterface adapterInterface, String countryId) {
        // The token from Variable goes in the Authorization header as a Bearer token.
        ConnectionManager.createRetrofitConnection().doChangeCountry("Bearer " + Variable.getJWToken(), countryId)
                .enqueue(new Callback<ChangeCountryResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ChangeCountryResponse> call, @NonNull Response<ChangeCountryResponse> response) {
                        ChangeCountryResponse body = response.body();
                        // A non-2xx answer gives a null body, and that case and a missing message
                        // both report the generic error text.
                        if (body == null || body.getMessage() == null) {
                            adapterInterface.OnItemClicked(mContext.getString(R.string.error_occurs_try_again_later));
                        } else if (body.getMessage().equals("success")) {
                            adapterInterface.OnItemClicked("Refresh");
                        } else {
                            adapterInterface.OnItemClicked(body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ChangeCountryResponse> call, @NonNull Throwable t) {
                        adapterInterface.OnItemClicked(mContext.getString(R.string.error_occurs_try_again_later));
                    }
                });
    }

    /**
     * One callback carries either the control word "Refresh" or a message for the user.
     */
    public interface MSGAdapterInterface {
        void OnItemClicked(String status);
    }
}
