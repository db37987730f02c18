/*
 * Sends a card-details map to the add-card API and reports the result either through
 * addCardDetailLive or as a returned Single. addCard posts loading, runs the call on the IO
 * scheduler and posts success or error on the main thread, keeping its subscription in
 * compositeDisposable; screenlessAddCard leaves subscribing and result handling to its caller.
 */
package com.zaltevex.fawrypay.ui.manage_cards_module.add_card_frag

import app.payment.api.NoInternetException
import sdk.core.internal.data.BaseRepository
import com.zaltevex.fawrypay.models.AddCardDetailResponse
import com.zaltevex.fawrypay.utils.Resource
import com.zaltevex.fawrypay.utils.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class AddCardDetailRepository : BaseRepository() {

    private var compositeDisposable = CompositeDisposable()

     val addCardDetailLive = SingleLiveEvent<Resource<AddCardDetailResponse>>()

     fun addCard(map: HashMap<String, Any?>) {
        // Loading is posted before the request starts, so observers can show progress until a
        // success or error follows.
        addCardDetailLive.postValue(Resource.loading(null))
        compositeDisposable +=
            apiHelper.addCardDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    try {
                        val resp = it
                        val statusCode = resp.statusCode
                        // Only status 200 counts as success; any other code becomes an error
                        // carrying statusDescription and the full response. A null statusCode
                        // makes the !! throw, which the catch below turns into error 112.
                        when (statusCode) {
                            200 -> {
                                addCardDetailLive.postValue(Resource.success(statusCode!!, resp))
                            }
                            else -> {
                                addCardDetailLive.postValue(
                                    Resource.error(
                                        statusCode!!,
                                        resp.statusDescription.toString(),
                                        resp
                                    )
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        addCardDetailLive.postValue(
                            Resource.error(
                                112,
                                ex.message.toString(),
                                null
                            )
                        )
                    }
                }, {
                    // Failures of the call itself land here: NoInternetException maps to code 113,
                    // anything else to 112 with the throwable's message.
                    if(it is NoInternetException){
                        addCardDetailLive.postValue(Resource.error(113, "Check internet", null))
                    }else{
                        addCardDetailLive.postValue(Resource.error(112, it.message.toString(), null))
                    }
                })
    }

    /**
     * Nothing is posted to addCardDetailLive here, and the request only runs once the caller
     * subscribes.
     */
    fun screenlessAddCard(map: HashMap<String, Any?>) : Single<AddCardDetailResponse> {
        return apiHelper.addCardDetail(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }
}
