/*
 * Fetches the cart over Retrofit and hands it back as LiveData. getInstance gives the shared
 * object, getUserCartResponseMutableLiveData picks the step from Variable, and cart sends the
 * request with the stored token and language. The last reply body is kept in a field that all
 * calls share.
 */
package com.privoza.bazooka.ui.cartFragment;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.CartResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's cart from the server. Lazy singleton with no locking, so it should be
 * reached from one thread only.
 */
public class orderDataRepository {
    CartResponse cartResponse = new CartResponse();
    private static orderDataRepository instance;

    public static orderDataRepository getInstance() {
        if (instance == null) {
            instance = new orderDataRepository();
        }
        return instance;
    }

    public MutableLiveData<CartResponse> getUserCartResponseMutableLiveData() {
        // The step is whatever Variable.getItemID() holds at call time, so one object asks for
        // different steps as that value changes.
        return cart(Variable.getItemID());
    }

    /**
     * Each call asks for the cart at the step again and answers a new LiveData, which the reply
     * fills; a failure posts nothing.
     */
    protected MutableLiveData<CartResponse> cart(String step) {
        final MutableLiveData<CartResponse> data = new MutableLiveData<>();
        // The stored JWT goes out prefixed with "Bearer ", along with the step and the current
        // language.
        ConnectionManager.createRetrofitConnection()
                .doCart("Bearer " + Variable.getJWToken(), step, Variable.getLang())
                .enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                // Retrofit gives a null body for a non-2xx reply, so observers can receive null
                // and must check for it; the field is overwritten by whichever reply arrives last.
                cartResponse = response.body();
                data.postValue(cartResponse);
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                Log.d(getClass().getSimpleName(), "onFailure: " + t.getMessage());
            }
        });
        // Returned at once, before any reply; its value comes later through postValue.
        return data;
    }
}
