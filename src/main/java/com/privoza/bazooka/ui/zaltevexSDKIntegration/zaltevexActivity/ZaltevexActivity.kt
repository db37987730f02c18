/*
 * Runs an anonymous checkout through the payment SDK for the current order and reports the outcome
 * to the backend. onCreate builds one bill item from the stored final price and picks the SDK
 * language from the app language. It also reads the user's profile from shared preferences and
 * creates a merchant reference. Each SDK callback decides PAID or Failed, writes that to Variable,
 * and passes it with the same merchant reference to the view model's
 * sendNetworkConnection_cart_to_order. That method shows the spinner, updates the order and may
 * navigate. The view model comes from ViewModelProvider(this), so it lives as long as this
 * activity.
 */
package com.privoza.bazooka.ui.zaltevexSDKIntegration.zaltevexActivity

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.privoza.bazooka.databinding.ActivityZaltevexBinding
import com.privoza.bazooka.network.Variable
import com.privoza.bazooka.network.models.ZaltevexCallbacksResponse
import com.privoza.bazooka.ui.zaltevexSDKIntegration.ZaltevexIntegrationViewViewModel
import com.privoza.bazooka.ui.utils.SharedPrefManager
import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.interfaces.ZaltevexPreLaunch
import com.zaltevex.fawrypay.interfaces.ZaltevexSdkCallbacks
import com.zaltevex.fawrypay.models.BillItems
import com.zaltevex.fawrypay.models.ZaltevexLaunchModel
import com.zaltevex.fawrypay.models.LaunchCustomerModel
import com.zaltevex.fawrypay.models.LaunchMerchantModel
import com.zaltevex.fawrypay.utils.ZaltevexUtils
import com.google.gson.Gson

class ZaltevexActivity: AppCompatActivity() {
    private lateinit var binding: ActivityZaltevexBinding
    private lateinit var viewModel: ZaltevexIntegrationViewViewModel

    /**
     * Built once in onCreate and reused by every callback, so the backend receives the same
     * merchant reference the SDK was launched with.
     */
    var merReferenceNumber : String =""
    var userId:String =""
    var userPhone:String =""
    var userEmail:String =""
    var userFirstName:String =""
    var userLastName:String =""
    /**
     * Holds the last outcome chosen by a callback and always matches what was just passed to
     * Variable.setPaymentStatus.
     */
    var paymentStatus:String =""
    val baseUrl = "https://atfawry.com/"
    /**
     * Only a starting value; onCreate always overwrites it from the app language.
     */
    var lang  = ZaltevexSdk.Languages.ENGLISH
    var merchantCode = "YOUR_MERCHANT_CODE"
    var merchantSecretCode = "YOUR_MERCHANT_SECRET_KEY"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZaltevexBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(ZaltevexIntegrationViewViewModel::class.java)
        val view = binding.root
        // A single line item with quantity "1" priced at Variable.getFinalPrice(), so the whole
        // order total is charged as one item.
        val items = arrayListOf(
            BillItems(
                "d5800a810fad4265a9bbd14fd0a7acdd",
                "visa payment from android",
                "1",
                Variable.getFinalPrice())
        )
        // Only a value whose text is exactly "en" selects English. Every other value selects
        // Arabic.
        if (Variable.getLang().toString()=="en"){
        lang  = ZaltevexSdk.Languages.ENGLISH
        }else{
            lang  = ZaltevexSdk.Languages.ARABIC
        }

