/*
 * ViewModel for the edit-address screen: it exposes the region and area lists as LiveData, sends
 * the edited address to the server, and checks from coordinates whether the selected restaurant
 * delivers there. init must run first, because areaByRegion uses the repository that init sets.
 * The location lookup chains into the restaurant lookup through the shared Variable field. The
 * restaurant lookup stores the restaurant id, charges, VAT and slug, then reports "can" or
 * "cannot" through the MSGAdapterInterface passed to sendNetworkConnection_get_my_location. The
 * update, location and restaurant calls each show a non-cancelable spinner dialog and dismiss it
 * in both onResponse and onFailure.
 */
package com.privoza.bazooka.ui.editNewAddress;

import android.app.AlertDialog;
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
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.CreateUserAddressResponse;
import com.privoza.bazooka.network.models.GetMyLocationResponse;
import com.privoza.bazooka.network.models.GetRegionResponse;
import com.privoza.bazooka.network.models.GetRestaurantResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditSaveAddressViewModel extends ViewModel {

    /**
     * Null until init, so calling areaByRegion before init throws a NullPointerException.
     */
    EditSaveAddressDataRepository homeRepository;
    CreateUserAddressResponse loginResponse;
    Variable variable= new Variable();
    GetMyLocationResponse getMyLocationResponse;
    /**
     * Filled from the location response, together with regionID, only when that response names a
     * non-empty city.
     */
    String cityID ="";
    String regionID="";
    GetRestaurantResponse getRestaurantResponse;

    /**
     * init replaces this object with the repository's LiveData. Read it through the getter only
     * after init, because a reference taken earlier points at an object that never receives data.
     */
    MutableLiveData<GetRegionResponse> getRegionResponseMutableLiveData= new MutableLiveData<>();
    /**
     * areaByRegion replaces this object on every call, so observers must read the getter again
     * after each call.
     */
    MutableLiveData<GetRegionResponse> getAreaByRegionResponseMutableLiveData = new MutableLiveData<>();
    GetRegionResponse getRegionResponse = new GetRegionResponse();
    GetRegionResponse getAreaByRegionResponse = new GetRegionResponse();

    /**
     * Set only by sendNetworkConnection_get_my_location; the restaurant callback reports its
     * result through it.
     */
    private MSGAdapterInterface adapterInterface;
    /**
     * Set by init and areaByRegion; the network methods use their own Context parameter, which
     * hides this field.
     */
    private Context mContext;

    /**
     * Returns at once whenever the repository is already set; the repository and context
     * are only set past that check.
     */
    public void init(Context context) {
        if(homeRepository !=null){
            return;
        }
        homeRepository = EditSaveAddressDataRepository.getInstance();
        // The region request starts here, once per ViewModel because of the early return above.
        getRegionResponseMutableLiveData = homeRepository.getRegionLiveData();
        mContext = context;
    }

    public void areaByRegion(Context context){
        // Starts a new area request each time and swaps in a fresh LiveData.
        getAreaByRegionResponseMutableLiveData = homeRepository.getAreaByRegionMutableLiveData();
        mContext = context;
    }

    public MutableLiveData<GetRegionResponse> getRegionDataMutableLiveData(){
        return getRegionResponseMutableLiveData;
    }

    public MutableLiveData<GetRegionResponse> getAreaByRegionDataMutableLiveData(){
        return getAreaByRegionResponseMutableLiveData;
    }

    /**
     * Sends every address field, plus the JWT and the address item id held by Variable, as one
     * update. Only the exact success message leads to a success dialog and a return to the profile
     * screen; any other message just closes the spinner.
     */
    public void sendNetworkConnection_update_user_address(Context mContext, View v, String city, String region, String phoneMain, String phone,
                                                          String subRegion,String street,String buildingNumber, String floorNumber, String apartmentNumber,String specialSign,
                                                          String extraInfo, String latitude, String longitude) {
        Variable variable = new Variable();
        // Sent below as a "Bearer" authorization value.
        String user_jwt = variable.getJWToken();

        // Identifies which saved address the server updates.
        String AddressItemID = variable.getAddress_item_id();

        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setView(progressBar);
        dialog.setCancelable(false);
        AlertDialog alert = dialog.create();
        // A transparent window background leaves only the spinner visible.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.show();

        Call<CreateUserAddressResponse> getCall = ConnectionManager.createRetrofitConnection().
                doUpdateUserAddress("Bearer " + user_jwt, AddressItemID, city, region, phoneMain,
                phone, subRegion, street, buildingNumber, floorNumber, apartmentNumber, specialSign, extraInfo, latitude,longitude);
        getCall.enqueue(new Callback<CreateUserAddressResponse>() {
            @Override
            public void onResponse(Call<CreateUserAddressResponse> call, Response<CreateUserAddressResponse> response) {
                if (alert.isShowing()) {
                    alert.dismiss();
                }
                try {
                    // A null body on an HTTP error makes getMessage() throw, which leads to the
                    // connection-error Toast below.
                    loginResponse = response.body();
                    // The server reports success with this Arabic message
                    if (loginResponse.getMessage().equals("تم التعديل بنجاح")) {
                        try {
                            // If the dialog cannot be built or shown, a Toast with the same text
                            // is used instead.
                            SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
                            pDialog.setTitleText(mContext.getString(R.string.updated_successfully));
                            pDialog.show();
                        } catch (Exception e) {
                            Toast.makeText(mContext, R.string.updated_successfully, Toast.LENGTH_SHORT).show();
                        }
                        try {
                            // With inclusive set to false, this pops back down to profileFragment
                            // and leaves it on top. findNavController throws a runtime exception
                            // when the view has no NavController, and that exception is only
                            // printed.
                            Navigation.findNavController(v).popBackStack(R.id.profileFragment,false);
                        } catch (RuntimeException navigationException) {
                            navigationException.printStackTrace();
                        }
                    }
                }catch (NullPointerException e){
                    // Calling dismiss on a dialog that was already dismissed above has no further
                    // effect.
                    alert.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mContext, "Error try again and check your connection", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<CreateUserAddressResponse> call, Throwable t) {
                // Runs on network or conversion errors; the spinner is closed after the Toast.
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                alert.dismiss();
            }
        });
    }

    /**
     * Works like the repository's region fetch but stores the body in this ViewModel's own field;
     * it posts only when the first entry can be read.
     */
    public MutableLiveData<GetRegionResponse> getRegionLiveData(){
        MutableLiveData<GetRegionResponse> regionsLiveData = new MutableLiveData<>();
        Variable variable = new Variable();
        Call<GetRegionResponse> getCall = ConnectionManager.createRetrofitConnection().getRegion();
        getCall.enqueue(new Callback<GetRegionResponse>() {
            @Override
            public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                getRegionResponse = response.body();
                try {
                    Log.d("RegionDataID", "searchDataResponse: " + getRegionResponse.getData().get(0).getId());
                    Log.d("RegionDataTitleEN", "searchDataResponse: " + getRegionResponse.getData().get(0).getTitleEn());
                    Log.d("RegionDataTitleAr", "searchDataResponse: " + getRegionResponse.getData().get(0).getTitleAr());
                    Log.d("Dataaaaa", "onResponse: ");
                    regionsLiveData.postValue(getRegionResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }
            }
            @Override
            public void onFailure(Call<GetRegionResponse> call, Throwable t) {
            }
        });
        return regionsLiveData;
    }

    /**
     * Looks up the city and region for the coordinates. When the city is non-empty, it stores the
     * region and chains into the restaurant check, which reports to adapterSelection.
     */
    public void sendNetworkConnection_get_my_location(View v, Context mContext, MSGAdapterInterface adapterSelection, String latitude, String longitude) {
        adapterInterface = adapterSelection;
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setView(progressBar);
        dialog.setCancelable(false);
        AlertDialog alert = dialog.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.show();
        final Call<GetMyLocationResponse> getCall = ConnectionManager.createRetrofitConnection().doGetMyLocation(latitude, longitude);
        getCall.enqueue(new Callback<GetMyLocationResponse>() {
            @Override
            public void onResponse(Call<GetMyLocationResponse> call, Response<GetMyLocationResponse> response) {
                if (alert.isShowing()) {
                    alert.dismiss();
                }
                try {
                    getMyLocationResponse = response.body();
                    // An empty city ends the flow without calling the adapter. A null city throws
                    // here and is caught by the outer catch.
                    if (!getMyLocationResponse.getCity().equals("")) {
                        try {
                            // Must run before the chained call, because
                            // sendNetworkConnection_get_restaurant reads this region back through
                            // the same variable field.
                            variable.setUserRegion(getMyLocationResponse.getRegion().toString());
                            cityID = (getMyLocationResponse.getCity().toString());
                            regionID =(getMyLocationResponse.getRegion().toString());

                            // This spinner is already dismissed when the restaurant call opens its
                            // own spinner.
                            sendNetworkConnection_get_restaurant(v, mContext);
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
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                alert.dismiss();
            }
        });

    }

    /**
     * Asks whether the stored restaurant delivers to the stored region, and reports "can" or
     * "cannot" through adapterInterface.
     */
    public void sendNetworkConnection_get_restaurant(View v, Context mContext) {
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setView(progressBar);
        dialog.setCancelable(false);
        AlertDialog alert = dialog.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.show();
        String cityRegion = variable.getUserRegion();
        String restaurantID = variable.getResturant_id();
        final Call<GetRestaurantResponse> getCall = ConnectionManager.createRetrofitConnection().doGetRestaurant(cityRegion, restaurantID);
        getCall.enqueue(new Callback<GetRestaurantResponse>() {
            @Override
            public void onResponse(Call<GetRestaurantResponse> call, Response<GetRestaurantResponse> response) {
                if (alert.isShowing()) {
                    alert.dismiss();
                }
                try {
                    getRestaurantResponse = response.body();
                    try {
                        // Only this exact English message counts as "cannot deliver"; any other
                        // message takes the success branch.
                        String cannot_deliver = "Sorry this resturant branch doesnot deliver to your address";
                        if (getRestaurantResponse.getMessage().equals(cannot_deliver)) {
                            Toast.makeText(mContext, R.string.cart_fragment_does_not_deliver_to_your_address, Toast.LENGTH_SHORT).show();
                            adapterInterface.OnItemClicked("cannot");
                        } else {

                            // The values are written one at a time. If, for example, getVat() is
                            // null, the id, service charge and delivery cost are already saved
                            // when the NullPointerException jumps to the catch, which then reports
                            // "cannot".
                            variable.setResturant_id(getRestaurantResponse.getData().getId().toString());
                            variable.setService_charge(getRestaurantResponse.getData().getServiceCharge().toString());
                            variable.setDelivery_cost(getRestaurantResponse.getData().getDeliveryCost().toString());
                            variable.setVat(getRestaurantResponse.getData().getVat().toString());
                            variable.setResturant_slug(getRestaurantResponse.getData().getSlug().toString());
                            adapterInterface.OnItemClicked("can");
                            Toast.makeText(mContext, "Cart Items delivery cost: " + variable.getDelivery_cost(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, R.string.meal_details_handling_message, Toast.LENGTH_SHORT).show();
                        adapterInterface.OnItemClicked("cannot");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<GetRestaurantResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                alert.dismiss();
            }
        });
    }

    /**
     * Works like the repository's area fetch but stores the body in this ViewModel's own field; an
     * empty list is still posted.
     */
    public MutableLiveData<GetRegionResponse> getAreaByRegionMutableLiveData(){
        MutableLiveData<GetRegionResponse> areasLiveData = new MutableLiveData<>();
        Variable variable = new Variable();
        Call<GetRegionResponse> getCall = ConnectionManager.createRetrofitConnection().getArea(variable.getAreaByRegion());
        getCall.enqueue(new Callback<GetRegionResponse>() {
            @Override
            public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                getAreaByRegionResponse = response.body();
                try {
                    if (!getAreaByRegionResponse.getData().isEmpty()) {
                        Log.d("AreaByRegionDataID", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getId());
                        Log.d("AreaByRegionDataTitleEN", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getTitleEn());
                        Log.d("AreaByRegionDataTitleAr", "searchDataResponse: " + getAreaByRegionResponse.getData().get(0).getTitleAr());
                    }
                    areasLiveData.postValue(getAreaByRegionResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }
            }
            @Override
            public void onFailure(Call<GetRegionResponse> call, Throwable t) {
            }
        });
        return areasLiveData;
    }

    /**
     * The restaurant check calls OnItemClicked with "can" or "cannot".
     */
    public interface MSGAdapterInterface{
        void OnItemClicked(String item);
    }
}
