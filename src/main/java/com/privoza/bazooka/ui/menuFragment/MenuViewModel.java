/*
 * Backs the menu screen. It takes the meal and app-version LiveData from MenuDataRepository and
 * runs its own Retrofit calls for the restaurant, a branch change, regions, areas, add-to-cart and
 * the cart. Results reach callers as LiveData filled by postValue, through MSGAdapterInterface
 * tags, or as Toasts, a progress dialog and navigation. Calls read and write static state in
 * Variable (token, region, language) and user fields in SharedPrefManager. A successful branch
 * change sets the region that the next menu request reads. Every call is asynchronous and returns
 * before its response is handled.
 */
package com.privoza.bazooka.ui.menuFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.AddToCartResponse;
import com.privoza.bazooka.network.models.AppVersionResponse;
import com.privoza.bazooka.network.models.CartResponse;
import com.privoza.bazooka.network.models.ChangeBranchResponse;
import com.privoza.bazooka.network.models.GetAllMealsResponse;
import com.privoza.bazooka.network.models.GetRegionResponse;
import com.privoza.bazooka.network.models.GetRestaurantResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuViewModel extends ViewModel {

    /**
     * Stored by sendNetworkConnection_get_restaurant; its callback uses the method parameter of
     * the same name, not this field.
     */
    private MSGAdapterInterface adapterInterface;
    /**
     * Set only by init(Context); the network methods take their own Context parameters instead.
     */
    private Context mContext;
    /**
     * Receives "sorry" or "update" from sendNetworkConnection_get_restaurant, depending on the
     * server message.
     */
    public interface MSGAdapterInterface {
        void OnItemClicked(String massageType);
    }
    /**
     * Stays null until init(Context) assigns it; both init methods use it as the "already
     * initialised" check.
     */
    MutableLiveData<GetAllMealsResponse> getAllMealsResponseMutableLiveData = null;
    MutableLiveData<AppVersionResponse> geAppVersionResponseMutableLiveData = null;
    MenuDataRepository homeRepository;
    /**
     * Only fetches the repository and leaves both LiveData fields null, so a later init(Context)
     * still runs in full.
     */
    public void init() {
        if (getAllMealsResponseMutableLiveData != null) {
            return;
        }
        homeRepository = MenuDataRepository.getInstance();
    }//End init method

    /**
     * The guard checks only the meals LiveData. If the meals request setup throws, that field
     * stays null, and the next init(Context) repeats both repository requests.
     */
    public void init(Context context) {
        if (getAllMealsResponseMutableLiveData != null) {
            return;
        }
        homeRepository = MenuDataRepository.getInstance();
        try {
            getAllMealsResponseMutableLiveData = homeRepository.getUserContactsMutableLiveData();
        } catch (Exception e) {

        }
        geAppVersionResponseMutableLiveData =homeRepository.getAppVersionResponseMutableLiveData();
        this.mContext=context;
    }//End init method


    public MutableLiveData<GetAllMealsResponse> getUserContactsDetailMutableLiveData() {
        return getAllMealsResponseMutableLiveData;
    }

    /**
     * Replacing the reference does not move observers: anything observing the previous LiveData
     * never sees values posted to the new one.
     */
    public void setGetAllMealsResponseMutableLiveData(MutableLiveData<GetAllMealsResponse> getAllMealsResponseMutableLiveData) {
        this.getAllMealsResponseMutableLiveData = getAllMealsResponseMutableLiveData;
    }

    public MutableLiveData<AppVersionResponse> getGeAppVersionResponseMutableLiveData() {
        return geAppVersionResponseMutableLiveData;
    }

    public void setGeAppVersionResponseMutableLiveData(MutableLiveData<AppVersionResponse> geAppVersionResponseMutableLiveData) {
        this.geAppVersionResponseMutableLiveData = geAppVersionResponseMutableLiveData;
    }

    /**
     * Instance used for the instance-level setters in the restaurant callback; the branch-change
     * callback uses static setters instead.
     */
    Variable variable = new Variable();
    GetRestaurantResponse getRestaurantResponse;
    public void sendNetworkConnection_get_restaurant(MSGAdapterInterface adapterInterface, View view, final Context mContext, final String region) {
        try {
            this.adapterInterface=adapterInterface;
            // Sends the caller's region together with the restaurant id currently held in
            // Variable.
            Call<GetRestaurantResponse> call = ConnectionManager.createRetrofitConnection().doGetRestaurant(region,Variable.getResturant_id());
            call.enqueue(new Callback<GetRestaurantResponse>() {
                @Override
                public void onResponse(Call<GetRestaurantResponse> call, Response<GetRestaurantResponse> response) {
                    try {
                        getRestaurantResponse = response.body();
                        try {
                            // Only this exact message text yields "sorry"; any other message takes
                            // the else branch. A null body or message throws a
                            // NullPointerException, which the inner catch swallows, so no callback
                            // is made.
                            if (getRestaurantResponse.getMessage().equals("Sorry this resturant branch doesnot deliver to your address")) {
                                adapterInterface.OnItemClicked("sorry");

                            } else {
                                // Each value is read with toString(). If a field such as getVat()
                                // is null, the NullPointerException stops the chain midway, and
                                // the setters already run stay applied. In that case "update" is
                                // never sent.
                                variable.setResturant_id(getRestaurantResponse.getData().getId().toString());
                                variable.setResturant_branch_id(getRestaurantResponse.getData().getBranchId().toString());
                                variable.setService_charge(getRestaurantResponse.getData().getServiceCharge().toString());
                                variable.setDelivery_cost(getRestaurantResponse.getData().getDeliveryCost().toString());
                                variable.setVat(getRestaurantResponse.getData().getVat().toString());
                                variable.setResturant_slug(getRestaurantResponse.getData().getSlug().toString());
                                variable.setIs_open(getRestaurantResponse.getData().getIsOpen().toString());
                                adapterInterface.OnItemClicked("update");
                            }


                        } catch (NullPointerException e) {

                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetRestaurantResponse> call, Throwable t) {
                    // Any transport failure shows the generic error Toast, and the adapter
                    // callback is not invoked.
                    Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Null when the body was empty or before the first response.
     */
    ChangeBranchResponse changeBranchResponse;// Last response of the change-branch request
    public void sendNetworkConnection_changeBranch( final View view, final Context mContext, final String cityId, final String regionId) {


        // The stored JWT is sent as a Bearer Authorization value; a null token becomes the text
        // "Bearer null".
        String userToken = Variable.getJWToken();


        Call<ChangeBranchResponse> call = ConnectionManager.createRetrofitConnection().doChangeBranch(
                "Bearer " + userToken
                , cityId,regionId);


        call.enqueue(new Callback<ChangeBranchResponse>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<ChangeBranchResponse> call, @NonNull retrofit2.Response<ChangeBranchResponse> response) {
                try {
                    changeBranchResponse = response.body();
                    try {
                        // Only this exact success message applies the changes below; any other
                        // message leaves Variable, preferences and navigation untouched.
                        if (changeBranchResponse.getMessage().equals("Current Branch updated successfully")) {

                            Variable.setBranchNameEN(changeBranchResponse.getData().getCurrentResturantBranchEn());
                            Variable.setBranchNameAR(changeBranchResponse.getData().getCurrentResturantBranchAr());

                            Variable.setBranchNameEN(changeBranchResponse.getData().getCurrentResturantBranchEn());
                            Variable.setBranchNameAR(changeBranchResponse.getData().getCurrentResturantBranchAr());
                            // The region must be set before getMenuMutableLiveData() runs below,
                            // because that request reads Variable.getRegion() to pick its region.
                            Variable.setRegion(String.valueOf(changeBranchResponse.getData().getCurrentRegion()));
                            Variable.setRegionChosenEN(String.valueOf(changeBranchResponse.getData().getCurrentRegionNameEn()));
                            Variable.setRegionChosenAR(String.valueOf(changeBranchResponse.getData().getCurrentRegionNameAr()));


                            Variable.setCity(String.valueOf(changeBranchResponse.getData().getCurrentCity()));

                            // String.valueOf turns a null field into the four-character text
                            // "null", so a missing email is stored as "null" rather than cleared.
                            SharedPrefManager.setDefaults("userID", String.valueOf(changeBranchResponse.getData().getId()), mContext);
                            SharedPrefManager.setDefaults("userEmail", String.valueOf(changeBranchResponse.getData().getEmail()), mContext);
                            SharedPrefManager.setDefaults("userFirstName", String.valueOf(changeBranchResponse.getData().getFirstName()), mContext);
                            SharedPrefManager.setDefaults("userLastName", String.valueOf(changeBranchResponse.getData().getLastName()), mContext);
                            SharedPrefManager.setDefaults("userPhone", String.valueOf(changeBranchResponse.getData().getMobile()), mContext);
                            SharedPrefManager.setDefaults("userCity", String.valueOf(changeBranchResponse.getData().getCurrentCity()), mContext);
                            SharedPrefManager.setDefaults("userRegion", String.valueOf(changeBranchResponse.getData().getCurrentRegion()), mContext);







                            // Refreshes the menu for the new region; its callback also swaps
                            // getAllMealsResponseMutableLiveData to the new LiveData.
                            getMenuMutableLiveData();

                            // findNavController throws IllegalStateException when the view has no
                            // NavController; the outer catch logs it and skips the navigation.
                            final NavController navController = Navigation.findNavController(view);
                            Bundle bundle = new Bundle();

                            // Re-opens menuFragment with updateStatus "1" in its arguments,
                            // letting the destination know the branch changed.
                            bundle.putString("updateStatus", "1");
                            navController.navigate(R.id.menuFragment, bundle);



                        }
                    } catch (NullPointerException e) {

                        e.printStackTrace();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ChangeBranchResponse> call, @NonNull Throwable t) {
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();
            }
        });

    }



    /**
     * Same request as MenuDataRepository.getUserContactsMutableLiveData, but the result goes into
     * this ViewModel's fields so it can replace the meals LiveData from a callback.
     */
    public MutableLiveData<GetAllMealsResponse> getMenuMutableLiveData() {
        // create MutableLiveData object of GetAllMealsResponse Class
        final MutableLiveData<GetAllMealsResponse> data = new MutableLiveData<>();

        //Here we need to call the API  and get the result by using below code.
        Variable x=new Variable();
        // Same region fallback as the repository: "19" unless Variable.getRegion() returns a
        // non-empty value without throwing.
        String region = "19";
        try {
            if (!Variable.getRegion().equals(""))
                region=Variable.getRegion();

        } catch (Exception e) {

        }
        String lang=Variable.getLang();
        Call<GetAllMealsResponse> call = ConnectionManager.createRetrofitConnection().doGetAllMeals(region, "57",lang);
        call.enqueue(new Callback<GetAllMealsResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetAllMealsResponse> call, @NonNull Response<GetAllMealsResponse> response) {
                // Writes the getAllMealsResponse field declared further down; a null body makes
                // getData() throw, and then nothing is posted or swapped.
                getAllMealsResponse = response.body();
                try {
                    // The result of this check is not used
                    if (getAllMealsResponse.getData().size() != 0 && !getAllMealsResponse.getData().isEmpty()) {


                    }
                    Log.d("MenuDataRepository", "searchDataResponse: " + getAllMealsResponse);


                    Log.d("MenuDataRepository", "onResponse: " + getAllMealsResponse.getData());
                    data.postValue(getAllMealsResponse);
                    // After posting, the field points to this new LiveData, so
                    // getUserContactsDetailMutableLiveData() returns it from now on.
                    setGetAllMealsResponseMutableLiveData(data);

                    Log.d("MenuDataRepository", "onResponse: " + data.getValue());

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<GetAllMealsResponse> call, Throwable t) {

            }
        });
        return data;
    }

    GetAllMealsResponse getAllMealsResponse = new GetAllMealsResponse();
    String cityID = "";
    String regionID = "";
    MutableLiveData<GetRegionResponse> getRegionResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<GetRegionResponse> getAreaByRegionResponseMutableLiveData = new MutableLiveData<>();
    GetRegionResponse getRegionResponse = new GetRegionResponse();
    GetRegionResponse getAreaByRegionResponse = new GetRegionResponse();

    public MutableLiveData<GetRegionResponse>
    getRegionLiveData() {
        // create MutableLiveData object of GetRegionResponse Class
        final MutableLiveData<GetRegionResponse> data = new MutableLiveData<>();

        //Here we need to call the API  and get the result by using below code.
        Variable x=new Variable();
        // Takes no arguments; the server decides which regions to return.
        Call<GetRegionResponse> call = ConnectionManager.createRetrofitConnection().getRegion(

        );
        call.enqueue(new Callback<GetRegionResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetRegionResponse> call, @NonNull Response<GetRegionResponse> response) {
                getRegionResponse = response.body();
                try {
                    // get(0) throws IndexOutOfBoundsException on an empty list. The catch logs it,
                    // and the response is never posted, so an empty region list leaves observers
                    // without a value.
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

    public MutableLiveData<GetRegionResponse>
    getAreaByRegionMutableLiveData() {
        // create MutableLiveData object of GetRegionResponse Class
        final MutableLiveData<GetRegionResponse> data = new MutableLiveData<>();

        //Here we need to call the API  and get the result by using below code.
        try {
            Variable x=new Variable();
            // Sends the region id held in Variable.getAreaByRegion(), so that value must be set
            // before this method is called.
            Call<GetRegionResponse> call = ConnectionManager.createRetrofitConnection().getArea(
                    Variable.getAreaByRegion());
            call.enqueue(new Callback<GetRegionResponse>() {
                @Override
                public void onResponse(@NonNull Call<GetRegionResponse> call, @NonNull Response<GetRegionResponse> response) {
                    // Posted without a null check, so a non-2xx response delivers null to
                    // observers.
                    getAreaByRegionResponse = response.body();
                    try {
                        data.postValue(getAreaByRegionResponse);
                        data.postValue(getAreaByRegionResponse);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                    }

                }

                @Override
                public void onFailure(Call<GetRegionResponse> call, Throwable t) {
                }
            });
        } catch (Exception e) {

        }
        return data;
    }//End GetAreaByRegion Method
    AddToCartResponse addToCartResponse = new AddToCartResponse();

    // Add meal To Cart Service
    public void sendNetworkConnection_add_to_cart(final Context mContext,JsonObject cartObject) {

        Log.i("********", "sendNetworkConnection_add_to_cart: ");
        Log.i("********", "sendNetworkConnection_add_to_cart: "+cartObject.toString());


        String userToken = Variable.getJWToken();

        // Each callback path dismisses this dialog; because it is not cancelable, the user stays
        // blocked until the request finishes or fails.
        final ProgressBar progressBar = new ProgressBar(mContext);
        // Set progressBar layout parameters
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        progressBar.setLayoutParams(layoutParams);
        final AlertDialog.Builder alt_bld = new AlertDialog.Builder(mContext);
        alt_bld.setView(progressBar);
        alt_bld.setCancelable(false);
        final Dialog dialog = alt_bld.create();
        // Get a drawable instance
        ColorDrawable cd = new ColorDrawable(0);
        // Set the dialog translucent background
        dialog.getWindow().setBackgroundDrawable(cd);
        dialog.show();

        Call<AddToCartResponse> call = ConnectionManager.createRetrofitConnection().doAddToCart(
                "Bearer " + userToken
                ,cartObject
        );
        call.enqueue(new Callback<AddToCartResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddToCartResponse> call, @NonNull retrofit2.Response<AddToCartResponse> response) {
                // Dismissed before the body is read, so the dialog closes even when parsing below
                // throws.
                if (dialog.isShowing())
                    dialog.dismiss();
                try {
                    addToCartResponse = response.body();
                    // response.body().toString() throws NullPointerException on an empty body. The
                    // catch below then shows the handling message.
                    Log.d("****", "onResponse: "+response.body().toString());
                    // With null data, no Toast is shown and the local cart copy is kept.
                    if (addToCartResponse.getData() == null) {

                    } else {
                        Variable var=new Variable();
                        // The product described by cartObject is removed from the locally held
                        // cart only after the server returned data.
                        var.removeCartProduct(cartObject, new Gson());
                        // The server message is compared with a fixed Arabic success text. A match
                        // shows the app's own success string, and any other message is shown to
                        // the user as sent.
                        if (addToCartResponse.getMessage().equals("تمت الاضاقة بنجاح")) {
                            Toast.makeText(mContext, R.string.meal_details_fragment_successfully_add_to_cart_text, Toast.LENGTH_LONG).show();
                            Log.d("******addToCart******","addToCartResponse.getMessage()   "+addToCartResponse.getMessage().toString());


                        } else {
                            Toast.makeText(mContext,addToCartResponse.getMessage(), Toast.LENGTH_LONG).show();

                        }
                    }

                }
                catch (NullPointerException e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mContext, R.string.meal_details_handling_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AddToCartResponse> call, @NonNull Throwable t) {
                dialog.dismiss();
            }
        });

    }
    CartResponse cartResponse = new CartResponse();

    /**
     * Loads the cart identified by Variable.getItemID() for the current token and language, and
     * delivers it through a new LiveData.
     */
    public MutableLiveData<CartResponse>
    getUserCartResponseMutableLiveData() {
        // create MutableLiveData object of CartResponse Class
        final MutableLiveData<CartResponse> data = new MutableLiveData<>();

        //Here we need to call the API  and get the result by using below code.
        Variable var = new Variable();
        String userToken = Variable.getJWToken();
        String cartID = Variable.getItemID();
        Call<CartResponse> call = ConnectionManager.createRetrofitConnection().doCart(
                "Bearer " + userToken, cartID,Variable.getLang()
        );
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(@NonNull Call<CartResponse> call, @NonNull Response<CartResponse> response) {
                // The body is posted without a null check, so an error response delivers null to
                // observers.
                data.postValue(response.body());
                cartResponse = response.body();
                try {
                    data.postValue(cartResponse);


                    Log.d("SubSpecialityViewModel", "onResponse: " + response);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {

            }
        });
        return data;
    }
}
