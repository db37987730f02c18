/*
 * Holds state and network calls for the add-address screen: region and area lists exposed as
 * LiveData, saving a new address, and resolving the user's position to a region and a delivering
 * restaurant branch. init must run before areaByRegion, because it assigns the repository that
 * areaByRegion uses. The address, location and restaurant requests each show a non-cancelable
 * progress dialog that their callbacks dismiss, and they report outcomes through SweetAlert
 * dialogs. sendNetworkConnection_get_my_location chains into sendNetworkConnection_get_restaurant,
 * which reports through the MSGAdapterInterface given to the former whether the branch delivers;
 * results are copied into the shared variable object along the way.
 */
package com.privoza.bazooka.ui.saveNewAddress;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.CreateUserAddressResponse;
import com.privoza.bazooka.network.models.GetMyLocationResponse;
import com.privoza.bazooka.network.models.GetRegionResponse;
import com.privoza.bazooka.network.models.GetRestaurantResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewAddressViewModel extends ViewModel {
    /**
     * Carries the user region, restaurant id and cost values; the location and restaurant
     * callbacks write into it and later requests read from it.
     */
    Variable variable = new Variable();
    /**
     * cityID and regionID are filled from the location response and stay empty strings until a
     * location with a non-empty city arrives.
     */
    String cityID = "";
    String regionID = "";
    CreateUserAddressResponse createUserAddressResponse;
    GetRestaurantResponse getRestaurantResponse;
    GetMyLocationResponse getMyLocationResponse;
    private Context mContext;
    /**
     * Placeholders returned by the getters until init or areaByRegion replaces them with the
     * LiveData of a real request.
     */
    MutableLiveData<GetRegionResponse> getRegionResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<GetRegionResponse> getAreaByRegionResponseMutableLiveData = new MutableLiveData<>();

    AddNewAddressDataRepository homeRepository;
    GetRegionResponse getRegionResponse = new GetRegionResponse();
    GetRegionResponse getAreaByRegionResponse = new GetRegionResponse();

    /**
     * Set by sendNetworkConnection_get_my_location and called by
     * sendNetworkConnection_get_restaurant; null until the former has run.
     */
    private MSGAdapterInterface adapterInterface;

    /**
     * Returns early whenever the repository has already been assigned. The repository is only
     * fetched and assigned when that field is null.
     */
    public void init(Context context) {
        if (homeRepository != null) {
            return;
        }
        homeRepository = AddNewAddressDataRepository.getInstance();
        getRegionResponseMutableLiveData = homeRepository.getRegionLiveData();
        mContext = context;

    }
    /**
     * Requires init to have run first, otherwise homeRepository is null and this throws. Each call
     * replaces the LiveData field with a new one, so observers must fetch it again from
     * getAreaByRegionDataMutableLiveData; observers of the previous object get no new result.
     */
    public void areaByRegion(Context context) {
        getAreaByRegionResponseMutableLiveData = homeRepository.getAreaByRegionMutableLiveData();

        mContext = context;

    }

    /**
     * Before init this returns the empty placeholder created with the field.
     */
    public MutableLiveData<GetRegionResponse> getRegionDataMutableLiveData() {
        return getRegionResponseMutableLiveData;
    }
    public MutableLiveData<GetRegionResponse> getAreaByRegionDataMutableLiveData() {
        return getAreaByRegionResponseMutableLiveData;
    }

    public void sendNetworkConnection_Create_user_address(Context context, final View view, String city,
                                             String region, String phoneMain, String phone, String subRegion,
                                             String street, String buildingNumber, String floorNumber, String apartmentNumber,
                                             String specialSign, String extraInfo, String latitude,
                                             String longitude) {

        new Variable();
        String jwtToken = variable.getJWToken();

        // creating a progress dialog for retrieving data from server
        ProgressBar progressBar = new ProgressBar(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(layoutParams);

        // create an alert dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(progressBar);
        alertDialogBuilder.setCancelable(false);
        final AlertDialog dialog = alertDialogBuilder.create();
        // The transparent window background leaves only the spinner visible, and
        // setCancelable(false) above means only the callbacks can close the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // show the alert dialog
        dialog.show();


        // Every form field is passed through as given, and the JWT read from variable is sent
        // behind the "Bearer " prefix.
        Call<CreateUserAddressResponse> call = ConnectionManager.createRetrofitConnection().doCreateUserAddress("Bearer "
                +jwtToken, city, region,
                phoneMain, phone, subRegion, street, buildingNumber, floorNumber, apartmentNumber, specialSign,
                extraInfo, latitude, longitude);
        try {
            // The outer try/catch guards only enqueue itself; errors inside the callbacks go to
            // their own handlers.
            call.enqueue(new Callback<CreateUserAddressResponse>() {
                @Override
                public void onResponse(Call<CreateUserAddressResponse> call, Response<CreateUserAddressResponse> response) {

                    // Dismissal comes first, so the spinner closes whatever the body holds.
                    if (dialog.isShowing())
                        dialog.dismiss();

                    try {
                        // A null body or null message throws at the comparison below and lands in
                        // the NullPointerException handler, which shows the generic error alert.
                        createUserAddressResponse = response.body();
                        // Success is detected only by an exact match with this fixed server
                        // message; any other message closes the spinner with no alert and no
                        // navigation.
                        if (createUserAddressResponse.getMessage().equals("\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d")) {
                            new SweetAlertDialog(context)
                                    .setTitleText(context.getString(R.string.added_sucessfully)).show();

                            // The stored "AddAddressBack" value picks the way back: "Add" goes to
                            // the saved addresses list, "Cart" to the cart, and any other value
                            // stays on this screen.
                            String fragment_name = SharedPrefManager.getDefaults("AddAddressBack", context);
                            if (fragment_name.equals("Add")) {
                                Navigation.findNavController(view).navigate(R.id.action_addNewAddressFragment_to_savedAddressesFragment);
                            }else if (fragment_name.equals("Cart")) {
                                Navigation.findNavController(view).navigate(R.id.action_addNewAddressFragment_to_cart);
                            }

                        }


                    } catch (NullPointerException e) {

                        dialog.dismiss();
                        e.printStackTrace();
                        new SweetAlertDialog(context)
                                .setTitleText(context.getString(R.string.error_occurs_try_again_later)).show();

                    }
                }

                @Override
                public void onFailure(Call<CreateUserAddressResponse> call, Throwable t) {

                    new SweetAlertDialog(context)
                            .setTitleText(context.getString(R.string.error_occurs_try_again_later)).show();

                    dialog.dismiss();
                }

            });

        } catch (Exception e) {

        }

    }

    /**
     * Stores the given listener for the restaurant step, then asks the server which city and
     * region the given latitude and longitude fall in.
     */
    public void sendNetworkConnection_get_my_location(final View view, final Context context, MSGAdapterInterface adapterInterface, String lat, String lng) {

        this.adapterInterface = adapterInterface;

        // creating a progress dialog for retrieving data from server
        ProgressBar progressBar = new ProgressBar(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(layoutParams);

        // create an alert dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(progressBar);
        alertDialogBuilder.setCancelable(false);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // show the alert dialog
        dialog.show();

        Call<GetMyLocationResponse> call = ConnectionManager.createRetrofitConnection().doGetMyLocation(lat, lng);
        call.enqueue(new Callback<GetMyLocationResponse>() {

            @Override
            public void onResponse(Call<GetMyLocationResponse> call, Response<GetMyLocationResponse> response) {

                if (dialog.isShowing())
                    dialog.dismiss();

                try {
                    getMyLocationResponse = response.body();

                    // An empty city means no match: the spinner is already closed, nothing else
                    // happens and the listener is never called. A null city throws and is
                    // swallowed by the outer catch.
                    if (!getMyLocationResponse.getCity().equals("")) {
                        try {

                            // The region is written to variable before the restaurant request,
                            // because sendNetworkConnection_get_restaurant reads it back through
                            // getUserRegion.
                            variable.setUserRegion(getMyLocationResponse.getRegion().toString());
                            cityID = getMyLocationResponse.getCity().toString();

                            regionID = getMyLocationResponse.getRegion().toString();

                            // Chains straight into the restaurant lookup, which opens its own
                            // progress dialog.
                            sendNetworkConnection_get_restaurant(view, context);

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<GetMyLocationResponse> call, Throwable t) {

                new SweetAlertDialog(context)
                        .setTitleText(context.getString(R.string.error_occurs_try_again_later)).show();
                dialog.dismiss();

            }

        });


    }

    /**
     * Asks for the restaurant branch serving variable's user region and restaurant id, then tells
     * adapterInterface "can" or "cannot". If this runs before
     * sendNetworkConnection_get_my_location, adapterInterface is null, the listener call throws,
     * and the NullPointerException handler below shows its alert.
     */
    public void sendNetworkConnection_get_restaurant(final View view, final Context context) {
        // creating a progress dialog for retrieving data from server
        ProgressBar progressBar = new ProgressBar(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(layoutParams);

        // create an alert dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(progressBar);
        alertDialogBuilder.setCancelable(false);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // show the alert dialog
        dialog.show();


        Call<GetRestaurantResponse> call = null;

        // The restaurant id sent here is the one stored earlier; a delivering response below
        // overwrites it with the branch id it returns.
        call = ConnectionManager.createRetrofitConnection().doGetRestaurant(variable.getUserRegion(), variable.getResturant_id());
        call.enqueue(new Callback<GetRestaurantResponse>() {

            @Override
            public void onResponse(Call<GetRestaurantResponse> call, Response<GetRestaurantResponse> response) {
                if (dialog.isShowing())
                    dialog.dismiss();

                try {
                    getRestaurantResponse = response.body();

                    try {
                        // Only this exact server message counts as "does not deliver". Any other
                        // message takes the delivering branch and must come with data, or the
                        // NullPointerException handler shows the handling message; a null message
                        // goes to that handler as well.
                        if (getRestaurantResponse.getMessage()
                                .equals("Sorry this resturant branch doesnot deliver to your address")) {
                            new SweetAlertDialog(context)
                                    .setTitleText(context.getString(R.string.cart_fragment_does_not_deliver_to_your_address)).show();
                            adapterInterface.OnItemClicked("cannot");
                        } else {
                            // The id, cost fields and slug are copied into variable as text before
                            // the listener runs, so the listener can read the new values. A null
                            // field stops the copying midway and falls to the handler, leaving the
                            // fields copied before it already updated.
                            variable.setResturant_id(getRestaurantResponse.getData().getId().toString());
                            variable.setService_charge(getRestaurantResponse.getData().getServiceCharge().toString());
                            variable.setDelivery_cost(getRestaurantResponse.getData().getDeliveryCost().toString());
                            variable.setVat(getRestaurantResponse.getData().getVat().toString());
                            variable.setResturant_slug(getRestaurantResponse.getData().getSlug().toString());
                            adapterInterface.OnItemClicked("can");

                            // The title is the resource text followed directly by the stored cost;
                            // a delivery cost of 15 shows as the resource text with 15 appended
                            // and no separator.
                            new SweetAlertDialog(context)
                                    .setTitleText("" + context.getString(R.string.cart_items_delivery_cost) + variable.getDelivery_cost()).show();


                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();

                        new SweetAlertDialog(context)
                                .setTitleText(context.getString(R.string.meal_details_handling_message)).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<GetRestaurantResponse> call, Throwable t) {

                new SweetAlertDialog(context)
                        .setTitleText(context.getString(R.string.error_occurs_try_again_later)).show();
                dialog.dismiss();

            }

        });


    }

    /**
     * Callback from the restaurant lookup: param is "can" when the branch delivers to the user's
     * region and "cannot" when it does not.
     */
    public  interface MSGAdapterInterface {
        public void OnItemClicked(String param);

    }

    /**
     * The same region fetch as the repository's, but the body lands in this ViewModel's
     * getRegionResponse field. The returned LiveData is not stored in
     * getRegionResponseMutableLiveData, so that getter does not see it.
     */
    public MutableLiveData<GetRegionResponse> getRegionLiveData() {

        final MutableLiveData<GetRegionResponse> data = new MutableLiveData<>();
        Variable var = new Variable();
        Call<GetRegionResponse> call = null;
        call = ConnectionManager.createRetrofitConnection().getRegion();
        call.enqueue(new Callback<GetRegionResponse>() {

            @Override
            public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                getRegionResponse = response.body();
                try {

                    // An empty list throws here and skips postValue, so observers receive nothing.
                    Log.d("RegionDataID", "searchDataResponse: " + getRegionResponse.getData().get(0).getId());
                    Log.d("RegionDataTitleEN", "searchDataResponse: " + getRegionResponse.getData().get(0).getTitleEn());
                    Log.d("RegionDataTitleAr", "searchDataResponse: " + getRegionResponse.getData().get(0).getTitleAr());

                    Log.d("Dataaaaa", "onResponse: ");

                    data.postValue(getRegionResponse);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<GetRegionResponse> call, Throwable t) {

            }
        });

        return data;
    }

    /**
     * Unlike the repository version, the region key is read from this ViewModel's variable field,
     * the same object the location callback writes into.
     */
    public MutableLiveData<GetRegionResponse> getAreaByRegionMutableLiveData() {

        final MutableLiveData<GetRegionResponse> data = new MutableLiveData<>();
        Variable var = new Variable();
        Call<GetRegionResponse> call = null;
        call = ConnectionManager.createRetrofitConnection().getArea(variable.getAreaByRegion());
        call.enqueue(new Callback<GetRegionResponse>() {

            @Override
            public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                getAreaByRegionResponse = response.body();
                try {
                    // Posting before logging means an empty list is still delivered even though
                    // get(0) then throws; a non-empty list is posted twice, both times with the
                    // same object.
                    data.postValue(getAreaByRegionResponse);
                    Log.d("AreaByRegionDataID", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getId());
                    Log.d("AreaByRegionDataTitleEN", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getTitleEn());
                    Log.d("AreaByRegionDataTitleAr", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getTitleAr());

                    data.postValue(getAreaByRegionResponse);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            // A failed call posts nothing, and the returned LiveData stays without a value.
            @Override
            public void onFailure(Call<GetRegionResponse> call, Throwable t) {

            }
        });

        return data;
    }
}
