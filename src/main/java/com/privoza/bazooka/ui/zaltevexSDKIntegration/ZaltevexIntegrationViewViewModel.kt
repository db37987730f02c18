/*
 * Sends an order's payment result to the backend and turns the reply into UI feedback.
 * sendNetworkConnection_cart_to_order shows a spinner dialog, enqueues doUpdateOrderPayment with
 * the stored JWT and order ID, and handles the reply in the callback. The dialog is also kept in
 * progressDialog so onCleared can close it. The cleared flag stops late callbacks from showing
 * messages or navigating.
 */
package com.privoza.bazooka.ui.zaltevexSDKIntegration

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation

import cn.pedant.SweetAlert.SweetAlertDialog

import com.privoza.bazooka.R
import com.privoza.bazooka.network.ConnectionManager
import com.privoza.bazooka.network.Variable
import com.privoza.bazooka.network.models.CartDeleteResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZaltevexIntegrationViewViewModel : ViewModel() {

    /**
     * Last reply body. It is null until a response arrives, and it is set from response.body()
     * even when the HTTP status is not successful.
     */
    var cartToOrderResponse: CartDeleteResponse? = null

    private var progressDialog: AlertDialog? = null
    /**
     * Set once in onCleared and never reset. Both callbacks check it before using the Context or
     * navigating.
     */
    private var cleared = false

    override fun onCleared() {
        cleared = true
        progressDialog?.dismiss()
        progressDialog = null
        super.onCleared()
    }


    fun sendNetworkConnection_cart_to_order(
        view: View,
        mContext: Context,
        referenceNumber: String?,
        paymentStatus: String?,
        failedMsg: String?,
       merchantRefNumber: String?
    ) {
        // The ProgressBar is the dialog's only content, so the transparent window background
        // leaves just the spinner visible. setCancelable(false) keeps the user from closing it
        // while the request runs.
        val progressBar = ProgressBar(mContext)
        progressBar.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        val alertDialog = AlertDialog.Builder(mContext).apply {
            this.setView(progressBar)
            this.setCancelable(false)
        }.create()

        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        // A second call replaces this reference, so onCleared only reaches the newest dialog.
        progressDialog = alertDialog
        // call api to update the order's payment status
        val callApiFavorites = ConnectionManager.createRetrofitConnection()
            .doUpdateOrderPayment("Bearer ${Variable.getJWToken()}",
                Variable.getOrderID(),referenceNumber,paymentStatus,failedMsg,merchantRefNumber)
        // On Android, Retrofit delivers onResponse and onFailure on the main thread, so these
        // callbacks can show dialogs and navigate directly.
        callApiFavorites.enqueue(object : Callback<CartDeleteResponse> {

            override fun onResponse(call: Call<CartDeleteResponse>, response: Response<CartDeleteResponse>) {
                // The dialog is dismissed before the cleared check, so it closes even when the
                // rest is skipped.
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
                if (cleared) return
                // connection success
                try {
                    cartToOrderResponse = response.body()
                    if (response.isSuccessful) {
                        cartToOrderResponse!!.message
                        // An empty message gives no feedback and no navigation. The one fixed
                        // server text shows the some_meals_not_available_in_this_branch alert and
                        // stays on this screen. Any other message is toasted and then leads to the
                        // orders screen.
                        if (cartToOrderResponse!!.message != "") {
                            try {
                              if ( cartToOrderResponse!!.message=="يوجد بعض الوجبات غير المتوفرة فى هذا الفرع"){
                                  SweetAlertDialog(mContext)
                                      .setTitleText(mContext.getString(R.string.some_meals_not_available_in_this_branch)).show()
                              }
                              else{
                                  Toast.makeText(mContext, cartToOrderResponse!!.message,
                                      Toast.LENGTH_LONG).show()
                              // Order type "1" is stored before navigating. The passed view must
                              // still belong to a NavController.
                              Variable.setOrderType("1")
                                  val base_action = R.id.action_zaltevexIntegrationViewFragment_to_userOrdersFragment
                                  Navigation.findNavController(view).navigate(base_action)

                              }
                            }catch (e: Exception){
                                e.printStackTrace()
                            }


                        }

                    } else {

                        // Non-successful statuses show a generic retry alert and never navigate.
                        val error_text = mContext.getString(R.string.error_occurs_try_again_later)
                        SweetAlertDialog(mContext)
                            .setTitleText(error_text).show()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            // Network or conversion errors show a short toast and never navigate.
            override fun onFailure(call: Call<CartDeleteResponse>, t: Throwable) {
                // connection error
                if (cleared) return
                Toast.makeText(mContext, R.string.error_occurs_try_again_later, Toast.LENGTH_SHORT).show()
                alertDialog.dismiss()

            }
        })

    }



}
