/*
 * Holds the cart screen's data and runs the cart's network calls. init(Context) or refresh takes
 * the cart LiveData from the orderDataRepository singleton for the screen to observe; init does
 * this only on the first call. Deleting an item and applying a coupon each show a blocking
 * progress dialog, send a Bearer-authorised Retrofit request, dismiss the dialog when the reply
 * arrives, show the result and, on success, navigate the cart destination to itself. Updating a
 * quantity returns a new LiveData that receives the server's reply once it arrives.
 */
package com.privoza.bazooka.ui.cartFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.BazookaApi;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.CartDeleteResponse;
import com.privoza.bazooka.network.models.CartResponse;
import com.privoza.bazooka.network.models.CheckCouponResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartViewModel extends ViewModel {

    orderDataRepository orderRepository;
    /**
     * These hold the last coupon and delete reply bodies and are read inside the callbacks.
     */
    CheckCouponResponse checkCouponResponse;
    CartDeleteResponse deleteResponse;
    Variable variable = new Variable();

    /**
     * Null until init(Context) or refresh runs; once it is set, later init calls return at once.
     */
    MutableLiveData<CartResponse> myOrderCartResponseMutableLiveData = null;
    private Context mContext;

    /**
     * Gets the repository but leaves the LiveData null, so a later init(Context) still runs in
     * full.
     */
    public void init(){
        if (myOrderCartResponseMutableLiveData != null){
            return;
        }
        orderRepository = orderDataRepository.getInstance();
    }

    /**
     * Holds the last reply body from a quantity update.
     */
    CartResponse cartResponse = new CartResponse();

    /**
     * Only the first call takes effect, so the stored context is the one from that call; refresh
     * replaces both.
     */
    public void init(Context mContext) {
        if (myOrderCartResponseMutableLiveData != null) {
            return;
        }
        orderDataRepository repository = orderDataRepository.getInstance();
        orderRepository = orderDataRepository.getInstance();
        myOrderCartResponseMutableLiveData = orderRepository.getUserCartResponseMutableLiveData();
        this.mContext = mContext;
    }

    public void refresh(Context mContext) {
        orderDataRepository repository = orderDataRepository.getInstance();
        orderRepository = orderDataRepository.getInstance();
        myOrderCartResponseMutableLiveData = orderRepository.getUserCartResponseMutableLiveData();
        this.mContext = mContext;
    }

    /**
     * Returns null until init(Context) or refresh has run.
     */
    public MutableLiveData<CartResponse> getUserOrdersDataMutableLiveData() {
        return myOrderCartResponseMutableLiveData;
    }

    /**
     * view must sit under a NavController host for the navigation after a reply; context shows the
     * dialogs.
     */
    public void sendNetworkConnection_delete_cart_item(View view, Context context, String cartItemId) {

        // A spinner in a non-cancelable dialog with a transparent window blocks input until the
        // reply or the failure dismisses it.
        final ProgressBar indeterminateBar = new ProgressBar(context);
        indeterminateBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder alertdialog = new AlertDialog.Builder(context);
        alertdialog.setView(indeterminateBar);

        alertdialog.setCancelable(false);
        final Dialog dialog = alertdialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        BazookaApi bazookaApi = ConnectionManager.createRetrofitConnection();

        bazookaApi.doDeleteCartItem("Bearer " + Variable.getJWToken(), cartItemId).enqueue(new Callback<CartDeleteResponse>() {
            @Override
            public void onResponse(Call<CartDeleteResponse> call, Response<CartDeleteResponse> response) {
                if (dialog.isShowing()) dialog.dismiss();

                try {
                    deleteResponse = response.body();
                    // Only these two messages count as success; any other message, or a null body
                    // whose getMessage throws into the outer catch, just closes the dialog.
                    if(deleteResponse.getMessage().equals("removed successfully") || deleteResponse.getMessage().equals("empty cart")) {

                        try {
                            try {
                                // If the alert cannot be shown, a toast with the same text is
                                // shown.
                                new SweetAlertDialog(context)
                                        .setTitleText(context.getString(R.string.cart_item_has_been_deleted))
                                        .show();
                            }catch (Exception e){
                                Toast.makeText(context, R.string.cart_item_has_been_deleted, Toast.LENGTH_LONG).show(); }

                                Navigation.findNavController(view).navigate(R.id.action_cartFragment_self);
                        } catch (NullPointerException ex) {
                            ex.printStackTrace();
                            try {
                                new SweetAlertDialog(context)
                                        .setTitleText(context.getString(R.string.cart_item_has_been_deleted))
                                        .show();
                            }catch (Exception e){
                                Toast.makeText(context, R.string.cart_item_has_been_deleted, Toast.LENGTH_LONG).show(); }
                                refresh(context);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<CartDeleteResponse> call, Throwable t) {
                // After a failure the cart destination is still navigated to itself;
                // findNavController throws IllegalStateException when the view has no
                // NavController, and refresh runs then.
                dialog.dismiss();
                try {
                    Navigation.findNavController(view).navigate(R.id.action_cartFragment_self);
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                    refresh(context);
                }
            }
        });
    }

    public void sendNetworkConnection_add_coupon(View view, Context context, String couponKey) {

        final ProgressBar indeterminateBar = new ProgressBar(context);
        indeterminateBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder alertdialog = new AlertDialog.Builder(context);
        alertdialog.setView(indeterminateBar);

        alertdialog.setCancelable(false);
        final Dialog dialog = alertdialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        BazookaApi bazookaApi = ConnectionManager.createRetrofitConnection();

        bazookaApi.doCheckCoupon("Bearer " + Variable.getJWToken(), couponKey).enqueue(new Callback<CheckCouponResponse>() {
            @Override
            public void onResponse(Call<CheckCouponResponse> call, Response<CheckCouponResponse> response) {

                if (dialog.isShowing()) dialog.dismiss();
                try {
                    checkCouponResponse = response.body();

                    Log.d("=========","getMessage: \n"
                            + checkCouponResponse.getMessage()
                    );
                    // Success needs an exact match with this fixed message; the branches below map
                    // known server codes to local texts, and any other message is shown as the
                    // server sent it.
                    if(checkCouponResponse.getMessage().equals("\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d")) {
                        try {
                            new SweetAlertDialog(context)
                                    .setTitleText(context.getString(R.string.coupon_added_successfully))
                                    .show();
                                Navigation.findNavController(view).navigate(R.id.action_cartFragment_self);
                        } catch (NullPointerException ex) {
                            ex.printStackTrace();
                            try {
                                new SweetAlertDialog(context)
                                        .setTitleText(context.getString(R.string.cart_item_has_been_deleted))
                                        .show();
                            }catch (Exception e){
                                Toast.makeText(context, R.string.cart_item_has_been_deleted, Toast.LENGTH_LONG).show(); }
                                Navigation.findNavController(view).navigate(R.id.action_cartFragment_self);
                        }
                    }else if(checkCouponResponse.getMessage().toString().equals("coupon_is_not_found")){
                                // Both "coupon_is_not_found" and "This coupon is invalid" show the
                                // same not-valid text.
                                new SweetAlertDialog(context)
                                        .setTitleText(context.getString(R.string.this_coupon_is_not_valid))
                                        .show();

                    }else if(checkCouponResponse.getMessage().toString().equals("no_coupon_again")){
                            new SweetAlertDialog(context)
                                    .setTitleText(context.getString(R.string.this_coupon_is_already_used_valid))
                                    .show();

                    }else if(checkCouponResponse.getMessage().toString().equals("This coupon is invalid")){
                            new SweetAlertDialog(context)
                                    .setTitleText(context.getString(R.string.this_coupon_is_not_valid))
                                    .show();

                    } else {
                        new SweetAlertDialog(context)
                                .setTitleText(checkCouponResponse.getMessage())
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<CheckCouponResponse> call, Throwable t) {
                // This path only shows a toast and dismisses the dialog; the cart screen is not
                // shown again.
                Toast.makeText(context, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads the meal item id and quantity that Variable holds at call time, so they must be set
     * before calling; the returned LiveData stays empty until the reply comes.
     */
    public MutableLiveData<CartResponse> getUpdateQuantityResponseMutableLiveData() {
        MutableLiveData<CartResponse> data = new MutableLiveData<>();
        BazookaApi api;
        String userToken = new Variable().getJWToken();
        String mealItemID = Variable.getMealItemID();
        String mealQuantity = Variable.getQuantity();

        api = ConnectionManager.createRetrofitConnection();
        Log.i("******mealID", " : " + mealItemID);
        Log.i("******quantity", " : " + mealQuantity);


        api.doUpdateQuantity("Bearer "+userToken, mealItemID, mealQuantity).enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                Log.i("******mealID***", " : " + mealItemID);
                Log.i("******quantity***", " : " + mealQuantity);

                // postValue hands the body to observers later on the main thread; for an error
                // response Retrofit's body is null, so observers get null.
                data.postValue(response.body());
                cartResponse = response.body();
                try {
                    data.postValue(cartResponse);
                    Log.d("SubSpecialityViewModel", "onResponse: "+response);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());

                }
            }
            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
            }
        });
        // Returned before the request finishes.
        return data;
    }

}
