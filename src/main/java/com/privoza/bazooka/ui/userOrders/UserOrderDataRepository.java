/*
 * Fetches the signed-in user's orders through Retrofit and hands them back in a fresh LiveData on
 * each call. The token, order type and language are read from Variable when the call is made, so
 * they must be set beforehand. The single shared instance also keeps the latest reply in a field.
 */
package com.privoza.bazooka.ui.userOrders;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.MyOrderCartResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's orders from the server, current ones or previous ones as
 * Variable.getOrderType() says ("1" or "2"). Lazy singleton with no locking, so it should be
 * reached from one thread only.
 */
public class UserOrderDataRepository {
    /**
     * Overwritten by each reply, and null after a reply without a body.
     */
    MyOrderCartResponse myOrderCartResponse = new MyOrderCartResponse();
    private static UserOrderDataRepository instance;

    public static UserOrderDataRepository getInstance() {
        if (instance == null) {
            instance = new UserOrderDataRepository();
        }
        return instance;
    }

    /**
     * Each call asks for the orders again and answers a new LiveData, which the reply fills; a
     * failure posts nothing.
     */
    public MutableLiveData<MyOrderCartResponse> getUserMyOrderCartResponseMutableLiveData() {
        // A new LiveData on each call, so an observer of an earlier one gets none of the later
        // replies.
        final MutableLiveData<MyOrderCartResponse> data = new MutableLiveData<>();
        ConnectionManager.createRetrofitConnection()
                .doGetUserOrders("Bearer " + Variable.getJWToken(), Variable.getOrderType(), Variable.getLang())
                .enqueue(new Callback<MyOrderCartResponse>() {
            @Override
            public void onResponse(Call<MyOrderCartResponse> call, Response<MyOrderCartResponse> response) {
                myOrderCartResponse = response.body();
                // An error status yields a null body, which is posted as null.
                data.postValue(myOrderCartResponse);
            }

            @Override
            public void onFailure(Call<MyOrderCartResponse> call, Throwable t) {
                Log.d("UserOrderDataRepository", "onFailure: " + t.getMessage());
            }
        });
        return data;
    }
}