        userId = SharedPrefManager.getDefaults("userID", this)
        userEmail=SharedPrefManager.getDefaults("userEmail", this)
        userFirstName= SharedPrefManager.getDefaults("userFirstName", this)
        userPhone= SharedPrefManager.getDefaults("userPhone", this)
        // For a userId of "42" this gives "42-" plus five random alphanumeric characters, so the
        // reference is always six characters longer than the userId.
        merReferenceNumber= userId+"-"+ZaltevexUtils.randomAlphaNumeric(5)
        userLastName=SharedPrefManager.getDefaults("userLastName", this)
        ZaltevexSdk.launchAnonymousSDK(
            activity = this,
            lang = lang,
            baseUrl = baseUrl,
            zaltevexLaunchModel = ZaltevexLaunchModel(
                 LaunchCustomerModel(
                    customerName = "$userFirstName$userLastName",
                    customerMobile = "$userPhone",
                    customerEmail = "$userEmail",
                    customerProfileId = "$userId"
                ) ,
                 LaunchMerchantModel(
                    merchantCode = merchantCode,
                    merchantRefNum = merReferenceNumber,
                    secretCode = merchantSecretCode
                ),
                 items,
                 ZaltevexSdk.PaymentMethods.ALL,
                 true,
                 true,
                 true,
                 null,
                 false,
                 true,
                 false
             ) ,
            object : ZaltevexSdkCallbacks {
                override fun onInit() {

                }

                // Continuing at once lets the SDK go ahead with no extra step before the payment
                // screen opens.
                override fun onPreLaunch(zaltevexPreLaunch: ZaltevexPreLaunch) {
                    zaltevexPreLaunch.onContinue()
                }
                // The data is turned into text with toString() and parsed by Gson as JSON. A
                // present referenceNumber counts as PAID with an empty failedMsg. A missing one
                // counts as Failed, with the SDK message as failedMsg and a null reference.
                override fun onPaymentCompleted(msg: String, data: Any?) {

                    Toast.makeText(this@ZaltevexActivity, "\n$msg\n$data", Toast.LENGTH_SHORT).show()
                    Log.d("****", "onPaymentCompleted: $data")
                    // parse the callback data with Gson
                    val gson = Gson()
                    val callbackResponse: ZaltevexCallbacksResponse = gson.fromJson(data.toString(), ZaltevexCallbacksResponse::class.java)

                    Log.d("****", "referenceNumber: ${callbackResponse.referenceNumber}")

                    if (callbackResponse.referenceNumber!=null)
                    {
                        paymentStatus="PAID"
                        Variable.setPaymentStatus(paymentStatus)

                        // The activity serves as the Context for dialogs and toasts, and
                        // binding.root is the view the view model uses to find the NavController.
                        this@ZaltevexActivity.let{ it1->
                            viewModel.sendNetworkConnection_cart_to_order(view = view,

                                mContext = it1,referenceNumber=callbackResponse.referenceNumber.toString(), paymentStatus="PAID", failedMsg="",
                                merchantRefNumber=merReferenceNumber)}

                    }else{
                        paymentStatus="Failed"
                        Variable.setPaymentStatus(paymentStatus)
                        this@ZaltevexActivity.let{ it1->
                            viewModel.sendNetworkConnection_cart_to_order(
                                view = view,mContext = it1,
                                referenceNumber=callbackResponse.referenceNumber,
                                paymentStatus="Failed",
                                failedMsg=msg.toString(),merchantRefNumber=merReferenceNumber)}
                    }
                    // finish() runs right after the update request is enqueued, without waiting
                    // for the backend reply.
                    this@ZaltevexActivity.finish()
                }
                // Same handling as onPaymentCompleted: the same parsing, the same PAID or Failed
                // rule on referenceNumber, the same backend call and the same finish().
                override fun onSuccess(msg: String, data: Any?) {

                    Toast.makeText(this@ZaltevexActivity, "\n$msg\n$data", Toast.LENGTH_SHORT).show()
                    Log.d("****", "onSuccess: $data")
                    // parse the callback data with Gson
                    val gson = Gson()
                    val callbackResponse: ZaltevexCallbacksResponse = gson.fromJson(data.toString(), ZaltevexCallbacksResponse::class.java)
                    Log.d("****", "referenceNumber: ${callbackResponse.referenceNumber}")
                    Log.d("****", "referenceNumber: ${callbackResponse.referenceNumber}")
                    if (callbackResponse.referenceNumber!=null)
                    {
                        paymentStatus="PAID"
                        Variable.setPaymentStatus(paymentStatus)
                        this@ZaltevexActivity.let{ it1->
                            viewModel.sendNetworkConnection_cart_to_order(view = view,
                                mContext = it1,referenceNumber=callbackResponse.referenceNumber.toString(), paymentStatus="PAID", failedMsg="",merchantRefNumber=merReferenceNumber )}

                    }else{
                        paymentStatus="Failed"
                        Variable.setPaymentStatus(paymentStatus)
                        this@ZaltevexActivity.let{ it1->
                            viewModel.sendNetworkConnection_cart_to_order(view = view, mContext = it1,
                            referenceNumber=callbackResponse.referenceNumber, paymentStatus="Failed",
                            failedMsg=msg.toString(),merchantRefNumber=merReferenceNumber)}
                    }

                    this@ZaltevexActivity.finish()
                }

                // Every SDK failure is shown as both a toast and an alert.
                override fun onFailure(error: String) {
                    Log.d("****", "onFailure: $error")
                    Toast.makeText(this@ZaltevexActivity, error, Toast.LENGTH_SHORT).show()
                    SweetAlertDialog(this@ZaltevexActivity)
                        .setTitleText(error.toString()).show()
                    // Both branches store status Failed and order type "1", so a "Cancelled" error
                    // is recorded exactly like any other failure.
                    if (error !="Cancelled"){
                        paymentStatus="Failed"
                        Variable.setPaymentStatus(paymentStatus)
                        Variable.setOrderType("1")

                    } else{
                        paymentStatus="Failed"
                        Variable.setPaymentStatus(paymentStatus)
                        Variable.setOrderType("1")
                    }
                    // The error text goes to the backend as failedMsg with no reference number.
                    // Unlike the success callbacks, this path does not finish the activity.
                    viewModel.sendNetworkConnection_cart_to_order(view = view, mContext = this@ZaltevexActivity, referenceNumber = null, paymentStatus = paymentStatus, failedMsg = error, merchantRefNumber = merReferenceNumber)
                }
            }
        )
    }

}
