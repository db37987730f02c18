/*
 * Reuses the parent's request but always asks for step "2", whatever Variable holds.
 */
package com.privoza.bazooka.ui.cartStep2;

import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.models.CartResponse;
import com.privoza.bazooka.ui.cartFragment.orderDataRepository;

/**
 * The signed-in user's cart as the second checkout step reads it (step "2"). Lazy singleton with
 * no locking, so it should be reached from one thread only.
 */
public class CartStep2DataRepository extends orderDataRepository {
    /**
     * Separate from orderDataRepository's instance, so the two singletons each keep their own last
     * reply.
     */
    private static CartStep2DataRepository instance;

    public static CartStep2DataRepository getInstance() {
        if (instance == null) {
            instance = new CartStep2DataRepository();
        }
        return instance;
    }

    @Override
    public MutableLiveData<CartResponse> getUserCartResponseMutableLiveData() {
        return cart("2");
    }
}
