/*
 * Runs the network work of the second cart step. It places the cart as an order, updates the
 * payment of an existing order, and turns a user location into a restaurant branch that delivers
 * there. The order methods show a non-cancelable transparent spinner, send a Retrofit call built
 * from Variable's static getters, and handle the reply in its callback: they dismiss the spinner,
 * show a message, store values through the variable instance, then navigate or pass a string token
 * to MSGAdapterInterface. The location lookup feeds its region into the restaurant lookup, whose
 * tokens tell the caller whether the branch delivers. init(Context) or refresh must run before the
 * cart LiveData getter returns non-null.
 */
package com.privoza.bazooka.ui.cartStep2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.CartDeleteResponse;
import com.privoza.bazooka.network.models.CartResponse;
import com.privoza.bazooka.network.models.GetMyLocationResponse;
import com.privoza.bazooka.network.models.GetRestaurantResponse;
import com.privoza.bazooka.ui.mainActivity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance keeps the repository, the cart LiveData, the last reply of each kind and the last
 * listener between calls, and as a ViewModel it outlives configuration changes of its owner.
 */
public class CartStep2ViewModel extends ViewModel {


    /**
     * Singleton repository, fetched again on every init and refresh call.
     */
    CartStep2DataRepository homeRepository;
    /**
     * Stays null until init(Context) or refresh runs; both init methods use null as their
     * not-yet-done marker, so a second init(Context) keeps the first LiveData and context.
     */
    MutableLiveData<CartResponse> myOrderCartResponseMutableLiveData;

    /**
     * Last order or payment reply; each of the four order methods overwrites it from its callback,
     * so only the most recent reply is held.
     */
    CartDeleteResponse cartToOrderResponse;
    /**
     * Instance through which every setter in this class is called, while request values are read
     * through Variable's static getters.
     */
    Variable variable;

    /**
     * Written by the CybeFen, location and restaurant methods, but each of their callbacks uses
     * its own parameter of the same name, so this class never reads the field.
     */
    private MSGAdapterInterface adapterInterface;
    /**
     * Last restaurant lookup reply, overwritten on each lookup response.
     */
    GetRestaurantResponse getRestaurantResponse;

    /**
     * Last location reply, overwritten on each location response.
     */
    GetMyLocationResponse getMyLocationResponse;
    /**
     * Set by init(Context) and refresh; the request methods take their own mContext parameter,
     * which shadows this field inside them.
     */
    private Context mContext;


    /**
     * Starts with the LiveData null so that the first init(Context) goes through its guard.
     */
    public CartStep2ViewModel() {
        this.variable = new Variable();
        myOrderCartResponseMutableLiveData = null;
    }

    /**
     * Fetches only the repository; because the LiveData stays null, a later init(Context) still
     * runs in full.
     */
    public void init() {
        if (myOrderCartResponseMutableLiveData != null) {
            return;
        }
        homeRepository = CartStep2DataRepository.getInstance();
    }

    /**
     * Runs once: after the LiveData is set, later calls return at the guard, even with a different
     * context.
     */
    public void init(Context mContext) {
        if (myOrderCartResponseMutableLiveData != null) {
            return;
        }
        homeRepository = CartStep2DataRepository.getInstance();
        myOrderCartResponseMutableLiveData = homeRepository.getUserCartResponseMutableLiveData();
        this.mContext = mContext;
    }

    /**
     * Unlike init, always re-reads the repository and its LiveData and replaces the stored
     * context, even when a LiveData is already held.
     */
    public void refresh(Context mContext) {
        homeRepository = CartStep2DataRepository.getInstance();
        myOrderCartResponseMutableLiveData = homeRepository.getUserCartResponseMutableLiveData();
        this.mContext = mContext;
    }


    /**
     * Returns null until init(Context) or refresh has run.
     */
    public MutableLiveData<CartResponse> getUserCartResponseMutableLiveData() {
        return myOrderCartResponseMutableLiveData;
    }

