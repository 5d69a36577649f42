/*
 * Fetches a challenge's standings from the challenges API and exposes the outcome through LiveData
 * for a UI to observe. getStandings stores the context and uuid, sets loading, then on an IO
 * coroutine gets a user token and enqueues a Retrofit call wrapped in CustomCallback. A usable
 * body goes to ranking and clears loading; error bodies, empty bodies, failures and exceptions all
 * go through the private onError, which clears loading and posts a message. onCleared cancels the
 * stored coroutine job.
 */
package com.syrivan.skitudelibrary.challenge.standings.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.ApiClient
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.melmenex.v4.models.ChallengeStandingsResponse
import com.melmenex.v4.models.ChallengeStandingsResponseObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChallengesStandingsViewModel: ViewModel() {
    /**
     * Kept so onCleared can cancel the coroutine started by getStandings.
     */
    var job: Job ?= null
    lateinit var context: Context
    val ranking = MutableLiveData<ChallengeStandingsResponseObject?>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Carries the error text; an empty string means no message was available.
     */
    val onError = MutableLiveData<String?>()
    var challengeUuid = ""


    fun getStandings(cnt: Context, uuid: String) {
        context = cnt
        challengeUuid = uuid
        // LiveData.value may only be set on the main thread, so getStandings must be called from
        // it.
        loading.value = true

        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The token may be null and is passed to the request unchanged.
                CorePreferences.getUserTokenForApiRefreshing { userToken: String? ->
                    val request: Call<ChallengeStandingsResponse> = ApiClient.challengesApi
                        .getChallengesChallengeStandings(
                            challengeUuid,
                            CorePreferences.getUnitSystem(context),
                            Utils.getLang(context),
                            DateAndTimeHelper.getTimeZone(),
                            Utils.getLangLocale(context),
                            false,
                            userToken,
                            Globalvariables.getApplicationToken(context)) as Call<ChallengeStandingsResponse>

                    // The callbacks below set LiveData.value directly, which relies on them
                    // running on the main thread.
                    request.enqueue(CustomCallback(context, object : Callback<ChallengeStandingsResponse> {

                        override fun onResponse(
                            call: Call<ChallengeStandingsResponse>,
                            response: Response<ChallengeStandingsResponse?>
                        ) {
                            try {
                                // Checked before the body, since non-success responses carry an
                                // error body instead.
                                if (response.errorBody() != null) {
                                    // The error body carries a JSON object with a "description" message
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    // getString throws if "description" is missing; the catch
                                    // below then reports the exception message.
                                    onError(jObjError.getString("description"))

                                } else if (response.body() != null) {
                                    // If the body's object is null, ranking is set to null.
                                    ranking.value = response.body()?.`object`
                                    loading.value = false

                                } else {
                                    onError("")
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                onError(e.message ?: "")

                            }
                        }

                        override fun onFailure(call: Call<ChallengeStandingsResponse?>, t: Throwable) {
                            // The throwable is dropped and only an empty message is posted.
                            onError("")
                        }
                    }
            ))

                }

            } catch (e: Exception) {
                // Switches to Main because setting LiveData.value from the IO thread would throw.
                withContext(Dispatchers.Main) { onError(e.message ?: "") }
                e.printStackTrace()
            }
        }

    }


    private fun onError(msg: String) {
        // Loading is cleared before the message is posted, so onError observers already see
        // loading as false.
        loading.value = false
        onError.value = msg
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

}
