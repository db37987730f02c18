/*
 * Owns the saved-address LiveData for SavedAddressesFragment and performs address deletion.
 * init(Context) asks the shared SavedAddressDataRepository for the list only while the LiveData
 * field is still null. Later init calls therefore keep the first result. Deletion shows a blocking
 * progress dialog and sends the delete request. It then closes the dialog and reports the outcome
 * with a toast, and most outcomes also navigate back to the same screen.
 */
package com.privoza.bazooka.ui.savedAddresses;

import android.app.AlertDialog;
import android.app.Dialog;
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
import com.privoza.bazooka.network.models.UserAddressDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedAddressesViewModel extends ViewModel {

    Variable variable = new Variable();
    SavedAddressDataRepository homeRepository;
    DeleteResponse deleteResponse;

    /**
     * Stays null until init(Context) runs. Both init methods test it to decide whether to return
     * early.
     */
    MutableLiveData<UserAddressDataResponse> getUserAddressResponseMutableLiveData = null;
    private Context mContext;

    /**
     * When the LiveData is already set, this returns without doing anything. Otherwise it only
     * fetches the repository and starts no request.
     */
    public void init() {
        if (getUserAddressResponseMutableLiveData != null) {
            return;
        }
        homeRepository = SavedAddressDataRepository.getInstance();
    }
    /**
     * Reassigns the same singleton, so the address list is not loaded again.
     */
    public void refresh() {
        homeRepository = SavedAddressDataRepository.getInstance();
    }

    public void init(Context context) {
        if (getUserAddressResponseMutableLiveData != null) {
            return;
        }
        homeRepository = SavedAddressDataRepository.getInstance();
        getUserAddressResponseMutableLiveData = homeRepository.getUserAddressMutableLiveData();
        mContext = context;
    }

    public MutableLiveData<UserAddressDataResponse> getUserAddressDataMutableLiveData() {
        return getUserAddressResponseMutableLiveData;
    }

    public void sendNetworkConnection_delete_user_address(View view, Context mContext, String id) {
        // The dialog is built around a bare ProgressBar with a transparent window. It cannot be
        // cancelled, so the screen stays blocked until one of the callbacks dismisses it.
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        dialogBuilder.setView(progressBar);
        dialogBuilder.setCancelable(false);
        Dialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        Variable variable = new Variable();
        String token = variable.getJWToken();
        // The id is sent together with the same "Bearer " token header used for the list request.
        ConnectionManager.createRetrofitConnection().doDeleteUserAddress("Bearer " + token, id).enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                // The dialog is closed first in both callbacks, so the screen is never left
                // blocked whatever happens next.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // A non-2xx status gives a null body. getMessage then throws, which leads to
                    // the generic error toast without any navigation.
                    deleteResponse = response.body();
                    // The exact server message shows the deleted toast and reloads; any other
                    // non-empty message (a refused delete) is shown as it is, and reloads.
                    if (deleteResponse.getMessage().equals("تم الحذف بنجاح")) {
                        try {
                            Toast.makeText(mContext, R.string.user_address_has_been_deleted, Toast.LENGTH_SHORT).show();
                            Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_self);

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, R.string.user_address_has_been_deleted, Toast.LENGTH_SHORT).show();
                            Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_self);

                        }
                    }else if (!deleteResponse.getMessage().isEmpty()){
                                 Toast.makeText(mContext, deleteResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                 Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_self);
                             }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, R.string.meal_details_handling_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(mContext, R.string.meal_details_handling_message, Toast.LENGTH_SHORT).show();
                // Navigation is wrapped because findNavController throws a RuntimeException when
                // the view has no NavController, for example after the user has left the screen.
                try {
                    Navigation.findNavController(view).navigate(R.id.action_savedAddressesFragment_self);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
