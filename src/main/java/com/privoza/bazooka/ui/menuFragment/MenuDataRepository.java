/*
 * Fetches the menu's meals and the app-version data from the backend through ConnectionManager's
 * Retrofit service. Each getter creates a new MutableLiveData, enqueues an asynchronous call and
 * returns the LiveData at once. The value arrives later through postValue in the Retrofit
 * callback. The latest response bodies are also kept in instance fields, which every caller shares
 * through the single object from getInstance().
 */
package com.privoza.bazooka.ui.menuFragment;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.AppVersionResponse;
import com.privoza.bazooka.network.models.GetAllMealsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuDataRepository {

    /**
     * Holds the last meals body; it is replaced by response.body(), which Retrofit leaves null for
     * non-2xx responses.
     */
    GetAllMealsResponse getAllMealsResponse = new GetAllMealsResponse();

    private static MenuDataRepository instance;
    Variable var = new Variable();

    // Singleton: only one instance is created
    public static MenuDataRepository getInstance() {
        // Created lazily on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new MenuDataRepository();
        }
        return instance;
    }

    // Returns a MutableLiveData that receives the GetAllMealsResponse once the API call completes
    public MutableLiveData<GetAllMealsResponse>
    getUserContactsMutableLiveData() {
        // create MutableLiveData object of GetAllMealsResponse Class
        final MutableLiveData<GetAllMealsResponse> data = new MutableLiveData<>();

        //Here we need to call the API  and get the result by using below code.
        Variable x=new Variable();
        // Falls back to "19" when Variable.getRegion() returns an empty string; the surrounding
        // try also keeps "19" if that call throws, e.g. a null region makes equals throw a
        // NullPointerException.
        String region = "19";
        try {
            if (!Variable.getRegion().equals(""))
                region=Variable.getRegion();

        } catch (Exception e) {

        }
        String lang=Variable.getLang();
        Call<GetAllMealsResponse> call = ConnectionManager.createRetrofitConnection().doGetAllMeals(region, "57",lang);
        // enqueue returns immediately and runs the callback when the request finishes, so the
        // LiveData returned below starts with no value.
        call.enqueue(new Callback<GetAllMealsResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetAllMealsResponse> call, @NonNull Response<GetAllMealsResponse> response) {
                // With a null body, getData() throws inside the try, the catch only logs it, and
                // nothing is posted.
                getAllMealsResponse = response.body();
                try {
                    // The result of this check is not used
                    if (getAllMealsResponse.getData().size() != 0 && !getAllMealsResponse.getData().isEmpty()) {


                    }
                    Log.d("MenuDataRepository", "searchDataResponse: " + getAllMealsResponse);


                    Log.d("MenuDataRepository", "onResponse: " + getAllMealsResponse.getData());
                    data.postValue(getAllMealsResponse);
                    // postValue applies the value later on the main thread, so getValue() here may
                    // still print the previous value (null on a fresh object).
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
    AppVersionResponse cartResponse = new AppVersionResponse();

    public MutableLiveData<AppVersionResponse>
    getAppVersionResponseMutableLiveData() {
        // create MutableLiveData object of AppVersionResponse Class
        final MutableLiveData<AppVersionResponse> data = new MutableLiveData<>();

        //Here we need to call the API  and get the result by using below code.
        Variable x=new Variable();
        Variable.getJWToken();

        Call<AppVersionResponse> call = ConnectionManager.createRetrofitConnection().getAppVersion();
        call.enqueue(new Callback<AppVersionResponse>() {
            @Override
            public void onResponse(@NonNull Call<AppVersionResponse> call, @NonNull Response<AppVersionResponse> response) {
                // Stored in the field and posted even when it is null, so observers may receive
                // null.
                cartResponse = response.body();
                try {
                    data.postValue(cartResponse);
                    data.postValue(cartResponse);
                    Log.d("MenuDataRepository", "onResponse: " + response);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("***Home Response***", "Exception Message: " + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {

            }
        });
        return data;
    }
}
