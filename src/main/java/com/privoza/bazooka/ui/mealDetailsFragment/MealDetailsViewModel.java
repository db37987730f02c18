/*
 * Fetches one meal for the details screen and sends add-to-cart requests, both as Retrofit calls
 * enqueued on ConnectionManager's service. init must run before the getter is observed, because
 * the LiveData exists only after the first init; the meal reply, even a null body, is posted to it
 * from the callback. sendNetworkConnection_add_to_cart chains into updateCartBadge only after the
 * server accepts a line, so the badge is refreshed by a second request for the cart. Branch, meal,
 * language, token and the other request values are read from Variable at the moment each call is
 * built.
 */
package com.privoza.bazooka.ui.mealDetailsFragment;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.ConnectionManager;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.AddToCartResponse;
import com.privoza.bazooka.network.models.CartResponse;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.privoza.bazooka.ui.utils.DialogHelper;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Meal details screen ViewModel: loads the chosen meal as raw JSON (the screen parses it) and
 * sends a signed-in user's order line to the server cart.
 */
public class MealDetailsViewModel extends ViewModel {

    /**
     * Stays null until the first init, which is how init tells a first call from a repeat; the
     * getter answers null before then.
     */
    MutableLiveData<Object> showMealObjectResponseMutableLiveData = null;
    /**
     * Holds the latest add-to-cart reply; each reply replaces it, and it becomes null when a reply
     * has no body.
     */
    AddToCartResponse addToCartResponse = new AddToCartResponse();

    /**
     * Only the first call starts the fetch of Variable's meal in Variable's branch, region and
     * language; later calls keep the existing LiveData.
     */
    public void init(Context context) {
        // A ViewModel outlives rotation, so a recreated screen that calls init again reuses this
        // LiveData and its posted meal instead of fetching again.
        if (showMealObjectResponseMutableLiveData != null) {
            return;
        }
        showMealObjectResponseMutableLiveData = new MutableLiveData<>();
        // The user id comes from preferences and is null if never saved; the other arguments are
        // read from Variable now, so they must be set before init.
        Call<Object> call = ConnectionManager.createRetrofitConnection().doGetShowMealObject(
                SharedPrefManager.getDefaults("userID", context),
                Variable.getResturant_branch_id(),
                Variable.getRegion(),
                Variable.getResturant_id(),
                Variable.getMeal_id(),
                Variable.getLang());

        // enqueue runs the request in the background and calls back later, so init returns before
        // any meal is posted.
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // An error status gives a null body, which is posted as null to the observers.
                showMealObjectResponseMutableLiveData.postValue(response.body());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A network failure is only logged: nothing is posted, so observers keep waiting
                // with no value.
                Log.d("MealDetailsViewModel", "showMeal failed: " + t.getMessage());
            }
        });
    }

    public MutableLiveData<Object> getShowMealObjectResponseMutableLiveData() {
        return showMealObjectResponseMutableLiveData;
    }

    /**
     * Adds the line to the signed-in user's server cart behind a progress dialog. When the server
     * takes it (its reply carries data) the success toast and the rate dialog with the meal's
     * picture are shown and the cart badge is set to the server cart's item count; otherwise the
     * server's message is shown.
     */
    public void sendNetworkConnection_add_to_cart(View view, Context context, ImageView imageView, String img, JsonObject cartObject, MainActivity mainActivity, FragmentActivity activity) {
        // Read once per call; the guest path of the sign-in screen sets it to a single space,
        // which is still sent after "Bearer ".
        String token = Variable.getJWToken();

        // The dialog cannot be cancelled, so it stays up until one of the two callbacks dismisses
        // it.
        final Dialog dialog = DialogHelper.createProgressDialog(activity);
        dialog.show();

        Call<AddToCartResponse> call = ConnectionManager.createRetrofitConnection().doAddToCart("Bearer " + token, cartObject);

        call.enqueue(new Callback<AddToCartResponse>() {
            @Override
            public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                // The spinner is closed for every reply, error statuses included, before the body
                // is looked at.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // A reply with an error status has a null body, so getData below throws and
                    // the catch shows the generic handling message; a null message on an accepted
                    // line takes the same path.
                    addToCartResponse = response.body();
                    if (addToCartResponse.getData() != null) {
                        // A match with this fixed server text is replaced by the app's own
                        // localized success string; any other message on an accepted line is shown
                        // as the server wrote it.
                        if (addToCartResponse.getMessage().equals("\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d")) {
                            Toast.makeText(context, R.string.meal_details_fragment_successfully_add_to_cart_text, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, addToCartResponse.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        // The rate dialog and the badge refresh follow only an accepted line; the
                        // badge is refreshed by a separate cart request.
                        mainActivity.showRateDialog(view, context, imageView, img);
                        updateCartBadge(mainActivity);
                    } else {
                        Toast.makeText(context, addToCartResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(context, R.string.meal_details_handling_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                // On a network failure the dialog is closed and nothing else is shown.
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets the badge to the number of items in the signed-in user's server cart.
     */
    private void updateCartBadge(MainActivity mainActivity) {
        // Uses the token, item id and language held in Variable when the add reply arrives.
        Call<CartResponse> call = ConnectionManager.createRetrofitConnection().doCart("Bearer " + Variable.getJWToken(), Variable.getItemID(), Variable.getLang());

        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                try {
                    // A missing body, cart or item list throws NullPointerException, caught below,
                    // and the badge keeps its old number; for example, three items in the cart set
                    // the badge to 3.
                    mainActivity.cartBadgetNumber(response.body().getCart().getItems().size());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // A failed cart request leaves the badge as it was.
            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
            }
        });
    }
}
