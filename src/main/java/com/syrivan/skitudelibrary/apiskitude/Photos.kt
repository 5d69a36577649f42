/*
 * Wraps the photo endpoints of the remote API (delete, like, unlike, list likes, fetch, change
 * privacy, report) behind static calls that report back through listener interfaces or a lambda.
 * Each call starts a worker thread. Most calls first get a user token from CorePreferences inside
 * a lambda, then build the request on ApiClient.photosApi and enqueue it with its Retrofit
 * callback wrapped in CustomCallback. Results reach the caller only from those callbacks or from
 * the catch blocks. No state is shared between calls beyond the singletons they read.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.EditPhotoRequest
import com.melmenex.v4.models.LikesPhotoResponse
import com.melmenex.v4.models.PhotoReportRequest
import com.melmenex.v4.models.PhotoResponse
import java.math.BigDecimal
import java.util.TimeZone
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Photos {
    @JvmStatic
    fun delete(context: Context, photoUuid: String, listener: OnDeleteListener?) {
        // The worker thread keeps token lookup and request setup off the caller's thread; enqueue
        // itself is asynchronous, so the thread ends soon after the call is queued.
        thread(start = true) {
            try {
                // userToken!! throws if the token is null; the catch below only sees that if the
                // lambda runs before this try block exits.
                CorePreferences.getUserTokenForApi { userToken ->
                    ApiClient.photosApi.deletePhotosPhoto(userToken!!, Globalvariables.getApplicationToken(context), photoUuid).enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                        override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                            // Success is judged by the code field inside the body, not by the HTTP
                            // status. For example, HTTP 200 with a body code of 403 reports false,
                            // and an error status with no parsed body also reports false.
                            if (response.body() != null && response.body()!!.code.toString() == "200") {
                                listener?.onComplete(true)
                            } else {
                                listener?.onComplete(false)
                            }
                        }

                        // Network or conversion failures report false rather than calling onError,
                        // so callers only ever see onComplete from this method.
                        override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                            listener?.onComplete(false)
                        }
                    }))
                }
            } catch (e: Exception) {
                // Exceptions here are only printed, and the listener is not told.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun like(context: Context, photoUuid: String, listener: LikePhotoListener) {
        thread(start = true) {
            try {
                // Unlike delete, the token comes from getUserTokenForApiRefreshing.
                CorePreferences.getUserTokenForApiRefreshing { userToken ->
                    ApiClient.photosApi.postPhotosPhotoLike(userToken!!, Globalvariables.getApplicationToken(context), photoUuid).enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                        override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                            // Only the HTTP status matters here; the body is not read, and any
                            // status other than 200, such as 201 or 204, goes to onError.
                            if (response.code().toString() == "200") {
                                listener.onComplete()
                            } else {
                                listener.onError("")
                            }
                        }

                        override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                            listener.onError(t.message ?: "")
                        }
                    }))
                }
            } catch (e: Exception) {
                // Any exception thrown in this block becomes onError with its message, or an empty
                // string if it has none.
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun getLikes(context: Context, photoUuid: String, page: String, listener: PhotosLikesListener) {
        thread(start = true) {
            try {
                // Results are paged: page is passed through as given, and the page size is fixed
                // at the string "30".
                CorePreferences.getUserTokenForApiRefreshing { userToken ->
                    ApiClient.photosApi.getPhotosPhotoLikes(userToken!!, Globalvariables.getApplicationToken(context), photoUuid, page, "30").enqueue(CustomCallback(context, object : Callback<LikesPhotoResponse> {
                        override fun onResponse(call: Call<LikesPhotoResponse>, response: Response<LikesPhotoResponse>) {
                            if (response.code().toString() == "200") {
                                // The body may still be null on HTTP 200 if it could not be
                                // parsed, so PhotosLikesListener.onComplete takes a nullable
                                // response.
                                listener.onComplete(response.body())
                            } else {
                                listener.onError("")
                            }
                        }

                        override fun onFailure(call: Call<LikesPhotoResponse>, t: Throwable) {
                            listener.onError(t.message ?: "")
                        }
                    }))
                }
            } catch (e: Exception) {
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun getPhotoFromUuid(context: Context, photoUuid: String, listener: GetPhotoListener?) {
        // The device time zone id and language are read on the caller's thread, before the worker
        // starts, and are passed to the endpoint.
        val timeZone = TimeZone.getDefault().id
        val lang = Utils.getLang(context)
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApi { userToken: String ->
                    ApiClient.photosApi.getPhotosPhoto(photoUuid, lang!!, timeZone!!, userToken, Globalvariables.getApplicationToken(context)).enqueue(CustomCallback(context, object : Callback<PhotoResponse> {
                        public override fun onResponse(call: Call<PhotoResponse>, response: Response<PhotoResponse>) {
                            // Every HTTP response goes to onComplete, including error statuses.
                            // Retrofit leaves body() null for non-2xx responses, so a 404 arrives
                            // here as onComplete(null), not as onError.
                            listener?.onComplete(response.body())
                        }

                        public override fun onFailure(call: Call<PhotoResponse>, t: Throwable) {
                            // t.message may be null, which is why GetPhotoListener.onError takes
                            // String?.
                            listener?.onError(t.message)
                        }
                    }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @JvmStatic
    fun updatePrivacy(activity: Activity, photoUuid: String, privacy: Int, listener: UpdatePrivacyListener?) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApi { userToken: String ->
                    val patchedPhoto = EditPhotoRequest("", BigDecimal(privacy))
                    // The requested privacy and the listener are handed to
                    // PhotosUpdatePrivacyCallback, which handles the reply.
                    ApiClient.photosApi.patchPhotosPhoto(userToken, Globalvariables.getApplicationToken(activity), photoUuid, patchedPhoto).enqueue(CustomCallback(activity, PhotosUpdatePrivacyCallback(activity, privacy, listener)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @JvmStatic
    fun reportPhoto(context: Context, photoUuidReport: String, reason: String, listener: ReportPhotoListener?) {
        thread(start = true) {
            try {
                // Only the two known reason strings map to enum values. Any other string,
                // including one with different spelling or case, produces a request whose reason
                // is null.
                CorePreferences.getUserTokenForApi { userToken: String ->
                    val photoReportRequest = PhotoReportRequest(
                            when (reason) {
                                "inapropriate_content" -> PhotoReportRequest.Reason.inapropriateContent
                                "image_of_me_without_consent" -> PhotoReportRequest.Reason.imageOfMeWithoutConsent
                                else -> null
                            }
                    )

                    ApiClient.photosApi.postPhotosPhotoReport(photoUuidReport, photoReportRequest, userToken, Globalvariables.getApplicationToken(context)).enqueue(CustomCallback(context, PhotosReportPhotoCallback(listener)))
                }
            } catch (e: Exception) {
                // Unlike the outcome of the request, which PhotosReportPhotoCallback handles, an
                // exception here reports an empty error message.
                listener?.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Used by getPhotoFromUuid. onComplete can receive null, and onError can receive null.
     */
    interface GetPhotoListener {
        fun onComplete(response: PhotoResponse?)
        fun onError(error: String?)
    }

    /**
     * delete reports every outcome through onComplete, passing true only when the body code is
     * 200.
     */
    interface OnDeleteListener {
        fun onComplete(deleteOK: Boolean)
        fun onError(error: String)
    }

    /**
     * Shared by like and likeTesting; onError gets an empty string for non-200 statuses.
     */
    interface LikePhotoListener {
        fun onComplete()
        fun onError(error: String)
    }

    interface PhotosLikesListener {
        fun onComplete(response: LikesPhotoResponse?)
        fun onError(message: String)
    }


    /**
     * onComplete carries the privacy level as an Int, matching the value passed to updatePrivacy.
     */
    interface UpdatePrivacyListener {
        fun onComplete(privacy: Int)
        fun onError(error: String)
    }

    interface ReportPhotoListener {
        fun onComplete()
        fun onError(message: String)
    }

    @JvmStatic
    fun likeTesting(context: Context, photoUuid: String, userToken: String, listener: LikePhotoListener) {
        thread(start = true) {
            try {
                ApiClient.photosApi.postPhotosPhotoLike(userToken, Globalvariables.getApplicationToken(context), photoUuid).enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                        if (response.code().toString() == "200") {
                            listener.onComplete()
                        } else {
                            listener.onError("")
                        }
                    }

                    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                        listener.onError(t.message ?: "")
                    }
                }))
            } catch (e: Exception) {
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun deleteLikeTesting(context: Context, photoUuid: String, userToken: String, onResponse: (Boolean) -> Unit) {
        thread(start = true) {
            try {
                ApiClient.photosApi.deletePhotosPhotoLike(userToken, Globalvariables.getApplicationToken(context), photoUuid).enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                        if (response.code().toString() == "200") {
                            onResponse(false)
                        } else {
                            onResponse(true)
                        }
                    }

                    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                        onResponse(true)
                    }
                }))
            } catch (e: Exception) {
                // An exception while building or queuing the call is reported the same way as a
                // failed request.
                onResponse(true)
                e.printStackTrace()
            }
        }
    }
}
