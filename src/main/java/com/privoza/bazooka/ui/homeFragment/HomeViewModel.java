/*
 * Holds the home screen's state and runs its server requests through Retrofit services built by
 * ConnectionManager. The two init overloads connect LiveData fields to the HomeDataRepository
 * singleton. Each request method starts an asynchronous call and returns a new MutableLiveData at
 * once, which is filled later through postValue. Request parameters such as token, language,
 * region and restaurant id come from Variable, and some responses write results back into Variable
 * and SharedPrefManager. The add-to-cart, branch-change and restaurant calls also show dialogs or
 * toasts or navigate, so they need a live Context or View when the response arrives.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.privoza.bazooka.network.models.AddToCartResponse;
import com.privoza.bazooka.network.models.AppVersionResponse;
import com.privoza.bazooka.network.models.CartResponse;
import com.privoza.bazooka.network.models.ChangeBranchResponse;
import com.privoza.bazooka.network.models.DeleteResponse;
import com.privoza.bazooka.network.models.GetAllMealsResponse;
import com.privoza.bazooka.network.models.GetRegionResponse;
import com.privoza.bazooka.network.models.GetRestaurantResponse;
import com.privoza.bazooka.network.models.HomeResponse;
import com.privoza.bazooka.network.models.PopUpImageResponse;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The non-LiveData response fields hold the last body received by each callback and are
 * overwritten on every response, including with null bodies.
 */
public class HomeViewModel extends ViewModel {
    /**
     * Variable instance the restaurant callback uses to store the selected restaurant's details.
     */
    Variable variable = new Variable();
    ChangeBranchResponse changeBranchResponse;
    /**
     * Null until init() runs. The menu callback also replaces it with the LiveData of the latest
     * menu request.
     */
    MutableLiveData<GetAllMealsResponse> getAllMealsResponseMutableLiveData = null;
    /**
     * Null until init(Context) assigns it. Both init overloads test this field to decide whether
     * to return early.
     */
    MutableLiveData<HomeResponse> homeDataResponseMutableLiveData = null;
    MutableLiveData<PopUpImageResponse> homePopUpImageMutableLiveData = null;
    MutableLiveData<AppVersionResponse> geAppVersionResponseMutableLiveData = null;
    MutableLiveData<GetRegionResponse> getAreaByRegionResponseMutableLiveData = new MutableLiveData<>();
    GetRegionResponse getAreaByRegionResponse = new GetRegionResponse();
    AddToCartResponse addToCartResponse = new AddToCartResponse();
    HomeResponse userDeleteResponse;
    HomeDataRepository homeRepository;
    HomeResponse homeResponse = new HomeResponse();
    GetRestaurantResponse getRestaurantResponse;
    PopUpImageResponse popUpImageResponse = new PopUpImageResponse();
    DeleteResponse deleteResponse;
    MutableLiveData<GetRegionResponse> getRegionResponseMutableLiveData = new MutableLiveData<>();
    GetRegionResponse getRegionResponse = new GetRegionResponse();
    CartResponse cartResponse = new CartResponse();
    /**
     * Only init(Context) sets this, and the ViewModel then keeps that context for as long as it
     * lives.
     */
    private Context mContext;
    GetAllMealsResponse getAllMealsResponse = new GetAllMealsResponse();

    /**
     * Returns early only after init(Context) has set the home LiveData, because this overload
     * never assigns it. Otherwise it fetches the repository singleton and takes its meals, pop-up
     * and app-version LiveData.
     */
    public void init() {
        if (homeDataResponseMutableLiveData != null) {
            return;
        }
        homeRepository = HomeDataRepository.getInstance();
        getAllMealsResponseMutableLiveData = homeRepository.getUserContactsMutableLiveData();
        homePopUpImageMutableLiveData = homeRepository.getPopUpImageMutableLiveData();
        geAppVersionResponseMutableLiveData = homeRepository.getAppVersionResponseMutableLiveData();

    }