    /**
     * Sends the cart as a new order from the address, payment method, comment, restaurant, branch,
     * charges, VAT and slug held in Variable, with order_from_page passed through; a non-empty
     * reply message other than the branch one counts as success here.
     */
    public void sendNetworkConnection_cart_to_order(View view, Context mContext, String order_from_page) {
        ProgressBar mProgressBar = new ProgressBar(mContext);
        mProgressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setView(mProgressBar);
        // Not cancelable, so the user cannot close the spinner and act again while the request is
        // pending; only the callbacks dismiss it.
        mBuilder.setCancelable(false);
        AlertDialog dialog = mBuilder.create();
        // This Sets the android background to nothing (That deafult grey dialog thing you don't want)
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // display the ProgressDialog
        dialog.show();
        // The JWT goes in the Bearer scheme, and "mobile_android" plus the three trailing empty
        // strings are fixed values in every order call of this class.
        Call<CartDeleteResponse> callCartNetworkCall = ConnectionManager.createRetrofitConnection().doAddCartNewOrder(
                "Bearer " + Variable.getJWToken(), Variable.getAddress(),
                Variable.getPayment_method(), Variable.getCartComment(), Variable.getResturant_id(),
                Variable.getResturant_branch_id(), Variable.getService_charge(), Variable.getDelivery_cost(),
                Variable.getVat(), Variable.getResturant_slug(), "mobile_android",
                order_from_page, "", "", "");
        // Logs the built request before it is sent, which shows the URL the order goes to.
        Log.i("#####request", "sendNetworkConnection_cart_to_order: " + callCartNetworkCall.request().toString());
        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // touch dialogs, toasts and navigation directly.
        callCartNetworkCall.enqueue(new Callback<CartDeleteResponse>() {
            @Override
            public void onResponse(@NonNull Call<CartDeleteResponse> call, Response<CartDeleteResponse> response) {
                // Dismissed first so the spinner never stays over the result alert or the next
                // screen.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {

                    // The body is null on a non-2xx status, and it is only dereferenced in the
                    // successful branch; a successful reply with a null body throws into the outer
                    // catch, which only prints the trace.
                    cartToOrderResponse = response.body();
                    if (response.isSuccessful()) {
                        // An empty message makes a successful reply do nothing visible: no text,
                        // no navigation, and the spinner is already gone.
                        if (!cartToOrderResponse.getMessage().equals("")) {
                            try {
                                // An exact match against this fixed server text shows the
                                // branch-availability alert and stays here; every other non-empty
                                // message goes to the success path.
                                if (cartToOrderResponse.getMessage().equals("\u064a\u0648\u062c\u062f \u0628\u0639\u0636 \u0627\u0644\u0648\u062c\u0628\u0627\u062a \u063a\u064a\u0631 \u0627\u0644\u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u0649 \u0647\u0630\u0627 \u0627\u0644\u0641\u0631\u0639")) {
                                    new SweetAlertDialog(mContext)
                                            .setTitleText(mContext.getString(R.string.some_meals_not_available_in_this_branch))
                                            .show();
                                } else {

                                    // Order matters: the server message is toasted first, then the
                                    // badge cast runs; if mContext is not a MainActivity that cast
                                    // throws into the inner catch, and the order type and
                                    // navigation below are skipped.
                                    Toast.makeText(mContext, cartToOrderResponse.getMessage(), Toast.LENGTH_LONG).show();
                                    // The server empties the cart with the order; the badge follows.
                                    ((MainActivity) mContext).cartBadgetNumber(0);
                                    // Order type "1" is set before leaving, as in the other order
                                    // flows of this class.
                                    variable.setOrderType("1");
                                    // findNavController throws when the view is not inside a
                                    // NavHost; the inner catch absorbs that, and the user stays
                                    // here.
                                    Navigation.findNavController(view).navigate(R.id.action_cartStep2Fragment_to_userOrdersFragment);
                                }
                            } catch (Exception e) {
                                // Only prints; the user gets no message for a failure inside the
                                // success path.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Non-2xx status: a generic error alert is shown and the error body is not
                        // read.
                        new SweetAlertDialog(mContext)
                                .setTitleText(mContext.getString(R.string.error_occurs_try_again_later))
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartDeleteResponse> call, Throwable t) {
                // Retrofit calls this for transport or conversion failures, such as no connection
                // or an unparseable body; the user gets a short toast and the spinner closes.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Updates payment for the order id already stored in Variable, normally set by the CybeFen
     * or Zaltevex order call after "New order has been received". Its response handling matches the
     * cart-to-order flow exactly.
     */
    public void sendNetworkConnectionUpdateOrderPayment(View view, Context mContext, String paymentMethod,
                                                        String transactionId, String Status, String invoiceId) {
        // Same spinner setup as the other order calls, built on the mContext passed in.
        ProgressBar mProgressBar = new ProgressBar(mContext);
        mProgressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setView(mProgressBar);
        mBuilder.setCancelable(false);
        AlertDialog dialog = mBuilder.create();
        // This Sets the android background to nothing (That deafult grey dialog thing you don't want)
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Sends only the order id held in Variable plus the four payment arguments; no cart or
        // restaurant values go with this request.
        Call<CartDeleteResponse> callCartNetworkCall = ConnectionManager.createRetrofitConnection()
                .doUpdateOrderPayment("Bearer " + Variable.getJWToken(), Variable.getOrderID(),
                        paymentMethod, transactionId, Status, invoiceId);
        Log.i("#####request", "sendNetworkConnection_cart_to_order: " + callCartNetworkCall.request().toString());
        callCartNetworkCall.enqueue(new Callback<CartDeleteResponse>() {
            @Override
            public void onResponse(@NonNull Call<CartDeleteResponse> call, Response<CartDeleteResponse> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {

                    // The reply handling below follows the cart-to-order rules: null body only on
                    // non-2xx, empty message means no action, and the fixed branch text shows its
                    // alert.
                    cartToOrderResponse = response.body();
                    if (response.isSuccessful()) {
                        if (!cartToOrderResponse.getMessage().equals("")) {
                            try {
                                if (cartToOrderResponse.getMessage().equals("\u064a\u0648\u062c\u062f \u0628\u0639\u0636 \u0627\u0644\u0648\u062c\u0628\u0627\u062a \u063a\u064a\u0631 \u0627\u0644\u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u0649 \u0647\u0630\u0627 \u0627\u0644\u0641\u0631\u0639")) {
                                    new SweetAlertDialog(mContext)
                                            .setTitleText(mContext.getString(R.string.some_meals_not_available_in_this_branch))
                                            .show();
                                } else {

                                    // Unlike cart-to-order, the cart badge is not reset on this
                                    // path.
                                    Toast.makeText(mContext, cartToOrderResponse.getMessage(), Toast.LENGTH_LONG).show();
                                    // Order type "1" is set before navigating to the user's orders
                                    // screen.
                                    variable.setOrderType("1");
                                    Navigation.findNavController(view).navigate(R.id.action_cartStep2Fragment_to_userOrdersFragment);
                                }
                            } catch (Exception e) {
                                // Only prints; a navigation failure leaves the user here after the
                                // toast.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Non-2xx status: a generic error alert is shown.
                        new SweetAlertDialog(mContext)
                                .setTitleText(mContext.getString(R.string.error_occurs_try_again_later))
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartDeleteResponse> call, Throwable t) {
                // Transport failure: short toast and the spinner closes.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Creates the order, then hands control back through the "cybefen" token so the caller can
     * start the payment. This listener is also kept in the field and can be replaced by later
     * calls.
     */
    public void sendNetworkConnectionCybeFen(View view, Context mContext, String order_from_page, MSGAdapterInterface adapterInterface) {
        // The callback below calls the parameter, not this field, so a later call that replaces
        // the field does not redirect the token of a request already sent.
        this.adapterInterface = adapterInterface;
        ProgressBar mProgressBar = new ProgressBar(mContext);
        mProgressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setView(mProgressBar);
        mBuilder.setCancelable(false);
        AlertDialog dialog = mBuilder.create();
        // This Sets the android background to nothing (That deafult grey dialog thing you don't want)
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // display the ProgressDialog
        dialog.show();
        // Same order request as cart-to-order, but it is not logged.
        Call<CartDeleteResponse> callCartNetworkCall = ConnectionManager.createRetrofitConnection().doAddCartNewOrder(
                "Bearer " + Variable.getJWToken(), Variable.getAddress(),
                Variable.getPayment_method(), Variable.getCartComment(), Variable.getResturant_id(),
                Variable.getResturant_branch_id(), Variable.getService_charge(), Variable.getDelivery_cost(),
                Variable.getVat(), Variable.getResturant_slug(), "mobile_android",
                order_from_page, "", "", "");
        callCartNetworkCall.enqueue(new Callback<CartDeleteResponse>() {
            @Override
            public void onResponse(@NonNull Call<CartDeleteResponse> call, Response<CartDeleteResponse> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {

                    // A null body on a successful status throws into the outer catch and the
                    // listener is not called.
                    cartToOrderResponse = response.body();
                    if (response.isSuccessful()) {
                        if (!cartToOrderResponse.getMessage().equals("")) {
                            try {
                                if (cartToOrderResponse.getMessage().equals("\u064a\u0648\u062c\u062f \u0628\u0639\u0636 \u0627\u0644\u0648\u062c\u0628\u0627\u062a \u063a\u064a\u0631 \u0627\u0644\u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u0649 \u0647\u0630\u0627 \u0627\u0644\u0641\u0631\u0639")) {
                                    new SweetAlertDialog(mContext)
                                            .setTitleText(mContext.getString(R.string.some_meals_not_available_in_this_branch))
                                            .show();
                                } else {

                                    // Success needs this exact English text; any other message
                                    // besides the branch one is shown as an alert, and no order
                                    // state is stored.
                                    if (cartToOrderResponse.getMessage().equals("New order has been received")) {
                                        variable.setOrderType("1");
                                        // The id and total come from the reply and are stored
                                        // before the badge reset and the listener call.
                                        variable.setOrderID(cartToOrderResponse.getOrderId());
                                        variable.setFinalPrice(cartToOrderResponse.getTotalAmount());
                                        ((MainActivity) mContext).cartBadgetNumber(0);
                                        // If the MainActivity cast just above throws, this token
                                        // is never sent, while the order type, id and price stay
                                        // stored.
                                        adapterInterface.OnItemClicked("cybefen");
                                    } else {
                                        // The unexpected server message itself becomes the alert
                                        // title.
                                        new SweetAlertDialog(mContext)
                                                .setTitleText(cartToOrderResponse.getMessage())
                                                .show();
                                    }

                                }
                            } catch (Exception e) {
                                // Only prints; the listener gets nothing in that case.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Non-2xx status: a generic error alert is shown and the listener is not
                        // called.
                        new SweetAlertDialog(mContext)
                                .setTitleText(mContext.getString(R.string.error_occurs_try_again_later))
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartDeleteResponse> call, Throwable t) {
                // Transport failure: short toast, the spinner closes, and the listener gets no
                // token.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Same order request and success rule as the CybeFen flow. On success it navigates straight
     * to the Zaltevex screen instead of calling a listener.
     */
    public void sendNetworkConnection_cart_to_order_zaltevex(View view, Context mContext, String order_from_page) {
        // Same spinner setup as the other order calls.
        ProgressBar mProgressBar = new ProgressBar(mContext);
        mProgressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setView(mProgressBar);
        mBuilder.setCancelable(false);
        AlertDialog dialog = mBuilder.create();
        // This Sets the android background to nothing (That deafult grey dialog thing you don't want)
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // display the ProgressDialog
        dialog.show();
        // Enqueued directly without keeping the Call, so this request is not logged.
        ConnectionManager.createRetrofitConnection().doAddCartNewOrder(
                "Bearer " + Variable.getJWToken(), Variable.getAddress(),
                Variable.getPayment_method(), Variable.getCartComment(), Variable.getResturant_id(),
                Variable.getResturant_branch_id(), Variable.getService_charge(), Variable.getDelivery_cost(),
                Variable.getVat(), Variable.getResturant_slug(), "mobile_android",
                order_from_page, "", "", "").enqueue(new Callback<CartDeleteResponse>() {
            @Override
            public void onResponse(@NonNull Call<CartDeleteResponse> call, Response<CartDeleteResponse> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {

                    // A null body on a successful status throws into the outer catch, and no
                    // navigation happens.
                    cartToOrderResponse = response.body();
                    if (response.isSuccessful()) {
                        if (!cartToOrderResponse.getMessage().equals("")) {
                            try {
                                if (cartToOrderResponse.getMessage().equals("\u064a\u0648\u062c\u062f \u0628\u0639\u0636 \u0627\u0644\u0648\u062c\u0628\u0627\u062a \u063a\u064a\u0631 \u0627\u0644\u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u0649 \u0647\u0630\u0627 \u0627\u0644\u0641\u0631\u0639")) {
                                    new SweetAlertDialog(mContext)
                                            .setTitleText(mContext.getString(R.string.some_meals_not_available_in_this_branch))
                                            .show();
                                } else {

                                    // The order id and price must be set before navigating, so the
                                    // Zaltevex screen can read them from Variable.
                                    if (cartToOrderResponse.getMessage().equals("New order has been received")) {
                                        // Same state updates as the CybeFen flow, done before the
                                        // badge cast, so a failed cast still leaves them stored.
                                        variable.setOrderType("1");
                                        variable.setOrderID(cartToOrderResponse.getOrderId());
                                        variable.setFinalPrice(cartToOrderResponse.getTotalAmount());
                                        ((MainActivity) mContext).cartBadgetNumber(0);
                                        // Navigates by destination id rather than by an action
                                        // from this screen.
                                        Navigation.findNavController(view).navigate(R.id.zaltevexIntegrationViewFragment);
                                    } else {
                                        new SweetAlertDialog(mContext)
                                                .setTitleText(cartToOrderResponse.getMessage())
                                                .show();
                                    }


                                }
                            } catch (Exception e) {
                                // Only prints; a failed cast or navigation leaves the user here
                                // with no message.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Non-2xx status: a generic error alert is shown.
                        new SweetAlertDialog(mContext)
                                .setTitleText(mContext.getString(R.string.error_occurs_try_again_later))
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartDeleteResponse> call, Throwable t) {
                // Transport failure: short toast and the spinner closes.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * ============================================= GET RESTAURANT =============================================
     **/


    public void sendNetworkConnection_get_my_location(View view, Context mContext, String latitude, String longitude, MSGAdapterInterface adapterInterface) {
        // Stores the listener and forwards the same parameter to the restaurant lookup once the
        // location reply arrives.
        this.adapterInterface = adapterInterface;
        ProgressBar mProgressBar = new ProgressBar(mContext);
        mProgressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setView(mProgressBar);
        mBuilder.setCancelable(false);
        // The dialog is built but not shown in this method, so the isShowing check in the callback
        // finds it hidden.
        AlertDialog dialog = mBuilder.create();
        // This Sets the android background to nothing (That deafult grey dialog thing you don't want)
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Sends latitude and longitude as given, without the Bearer header the order calls use.
        Call<GetMyLocationResponse> callGetMyLocationResponse = ConnectionManager.createRetrofitConnection().doGetMyLocation(latitude, longitude);
        callGetMyLocationResponse.enqueue(new Callback<GetMyLocationResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetMyLocationResponse> call, Response<GetMyLocationResponse> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {

                    // A null body, such as on a non-2xx status, makes the call below throw into
                    // the outer catch, and nothing is shown to the user.
                    getMyLocationResponse = response.body();
                    // Only a non-empty city goes on to the restaurant lookup; an empty city ends
                    // here silently, and a null city throws into the outer catch.
                    if (!getMyLocationResponse.getCity().equals("")) {
                        try {
                            // A null region throws here, is caught just below, and the restaurant
                            // lookup does not start.
                            variable.setUserRegion(getMyLocationResponse.getRegion().toString());
                            // call another api

                            sendNetworkConnection_get_restaurant(adapterInterface, view, mContext, getMyLocationResponse.getRegion().toString());

                        } catch (NullPointerException e) {
                            // Only prints; the listener gets no token, so the caller is not told
                            // the lookup stopped.
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetMyLocationResponse> call, Throwable t) {
                // Transport failure: only a toast, since no spinner was shown.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Looks up the restaurant for a region and reports through the listener: "sorry" when the
     * branch does not deliver, "update" once the restaurant values are stored.
     */
    public void sendNetworkConnection_get_restaurant(MSGAdapterInterface adapterInterface, View view, Context mContext, String region) {
        this.adapterInterface = adapterInterface;
        ProgressBar mProgressBar = new ProgressBar(mContext);
        mProgressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setView(mProgressBar);
        mBuilder.setCancelable(false);
        // As in the location lookup, this dialog is never shown, so its dismiss in the callback is
        // skipped.
        AlertDialog dialog = mBuilder.create();
        // This Sets the android background to nothing (That deafult grey dialog thing you don't want)
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Pairs the region with the restaurant id currently held in Variable.
        Call<GetRestaurantResponse> callGetRestaurantResponse = ConnectionManager.createRetrofitConnection().doGetRestaurant(region, Variable.getResturant_id());
        callGetRestaurantResponse.enqueue(new Callback<GetRestaurantResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetRestaurantResponse> call, Response<GetRestaurantResponse> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {

                    getRestaurantResponse = response.body();
                    try {
                        // Exact English match only; any other message, including an empty one, is
                        // treated as a found branch.
                        if (getRestaurantResponse.getMessage().equals("Sorry this resturant branch doesnot deliver to your address")) {
                            adapterInterface.OnItemClicked("sorry");
                        } else {
                            // Each value is turned into a string in turn; a null field throws
                            // before "update" is sent, leaving the setters that already ran in
                            // place.
                            variable.setResturant_id(getRestaurantResponse.getData().getId().toString());
                            variable.setResturant_branch_id(getRestaurantResponse.getData().getBranchId().toString());
                            variable.setService_charge(getRestaurantResponse.getData().getServiceCharge().toString());
                            variable.setDelivery_cost(getRestaurantResponse.getData().getDeliveryCost().toString());
                            variable.setVat(getRestaurantResponse.getData().getVat().toString());
                            variable.setResturant_slug(getRestaurantResponse.getData().getSlug().toString());

                            // Sent only after all six values are stored, so the caller can rebuild
                            // its view from them.
                            adapterInterface.OnItemClicked("update");


                        }
                    } catch (NullPointerException e) {
                        // A null body is re-thrown so the outer catch shows the no-delivery alert;
                        // a null inside a non-null body only prints and sends no token.
                        if (getRestaurantResponse == null) {
                            throw e;
                        }
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // Reached when the body is null, for example on a non-2xx response, or by
                    // other exceptions. The user is then told the restaurant does not deliver to
                    // the address.
                    e.printStackTrace();
                    // Reached on a null body, for example from a non-2xx status.
                    try {
                        // The alert uses the no-delivery text whatever the cause was.
                        new SweetAlertDialog(mContext)
                                .setTitleText(mContext.getString(R.string.cart_fragment_does_not_deliver_to_your_address))
                                .show();

                    } catch (Exception e1) {
                        // If the alert itself throws, the same text is shown as a toast instead.
                        Toast.makeText(mContext, R.string.cart_fragment_does_not_deliver_to_your_address, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetRestaurantResponse> call, Throwable t) {
                // Transport failure: a toast only, and the listener receives no token.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
            }
        });
    }


    //interface to make communication between adapter and activity
    public interface MSGAdapterInterface {
        /**
         * Receives a plain string token from this view model: "cybefen" after an order is
         * created, "update" after branch data is stored, and "sorry" when the branch does not
         * deliver.
         */
        void OnItemClicked(String itemClicked);

    }

}
