/*
 * Fetches home-screen data over Retrofit through one shared instance: all meals for a region and
 * branch, the home payload, a popup image and the app version. Each getter creates a fresh
 * MutableLiveData, enqueues an asynchronous call and returns the LiveData at once, still empty.
 * The callback later posts the response body to it. The latest body of each kind is also kept in
 * an instance field, which every response of that kind overwrites. onFailure does nothing in any
 * of them, so a failed call never posts a value.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.AppVersionResponse;
import com.privoza.bazooka.network.models.GetAllMealsResponse;
import com.privoza.bazooka.network.models.HomeResponse;
import com.privoza.bazooka.network.models.PopUpImageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDataRepository {
    /**
     * Created on the first getInstance call and reused afterwards, so the response fields below
     * are shared by every caller.
     */
    private static HomeDataRepository instance;
    GetAllMealsResponse getAllMealsResponse = new GetAllMealsResponse();
    HomeResponse getHomeResponse = new HomeResponse();
    PopUpImageResponse getPopUpImageResponse = new PopUpImageResponse();
    Variable var = new Variable();
    AppVersionResponse cartResponse = new AppVersionResponse();

    public static HomeDataRepository getInstance() {
        if (instance == null) {
            instance = new HomeDataRepository();
        }
        return instance;
    }

    public MutableLiveData<GetAllMealsResponse> getUserContactsMutableLiveData() {
        MutableLiveData<GetAllMealsResponse> data = new MutableLiveData<>();
        // The slug falls back to "19" when getRegion returns an empty string or throws, and the
        // branch is fixed at "57"; for example, region "" gives slug "19" and region "5" gives
        // slug "5".
        String slug = "19";
        new Variable();
        try {
            String region = Variable.getRegion();
            if (!region.equals("")) {
                slug = region;
            }
        } catch (Exception e) {

        }
        String country = Variable.getLang();
        String global_branch_name = "57";
        Call<GetAllMealsResponse> call = ConnectionManager.createRetrofitConnection().doGetAllMeals(slug, global_branch_name,country);
        call.enqueue(new Callback<GetAllMealsResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetAllMealsResponse> call, Response<GetAllMealsResponse> response) {
                // A null body makes getData() throw inside the try, so nothing is posted and only
                // the log line records the failure.
                getAllMealsResponse = response.body();
                try {
                    if(getAllMealsResponse.getData().size() != 0 || !getAllMealsResponse.getData().isEmpty()){

                    }

                    Log.d("MenuDataRepository", "searchDataResponse: " +  getAllMealsResponse);
                    Log.d("MenuDataRepository", "onResponse: " +  getAllMealsResponse.getData());
                    // postValue hands the value to the main thread later, so the getValue log just
                    // after may still show the previous value, which is null on the first call.
                    data.postValue(getAllMealsResponse);
                    Log.d("MenuDataRepository", "onResponse: " + data.getValue());
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("***Home Response***","Exception Message: "+e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetAllMealsResponse> call, Throwable t) {

            }
        });
        return data;
    }





    public MutableLiveData<HomeResponse> getUserHomeResponseMutableLiveData() {
        MutableLiveData<HomeResponse> data = new MutableLiveData<>();
        new Variable();
        String JWToken = Variable.getJWToken();

        String country = Variable.getLang();
        Call<HomeResponse> call = ConnectionManager.createRetrofitConnection().doHome(Variable.getLang());
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(@NonNull Call<HomeResponse> call, Response<HomeResponse> response) {
                // A null body is ignored and nothing is posted.
                if (response.body() == null) return;
                getHomeResponse = response.body();
                Log.d("getHomeResponse", "onResponse: " +  getHomeResponse.getData());
                Log.d("getHomeResponse", "onResponse: " + response);
               // Posting before the try means observers still get the home response when the
               // meal-size check below throws, for example because getData() or getMeals() is
               // null.
               data.postValue(getHomeResponse);
               try{
                   data.postValue(getHomeResponse);
                   if(getHomeResponse.getData().getMeals().size() == 0 || getHomeResponse.getData().getMeals().isEmpty()){
                       data.postValue(getHomeResponse);
                   }


                    Log.d("SubSpecialityViewModel", "searchDataResponse: " +  getHomeResponse);
                    Log.d("SubSpecialityViewModel", "onResponse: " +  getHomeResponse.getData());
                    data.postValue(getHomeResponse);
                    Log.d("SubSpecialityViewModel", "onResponse: " + data.getValue());
               }catch (Exception e){
                   e.printStackTrace();
                   Log.d("***Home Response***","Exception Message: "+e.getMessage());
               }
            }

            @Override
            public void onFailure(@NonNull Call<HomeResponse> call, Throwable t) {

            }
        });
        return data;
    }


    public MutableLiveData<PopUpImageResponse> getPopUpImageMutableLiveData() {
        MutableLiveData<PopUpImageResponse> data = new MutableLiveData<>();
        new Variable();
        String JWToken = Variable.getJWToken();

        String country = Variable.getLang();
        Call<PopUpImageResponse> call = ConnectionManager.createRetrofitConnection().doPopUpImage();
        call.enqueue(new Callback<PopUpImageResponse>() {
            @Override
            public void onResponse(@NonNull Call<PopUpImageResponse> call, Response<PopUpImageResponse> response) {
                // Unlike the home call, a null body is posted here as null before the try, and the
                // getPopup_img() check then throws and is caught.
                getPopUpImageResponse = response.body();
                Log.d("getHomeResponse", "onResponse: " +  getHomeResponse.getData());
                Log.d("getHomeResponse", "onResponse: " + response);
                data.postValue(getPopUpImageResponse);
                try{
                    data.postValue(getPopUpImageResponse);
                    if(!getPopUpImageResponse.getData().getPopup_img().isEmpty() || !getPopUpImageResponse.getData().getPopup_meal().isEmpty()){
                        data.postValue(getPopUpImageResponse);
                    }


                    Log.d("SubSpecialityViewModel", "searchDataResponse: " +  getHomeResponse);
                    Log.d("SubSpecialityViewModel", "onResponse: " +  getHomeResponse.getData());
                    data.postValue(getPopUpImageResponse);
                    Log.d("SubSpecialityViewModel", "onResponse: " + data.getValue());
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("***Home Response***","Exception Message: "+e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<PopUpImageResponse> call, Throwable t) {

            }
        });
        return data;
    }

    public MutableLiveData<AppVersionResponse> getAppVersionResponseMutableLiveData() {
        MutableLiveData<AppVersionResponse> data = new MutableLiveData<>();
        new Variable();
        String JWToken = Variable.getJWToken();
        Call<AppVersionResponse> call = ConnectionManager.createRetrofitConnection().getAppVersion();
        call.enqueue(new Callback<AppVersionResponse>() {
            @Override
            public void onResponse(@NonNull Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                // The body is posted without checks, null included, so observers must handle a
                // null AppVersionResponse.
                cartResponse = response.body();
                try{
                    data.postValue(cartResponse);
                    data.postValue(cartResponse);
                    Log.d("MenuDataRepository", "onResponse: " + response);
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("***Home Response***","Exception Message: "+e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppVersionResponse> call, Throwable t) {

            }
        });
        return data;
    }
}
