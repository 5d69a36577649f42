/*
 * Fetches and updates the current user's favorite resorts through the favourite-resorts API, and
 * each call starts its own background thread. Both methods first get a user token from
 * CorePreferences through a callback. Inside that callback they build a Retrofit call from values
 * in CorePreferences and Globalvariables and enqueue it wrapped in CustomCallback. getFavorites
 * passes the response body or failure message to a GetFavoritesListener. updateFavorites picks the
 * add or delete endpoint for the resort uuid stored in Globalvariables and ignores the outcome.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.v4.models.FavoriteResponse
import com.melmenex.v4.models.OkResponse
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FavoritesResorts {

    // listener to get favorites
    interface GetFavoritesListener {
        /**
         * Receives the parsed body, which Retrofit leaves null for non-2xx statuses, so
         * implementations must handle null.
         */
        fun onComplete(items: FavoriteResponse?)
        /**
         * Receives the throwable's message, or empty text when it has none.
         */
        fun onError(error: String)
    }

    /**
     * Gets favorites
     * @param context context
     * @param listener listener
     */
    @JvmStatic
    fun getFavorites(context: Context, listener: GetFavoritesListener) {

        // Each call starts a new thread, so repeated calls send repeated requests.
        thread(start = true) {

            try {

                // get the user token
                CorePreferences.getUserTokenForApiRefreshing { userToken ->

                    // initialize resort req
                    val req = ApiClient.favouriteResortsApi.getUserFavoriteResort(
                        CorePreferences.getUserUuid(context, ""),
                        Globalvariables.getApplicationToken(context),
                        userToken)

                    // do the request
                    req.enqueue(
                        CustomCallback(
                            context,
                            object : Callback<FavoriteResponse> {

                                // Runs for every HTTP answer, error statuses included, so a failed
                                // status reaches onComplete with a null body rather than onError.
                                override fun onResponse(
                                    call: Call<FavoriteResponse>,
                                    response: Response<FavoriteResponse>
                                ) {
                                    // return on Complete
                                    listener.onComplete(response.body())
                                }

                                override fun onFailure(call: Call<FavoriteResponse>, t: Throwable) {
                                    // return on Error
                                    listener.onError(t.message ?: "")
                                }

                            }
                        )
                    )

                }

            } catch (e: Exception) {
                // An exception caught here is only printed, so the listener gets neither
                // onComplete nor onError for it.
                e.printStackTrace()
            }

        }

    }

    /**
     * Adds or removes to favorites
     * @param context context
     * @param isFavorite true to add, false to remove
     */
    @JvmStatic
    fun updateFavorites(context: Context, isFavorite: Boolean) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { userToken ->
                    if (isFavorite) {
                        // The resort comes from Globalvariables rather than a parameter, so it
                        // must be set there before calling. Here the user token comes before the
                        // application token, the reverse of the getFavorites call, so positions
                        // must follow each endpoint's own parameters.
                        ApiClient.favouriteResortsApi.addFavoriteResort(
                            Globalvariables.getUuidResort(context),
                            userToken,
                            Globalvariables.getApplicationToken(context)
                        ).enqueue(
                            CustomCallback(
                                context,
                                object : Callback<OkResponse> {

                                    // Both handlers are empty, so the caller never learns whether
                                    // the change succeeded.
                                    override fun onResponse(
                                        call: Call<OkResponse>,
                                        response: Response<OkResponse>
                                    ) {}

                                    override fun onFailure(call: Call<OkResponse>, t: Throwable) {}
                                }
                            )
                        )
                    } else {
                        // Uses the same arguments in the same order as the add call; only the
                        // endpoint differs.
                        ApiClient.favouriteResortsApi.deleteFavoriteResort(
                            Globalvariables.getUuidResort(context),
                            userToken,
                            Globalvariables.getApplicationToken(context)
                        ).enqueue(
                            CustomCallback(
                                context,
                                object : Callback<OkResponse> {

                                    override fun onResponse(
                                        call: Call<OkResponse>,
                                        response: Response<OkResponse>
                                    ) {}
                                    override fun onFailure(call: Call<OkResponse>, t: Throwable) {}
                                }
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
