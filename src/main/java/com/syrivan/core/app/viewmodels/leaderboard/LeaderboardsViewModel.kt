/*
 * Fetches a leaderboard from the remote API and publishes either the response or an error message
 * through LiveData for the UI to observe. getLeaderBoards stores the context and starts an IO
 * coroutine. The coroutine reads the season mode, unit system and current resort from preferences
 * and the local database, then asks for a user token and enqueues a Retrofit request inside that
 * callback. The response callback writes a successful body to leadersResponse and sends every
 * failure through onError, often with an empty message. The coroutine job is kept so that
 * onCleared can cancel it.
 */
package com.syrivan.core.app.viewmodels.leaderboard

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.ApiClient
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary
import com.melmenex.v4.apis.LeaderboardApi
import com.melmenex.v4.models.LeaderboardResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaderboardsViewModel : ViewModel() {
    /**
     * Reassigned on every getLeaderBoards call; reading it before the first call throws.
     */
    lateinit var context: Context
    var job: Job? = null
    val leadersResponse = MutableLiveData<LeaderboardResponse>()
    private val leadersApi: LeaderboardApi = ApiClient.leaderboardApi
    /**
     * Carries error text to observers; an empty string means the failure had no readable message.
     */
    val onError = MutableLiveData<String>()
    var challengeUuid: String = ""

    fun getLeaderBoards(cnt: Context, type:String, onlyContacts:String,
                        season:String, trackTypeSelected:String,
                        filterWithResortId:Boolean){
        context = cnt

        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                val seasonMode =
                    CorePreferences.getSeasonMode(
                        context,
                        "winter"
                    )
                val appPackage = context.packageName

                val unitSystem = CorePreferences.getUnitSystem(context)

                var resort:AppData_ResortConditionsSummary? = null
                // An id of 0 means no resort is selected, so resort stays null and the request is
                // sent with an empty uuid.
                if(Globalvariables.getIdResort(context) != 0)
                    resort = DBManagerAppData.getResortData(context,
                        Globalvariables.getIdResort(context))

                CorePreferences.getUserTokenForApiRefreshing {
                    // Empty when filtering is off or no resort row was found, e.g.
                    // filterWithResortId true with resort id 0 still gives "".
                    val uuid = if(filterWithResortId) resort?.uuid?:"" else ""

                    // A whitespace-only value such as "  " is sent as "".
                    val trackType = if(trackTypeSelected.isBlank()) "" else trackTypeSelected
                    val onlyContactsUUID = if(TextUtils.isEmpty(onlyContacts)) "" else onlyContacts
                    // The lambda argument `it` is passed as the fourth request parameter; a null
                    // unit system throws at the `!!` here.
                    leadersApi.getLeaderboard(Globalvariables.getApi_key(
                        cnt),
                        unitSystem!!,
                        Utils.getLang(context),
                        it,
                        seasonMode,
                        type,
                        uuid,
                        trackType,
                        appPackage,
                        season,
                        onlyContactsUUID,
                        ""
                    ).enqueue(CustomCallback(context,
                        object : Callback<LeaderboardResponse> {
                            override fun onResponse(call: Call<LeaderboardResponse>,
                                                    response: Response<LeaderboardResponse>?) {
                                try {
                                    if (response?.errorBody() != null) {
                                        // The error body must be JSON with a "description" field;
                                        // if parsing fails or the field is missing, the catch
                                        // below reports "".
                                        val jObjError = JSONObject(response.errorBody()!!.string())
                                        jObjError.getString("description").let { msg ->
                                            onError(msg)
                                        }
                                    } else {
                                        // A successful response with a null body is treated as an
                                        // error with an empty message.
                                        response?.body()?.let {
                                            leadersResponse.value = it
                                        } ?: run { onError("") }
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                    onError("")
                                }
                            }

                            // Transport failures report "", so observers cannot tell them apart
                            // from other unexplained errors.
                            override fun onFailure(call: Call<LeaderboardResponse>, t: Throwable) {
                                onError("")
                            }
                        }))
                }



            }catch (e: Exception) {
                // Errors from the setup steps before the request, such as preference or database
                // reads, are reported on the main thread.
                withContext(Dispatchers.Main) {
                    onError(e.message ?: "")
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onError(message: String) {
        onError.value = message
    }

    override fun onCleared() {
        super.onCleared()
        // This stops only the coroutine; a request already enqueued with Retrofit is not tied to
        // the job.
        job?.cancel()
    }
}
