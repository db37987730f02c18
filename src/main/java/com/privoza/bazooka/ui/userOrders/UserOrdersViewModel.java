/*
 * Holds the order-list LiveData for UserOrdersFragment and runs three order actions against the
 * server: reorder, edit and cancel. The LiveData is taken from the UserOrderDataRepository
 * singleton by init(Context); once it is set, both init methods return early. Each action shows a
 * non-cancelable progress dialog, enqueues a Retrofit call with a "Bearer" token, dismisses the
 * dialog when the callback arrives, and branches on the exact message text in the response body.
 * Reorder and edit open the cart screen on success, while cancel navigates the orders screen to
 * itself.
 */
package com.privoza.bazooka.ui.userOrders;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.DeleteResponse;
import com.privoza.bazooka.network.models.EditOrderResponse;
import com.privoza.bazooka.network.models.MessageResponse;
import com.privoza.bazooka.network.models.MyOrderCartResponse;
import com.privoza.bazooka.network.models.ResendOrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserOrdersViewModel extends ViewModel {
    Variable variable = new Variable();
    UserOrderDataRepository homeRepository;
    private Context mContext;
    MessageResponse userDeleteResponse;
    /**
     * Null until init(Context) runs; both init methods treat a non-null value as the
     * already-initialized flag, so the fragment must call init(Context) before
     * getUserOrdersDataMutableLiveData.
     */
    MutableLiveData<MyOrderCartResponse> myOrderCartResponseMutableLiveData = null;
    EditOrderResponse editOrderResponse;
    ResendOrderResponse resendOrderResponse;
    DeleteResponse deleteResponse;

    /**
     * Fetches only the repository and leaves the LiveData null, so a later init(Context) still
     * completes its setup.
     */
    public void init() {
        if (myOrderCartResponseMutableLiveData != null)
            return;

        homeRepository = UserOrderDataRepository.getInstance();
    }

    public void init(Context context) {
        // When the view model is reused for a recreated fragment, this returns early, so mContext
        // keeps the first context that was passed in.
        if (myOrderCartResponseMutableLiveData != null)
            return;

        homeRepository = UserOrderDataRepository.getInstance();

        // The LiveData object belongs to the repository, so whatever the repository posts to it
        // reaches the fragment's observer.
        myOrderCartResponseMutableLiveData = homeRepository.getUserMyOrderCartResponseMutableLiveData();
        mContext = context;
    }

    public MutableLiveData<MyOrderCartResponse> getUserOrdersDataMutableLiveData() {
        return myOrderCartResponseMutableLiveData;
    }


    /**
     * Resends an existing order; the order id, restaurant id, region and token are all read
     * through a new Variable instance rather than taken from parameters, and view is used only to
     * find the NavController for the move to the cart.
     */
    public void sendNetworkConnection_reordered(Context context, View view) {
        Variable variable = new Variable();
        String token = variable.getJWToken();
        String orderID = variable.getOrderID();
        String resturantId = variable.getResturant_id();

        String region = variable.getRegion();
        // A bare spinner in a transparent, non-cancelable dialog covers the screen until a
        // callback dismisses it.
        ProgressBar progressBar = new ProgressBar(context);

        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(progressBar);
        alert.setCancelable(false);
        AlertDialog dialog = alert.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        ConnectionManager.createRetrofitConnection().doResendOrder("Bearer " + token, orderID, resturantId, region)
                .enqueue(new Callback<ResendOrderResponse>() {
                    @Override
                    public void onResponse(Call<ResendOrderResponse> call, Response<ResendOrderResponse> response) {
                        // The dialog is closed first on every response, whatever the HTTP status,
                        // before the body is examined.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        try {
                            // A null body, which Retrofit gives for an unsuccessful HTTP status,
                            // or a null message throws NullPointerException; the catch below turns
                            // that into a generic error toast.
                            resendOrderResponse = response.body();
                            resendOrderResponse.getMessage();
                            // Only this exact message counts as success; any other message leaves
                            // the user on the list with no toast.
                            if (resendOrderResponse.getMessage().equals("go to your cart")) {
                                Toast.makeText(context, R.string.user_order_fragment_reordered_successfully_string, Toast.LENGTH_SHORT).show();

                                try {
                                    Navigation.findNavController(view).navigate(R.id.action_userOrdersFragment_to_cartFragment);
                                } catch (RuntimeException navigationException) {
                                    navigationException.printStackTrace();
                                }
                            }
                        } catch (NullPointerException nullPointerException) {
                            dialog.dismiss();
                            nullPointerException.printStackTrace();
                            Toast.makeText(context, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResendOrderResponse> call, Throwable t) {
                        // A network or conversion failure shows the error toast and closes the
                        // dialog, with no navigation.
                        Toast.makeText(context, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

    }


    /**
     * Puts an order back into editing on the server; it sends the orderId parameter, and on
     * success the cart opens.
     */
    public void sendNetworkConnection_edit_order(Context context, View view, String orderId) {
        Variable variable = new Variable();
        String token = variable.getJWToken();
        String id = variable.getOrderID();

        ProgressBar progressBar = new ProgressBar(context);

        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(progressBar);
        alert.setCancelable(false);
        AlertDialog dialog = alert.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        ConnectionManager.createRetrofitConnection().doEditOrder("Bearer " + token, orderId)
                .enqueue(new Callback<EditOrderResponse>() {
                    @Override
                    public void onResponse(Call<EditOrderResponse> call, Response<EditOrderResponse> response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        try {
                            editOrderResponse = response.body();
                            editOrderResponse.getMessage();
                            // Same flow as reorder: an exact match shows a toast and opens the
                            // cart, and any other message does nothing visible after the dialog
                            // closes.
                            if (editOrderResponse.getMessage().equals("Order under client modification")) {
                                Toast.makeText(context, R.string.user_order_fragment_edit_successfully_string, Toast.LENGTH_SHORT).show();

                                try {
                                    Navigation.findNavController(view).navigate(R.id.action_userOrdersFragment_to_cartFragment);
                                } catch (RuntimeException navigationException) {
                                    navigationException.printStackTrace();
                                }
                            }
                        } catch (NullPointerException nullPointerException) {
                            dialog.dismiss();
                            nullPointerException.printStackTrace();
                            Toast.makeText(context, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<EditOrderResponse> call, Throwable t) {
                        Toast.makeText(context, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

    }


    /**
     * Cancels an order: orderId is passed as the order id to
     * doDeleteUserOrder.
     */
    public void sendNetworkConnection_cancel_order(View v, Context context, String orderId) {

        // Cancels with the token from the field variable; v is used for every reload, which
        // navigates the orders screen to itself.
        ProgressBar progressBar = new ProgressBar(context);

        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(progressBar);
        alert.setCancelable(false);
        AlertDialog dialog = alert.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        ConnectionManager.createRetrofitConnection().doDeleteUserOrder("Bearer " + variable.getJWToken(), orderId)
                .enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        try {
                            userDeleteResponse = response.body();
                            // Three message outcomes: the success text shows a toast and reloads,
                            // the cannot-cancel text only shows a toast, and any other non-empty
                            // text shows a toast and reloads; an empty message does nothing.
                            if (userDeleteResponse.getMessage().equals("Canceled successfully")) {

                                try {
                                    Toast.makeText(context, R.string.user_orders_order_has_been_cancelled, Toast.LENGTH_SHORT).show();
                                    Navigation.findNavController(v).navigate(R.id.action_userOrdersFragment_self);

                                } catch (NullPointerException nullPointerException) {
                                    // If the toast throws, the reload still runs.
                                    nullPointerException.printStackTrace();

                                    Navigation.findNavController(v).navigate(R.id.action_userOrdersFragment_self);
                                }
                            } else if (userDeleteResponse.getMessage().equals("This order cannot be canceled")) {
                                Toast.makeText(context, R.string.user_orders_cannot_be_cancel, Toast.LENGTH_SHORT).show();

                            } else if (!userDeleteResponse.getMessage().isEmpty()) {

                                Toast.makeText(context, R.string.user_address_has_been_deleted, Toast.LENGTH_SHORT).show();
                                Navigation.findNavController(v).navigate(R.id.action_userOrdersFragment_self);
                            }
                        } catch (Exception e) {
                            // Reached for a null body or message and for navigation errors from
                            // the branches above; it shows the cannot-cancel toast and tries one
                            // more reload, whose own failure is only logged.
                            e.printStackTrace();
                            Toast.makeText(context, R.string.user_orders_cannot_be_cancel, Toast.LENGTH_LONG).show();
                            try {
                                Navigation.findNavController(v).navigate(R.id.action_userOrdersFragment_self);
                            } catch (RuntimeException navigationException) {
                                navigationException.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {
                        // A transport failure is reported as no connection; the screen still
                        // reloads before the dialog is dismissed.
                        Toast.makeText(context, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();
                        try {
                            Navigation.findNavController(v).navigate(R.id.action_userOrdersFragment_self);
                        } catch (RuntimeException navigationException) {
                            navigationException.printStackTrace();
                        }
                        dialog.dismiss();
                    }

                });

    }


}