    /**
     * On the first call it wires the home, pop-up and version LiveData and keeps the context. Once
     * the repository has returned a non-null home LiveData, later calls return immediately and the
     * first context is kept.
     */
    public void init(Context context) {
        if (homeDataResponseMutableLiveData != null) {
            return;
        }

        homeRepository = HomeDataRepository.getInstance();
        homeRepository = HomeDataRepository.getInstance();
        homeDataResponseMutableLiveData = homeRepository.getUserHomeResponseMutableLiveData();
        homePopUpImageMutableLiveData = homeRepository.getPopUpImageMutableLiveData();
        geAppVersionResponseMutableLiveData = homeRepository.getAppVersionResponseMutableLiveData();
        mContext = context;
    }

    /**
     * Returns null if init(Context) has not run.
     */
    public MutableLiveData<HomeResponse> getHomeDataResponseMutableLiveData() {
        return homeDataResponseMutableLiveData;
    }

    public MutableLiveData<PopUpImageResponse> getHomePopUpImageMutableLiveData() {
        return homePopUpImageMutableLiveData;
    }

    public void setHomePopUpImageMutableLiveData(MutableLiveData<PopUpImageResponse> homePopUpImageMutableLiveData) {
        this.homePopUpImageMutableLiveData = homePopUpImageMutableLiveData;
    }

    public MutableLiveData<AppVersionResponse> getGeAppVersionResponseMutableLiveData() {
        return geAppVersionResponseMutableLiveData;
    }

    public void setGeAppVersionResponseMutableLiveData(MutableLiveData<AppVersionResponse> geAppVersionResponseMutableLiveData) {
        this.geAppVersionResponseMutableLiveData = geAppVersionResponseMutableLiveData;
    }

    /**
     * Each call sends a new home request for the current language and returns a new LiveData that
     * stays empty until the callback posts. Observers of an earlier returned instance never see
     * this result.
     */
    public MutableLiveData<HomeResponse> getHomeResponseMutableLiveData() {

        MutableLiveData<HomeResponse> data = new MutableLiveData<>();
        Variable variable = new Variable();
        String token = Variable.getJWToken();
        String lang = Variable.getLang();

        Call<HomeResponse> call = ConnectionManager.createRetrofitConnection().doHome(variable.getLang());

        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                // postValue hands the value to the main thread whatever thread runs the callback.
                // For a non-2xx response the body is null, and that null is posted as well.
                data.postValue(response.body());
                // Keeps the last body in the shared field so the rest of the ViewModel can read
                // it.
                homeResponse = response.body();

                try {

                    data.postValue(homeResponse);
                    Log.d("HomeResponse", "onResponse: " + response);
                } catch (Exception e) {

                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            // Nothing is posted on a network failure, so observers never get a callback for this
            // request.
            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {

            }
        });

        return data;
    }

    /**
     * Same pattern as the home request, but the pop-up image call takes no parameters.
     */
    public MutableLiveData<PopUpImageResponse> getPopUpImageResponseMutableLiveData() {

        MutableLiveData<PopUpImageResponse> data = new MutableLiveData<>();
        Variable variable = new Variable();
        String token = Variable.getJWToken();
        String lang = Variable.getLang();
        Call<PopUpImageResponse> call = ConnectionManager.createRetrofitConnection().doPopUpImage();

        call.enqueue(new Callback<PopUpImageResponse>() {
            @Override
            public void onResponse(Call<PopUpImageResponse> call, Response<PopUpImageResponse> response) {
                data.postValue(response.body());
                // Stores the latest pop-up body, which may be null, in the shared field.
                popUpImageResponse = response.body();

                try {

                    data.postValue(popUpImageResponse);
                    Log.d("HomeResponse", "onResponse: " + response);
                } catch (Exception e) {

                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            // A failure leaves the returned LiveData without a value.
            @Override
            public void onFailure(Call<PopUpImageResponse> call, Throwable t) {

            }
        });

        return data;
    }

    public void setHomeDataResponseMutableLiveData(MutableLiveData<HomeResponse> homeDataResponseMutableLiveData) {
        this.homeDataResponseMutableLiveData = homeDataResponseMutableLiveData;
    }

    /**
     * The area request uses Variable's area-by-region value as its argument. The outer try
     * swallows any exception while the call is set up, and the caller then gets an empty LiveData.
     */
    public MutableLiveData<GetRegionResponse> getAreaByRegionMutableLiveData() {

        MutableLiveData<GetRegionResponse> data = new MutableLiveData<>();

        try {
            Variable variable = new Variable();

            Call<GetRegionResponse> call = ConnectionManager.createRetrofitConnection().getArea(variable.getAreaByRegion());

            call.enqueue(new Callback<GetRegionResponse>() {
                @Override
                public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                    // A null body is stored and posted as-is, because nothing here dereferences
                    // it.
                    getAreaByRegionResponse = response.body();
                    try {
                        data.postValue(getAreaByRegionResponse);

                        data.postValue(getAreaByRegionResponse);
                    } catch (Exception e) {

                        e.printStackTrace();
                        Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                    }
                }

                // Failures are ignored, and no value is posted.
                @Override
                public void onFailure(Call<GetRegionResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Requests the region list. Unlike the area request, a value is posted only if the logging
     * below succeeds.
     */
    public MutableLiveData<GetRegionResponse> getRegionLiveData() {

        MutableLiveData<GetRegionResponse> data = new MutableLiveData<>();

        Variable variable = new Variable();
        Call<GetRegionResponse> call = ConnectionManager.createRetrofitConnection().getRegion();

        call.enqueue(new Callback<GetRegionResponse>() {
            @Override
            public void onResponse(Call<GetRegionResponse> call, Response<GetRegionResponse> response) {
                getRegionResponse = response.body();
                try {
                    // These logs read the first element before postValue runs. A null body or an
                    // empty data list throws, for example get(0) on an empty list, and the catch
                    // below then skips posting entirely.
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

            // A network failure leaves the LiveData empty.
            @Override
            public void onFailure(Call<GetRegionResponse> call, Throwable t) {

            }
        });
        return data;
    }

    /**
     * Shows a non-cancelable spinner dialog built from the given context, so that context must be
     * able to host a dialog, as an Activity can. It then posts the JSON item to the cart endpoint
     * with the bearer token.
     */
    public void sendNetworkConnection_add_to_cart(Context context, JsonObject object) {

        Log.i("********", "sendNetworkConnection_add_to_cart: ");
        Log.i("********", "sendNetworkConnection_add_to_cart: " + object.toString());
        String token = Variable.getJWToken();

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(progressBar);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        // The transparent window background leaves only the spinner visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // The token is sent as an Authorization-style value prefixed with "Bearer ".
        Call<AddToCartResponse> call = ConnectionManager.createRetrofitConnection().doAddToCart("Bearer " + token, object);

        call.enqueue(new Callback<AddToCartResponse>() {
            @Override
            public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {

                // The dialog is dismissed first, so it closes on any HTTP response, even one whose
                // body fails to parse.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                try {

                    // A null body, which is usual for error status codes, makes the toString call
                    // below throw NullPointerException. That leads to the generic handling toast.
                    addToCartResponse = response.body();
                    Log.d("****", "onResponse: " + response.body().toString());

                    // Only when the response carries data is the same JSON item removed from
                    // Variable's locally kept cart and a toast shown. If data is null, the user
                    // sees nothing.
                    if (addToCartResponse.getData() != null) {
                        Variable variable = new Variable();
                        variable.removeCartProduct(object, new Gson());
                        // An exact match with this fixed server message shows the app's localized
                        // success string. Any other message text is shown to the user verbatim.
                        if(addToCartResponse.getMessage().equals("\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d")) {
                            Toast.makeText(context, R.string.meal_details_fragment_successfully_add_to_cart_text, Toast.LENGTH_LONG).show();
                            Log.d("******addToCart******", "addToCartResponse.getMessage()   " + addToCartResponse.getMessage().toString());
                        }else{
                            Toast.makeText(context, addToCartResponse.getMessage(), Toast.LENGTH_LONG).show();

                        }


                    }


                } catch (NullPointerException e) {
                    // Only NullPointerException is caught here, so any other runtime exception
                    // from the response handling is not handled in this callback.
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(context, R.string.meal_details_handling_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddToCartResponse> call, Throwable t) {

                // A transport failure closes the spinner without telling the user anything.
                dialog.dismiss();

            }
        });

    }

    /**
     * Fetches the cart using the token, the item id and the language held in Variable. Like the
     * other getters, it returns an empty LiveData that the callback fills later.
     */
    public MutableLiveData<CartResponse> getUserCartResponseMutableLiveData() {

        MutableLiveData<CartResponse> data = new MutableLiveData<>();
        Variable variable = new Variable();
        String token = Variable.getJWToken();
        String itemID = Variable.getItemID();

        String lang = Variable.getLang();
        Call<CartResponse> call = ConnectionManager.createRetrofitConnection().doCart("Bearer " + token, itemID, lang);

        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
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

            // On failure nothing is posted.
            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {

            }
        });

        return data;
    }

    /**
     * Asks the server to switch the user's branch for the given city and region. The view must
     * still belong to a NavController when the reply arrives, because a successful switch
     * navigates from it.
     */
    public void sendNetworkConnection_changeBranch(View view, Context context, String cityId, String regionId) {

        String token = Variable.getJWToken();
        Call<ChangeBranchResponse> call = ConnectionManager.createRetrofitConnection().doChangeBranch("Bearer " + token, cityId, regionId);

        call.enqueue(new Callback<ChangeBranchResponse>() {
            @Override
            public void onResponse(Call<ChangeBranchResponse> call, Response<ChangeBranchResponse> response) {

                try {
                    changeBranchResponse = response.body();

                    try {
                        // Only this exact English success message triggers the updates. A null
                        // message or null data throws NullPointerException and is swallowed, so
                        // nothing changes.
                        if (changeBranchResponse.getMessage().equals("Current Branch updated successfully")) {
                                // Branch names, region and city go into Variable first so that the
                                // menu reload below already sees the new region.
                                Variable.setBranchNameEN(changeBranchResponse.getData().getCurrentResturantBranchEn());
                                Variable.setBranchNameAR(changeBranchResponse.getData().getCurrentResturantBranchAr());
                                Variable.setBranchNameEN(changeBranchResponse.getData().getCurrentResturantBranchEn());
                                Variable.setBranchNameAR(changeBranchResponse.getData().getCurrentResturantBranchAr());
                                // String.valueOf turns a null object into the text "null" instead
                                // of throwing, so a missing value is stored as that text.
                                Variable.setRegion(String.valueOf(changeBranchResponse.getData().getCurrentRegion()));
                                Variable.setRegionChosenEN(String.valueOf(changeBranchResponse.getData().getCurrentRegionNameEn()));
                                Variable.setRegionChosenAR(String.valueOf(changeBranchResponse.getData().getCurrentRegionNameAr()));
                                Variable.setCity(String.valueOf(changeBranchResponse.getData().getCurrentCity()));
                                // The user's profile fields are persisted through
                                // SharedPrefManager from the same response, with the given
                                // context.
                                SharedPrefManager.setDefaults("userID", String.valueOf(changeBranchResponse.getData().getId()), context);
                                SharedPrefManager.setDefaults("userEmail", String.valueOf(changeBranchResponse.getData().getEmail()), context);
                                SharedPrefManager.setDefaults("userFirstName", String.valueOf(changeBranchResponse.getData().getFirstName()), context);
                                SharedPrefManager.setDefaults("userLastName", String.valueOf(changeBranchResponse.getData().getLastName()), context);
                                SharedPrefManager.setDefaults("userPhone", String.valueOf(changeBranchResponse.getData().getMobile()), context);
                                SharedPrefManager.setDefaults("userCity", String.valueOf(changeBranchResponse.getData().getCurrentCity()), context);
                                SharedPrefManager.setDefaults("userRegion", String.valueOf(changeBranchResponse.getData().getCurrentRegion()), context);

                                 // The returned LiveData is discarded. The menu callback itself
                                 // replaces getAllMealsResponseMutableLiveData with the new
                                 // result.
                                 getMenuMutableLiveData();
                                Bundle bundle = new Bundle();
                                bundle.putString("updateStatus", "1");
                            // Returns to the home destination with updateStatus set to "1". If no
                            // NavController is found, the exception is caught by the outer catch.
                            Navigation.findNavController(view).navigate(R.id.homeFragment, bundle);


                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ChangeBranchResponse> call, Throwable t) {
                // Only transport failures reach this toast. An unexpected server message fails
                // silently.
                Toast.makeText(context, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

            }
        });

    }

    public void setGetAllMealsResponseMutableLiveData(MutableLiveData<GetAllMealsResponse> getAllMealsResponseMutableLiveData) {
        this.getAllMealsResponseMutableLiveData = getAllMealsResponseMutableLiveData;
    }

    /**
     * Builds the menu request from an area id, a fixed restaurant id and the language. A region of
     * "" or null keeps the default area "19". A stored region such as "23" replaces it, so "23" is
     * sent.
     */
    public MutableLiveData<GetAllMealsResponse> getMenuMutableLiveData() {
        // Default area, replaced by the stored region when one is set
        String areaID = "19";
        String restaurantID = "57";

        MutableLiveData<GetAllMealsResponse> data = new MutableLiveData<>();
        Variable variableloc = new Variable();

        try {
            String region = Variable.getRegion();
            // A null region throws here, the empty catch swallows it, and the default area stays
            // in use.
            if (!region.equals("")) {
                areaID = region;
            }

        } catch (Exception e) {

        }

        String lang = Variable.getLang();

        Call<GetAllMealsResponse> call = ConnectionManager.createRetrofitConnection().doGetAllMeals(areaID, restaurantID, lang);

        call.enqueue(new Callback<GetAllMealsResponse>() {
            @Override
            public void onResponse(Call<GetAllMealsResponse> call, Response<GetAllMealsResponse> response) {
                getAllMealsResponse = response.body();

                try {
                    // A null body or null data list throws at this point, so nothing is posted and
                    // the field is not replaced.
                    if (getAllMealsResponse.getData().size() != 0) {
                        boolean isEmpty = getAllMealsResponse.getData().isEmpty();

                    }

                    Log.d("MenuDataRepository", "searchDataResponse: " + getAllMealsResponse);
                    Log.d("MenuDataRepository", "onResponse: " + getAllMealsResponse.getData());
                    data.postValue(getAllMealsResponse);

                    // Repoints the ViewModel's meals LiveData field at this request's LiveData,
                    // which now carries the result.
                    setGetAllMealsResponseMutableLiveData(data);

                    // postValue runs later on the main thread, so getValue here can still return
                    // the earlier value, which may be null.
                    Log.d("MenuDataRepository", "onResponse: " + (data.getValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }
            }

            // A failure posts nothing and leaves the field unchanged.
            @Override
            public void onFailure(Call<GetAllMealsResponse> call, Throwable t) {

            }
        });
        return data;
    }

    /**
     * The restaurantId sent with the regionId comes from Variable.getResturant_id(). Setting up the
     * call is wrapped so that an exception there is swallowed.
     */
    public void sendNetworkConnection_get_restaurant(View view, Context context, String regionId) {
        // The restaurant id comes from Variable as it is when the call is made, not when the reply
        // arrives.
        try {
            String restaurantId = Variable.getResturant_id();
            Call<GetRestaurantResponse> call = ConnectionManager.createRetrofitConnection().doGetRestaurant(regionId, restaurantId);

            call.enqueue(new Callback<GetRestaurantResponse>() {
                @Override
                public void onResponse(Call<GetRestaurantResponse> call, Response<GetRestaurantResponse> response) {

                    try {
                        getRestaurantResponse = response.body();

                        try {
                            // Any message other than this exact refusal text counts as success, so
                            // every other reply writes its data into Variable.
                            if (!getRestaurantResponse.getMessage().equals("Sorry this resturant branch doesnot deliver to your address")) {

                                // The setters run in order and each calls toString. A null field
                                // throws partway through, leaving the earlier values updated and
                                // the later ones unchanged.
                                variable.setResturant_id(getRestaurantResponse.getData().getId().toString());
                                variable.setResturant_branch_id(getRestaurantResponse.getData().getBranchId().toString());
                                variable.setService_charge(getRestaurantResponse.getData().getServiceCharge().toString());
                                variable.setDelivery_cost(getRestaurantResponse.getData().getDeliveryCost().toString());
                                variable.setVat(getRestaurantResponse.getData().getVat().toString());
                                variable.setResturant_slug(getRestaurantResponse.getData().getSlug().toString());
                                variable.setIs_open(getRestaurantResponse.getData().getIsOpen().toString());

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
                    // A transport failure shows a retry toast, but the refusal message and null
                    // bodies produce no feedback.
                    Toast.makeText(context, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show();

                }
            });
        } catch (Exception e) {
        }
    }

}
