/*
 * Sends or queries the user's account data on the grandvaliraApi service: it records whether usage
 * conditions were accepted, asks whether they must be accepted, and sorts the account coupon into
 * a category. Each call first gets the user token from CorePreferences.getUserTokenForApi. It then
 * queues the request with that token and the application token, wrapped in CustomCallback, and
 * hands results to listeners on the main thread through ui. The two conditions calls start from a
 * new background thread, while getAccountCupon starts on the caller's thread.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.databaseroom.DBManager
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.GVAccountCOnditionsResponse
import com.melmenex.v4.models.GVAccountCouponResponse
import com.melmenex.v4.models.GVAcceptConditionsRequest
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiGrandSki {
    /**
     * Sends the acceptance flag without reporting back, because both callbacks below are empty.
     * The catch only prints exceptions that are thrown on the started thread.
     */
    @JvmStatic
    fun setUsageConditions(context: Context, areAccepted: Boolean) {
        thread {
            try {
                CorePreferences.getUserTokenForApi {
                    ApiClient.grandvaliraApi.postGVAccountConditions(
                            it!!,
                            Globalvariables.getApplicationToken(context),
                            GVAcceptConditionsRequest(areAccepted)
                    ).enqueue(CustomCallback(
                            context, object : Callback<DefaultReponse> {
                        override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {}
                        override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {}
                    }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The listener gets the response's mustAcceptCondition flag, not an "accepted" flag. It is
     * true only when body, object and flag are all present and the flag is true. A missing body or
     * object, a false flag, or a failed call all give false.
     */
    @JvmStatic
    fun areUsageConditionsAccepted(context: Context, listener: DBManager.BooleanListener?) {
        thread {
            try {
                CorePreferences.getUserTokenForApi {
                    ApiClient.grandvaliraApi.getGVAccountConditions(
                            it!!,
                            Globalvariables.getApplicationToken(context)
                    ).enqueue(CustomCallback(context, object : Callback<GVAccountCOnditionsResponse> {
                        override fun onResponse(call: Call<GVAccountCOnditionsResponse>, response: Response<GVAccountCOnditionsResponse>) {
                            listener?.let { ui { it.onFinish(response.body()?.`object`?.mustAcceptCondition == true) } }
                        }

                        override fun onFailure(call: Call<GVAccountCOnditionsResponse>, t: Throwable) {
                            listener?.let { ui { it.onFinish(false) } }
                        }
                    }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Unlike the two calls above, this one starts no thread, so the token lookup begins on
     * whichever thread calls it.
     */
    @JvmStatic
    fun getAccountCupon(context: Context, listener: GetAccountCuponListener?) {
            CorePreferences.getUserTokenForApi {
                ApiClient.grandvaliraApi.getGVAccountCoupon(
                        it!!,
                        Globalvariables.getApplicationToken(context)
                ).enqueue(CustomCallback(context, object : Callback<GVAccountCouponResponse> {
                    override fun onResponse(call: Call<GVAccountCouponResponse>, response:
                    Response<GVAccountCouponResponse>) {
                        listener?.let {
                            ui {
                                val couponValue = response.body()?.`object`?.coupon
                                // The match is exact and case-sensitive. "fanatics" leads to
                                // isFanatics and "plus" to isPlus. Any other non-null value, for
                                // example "Plus", leads to noFan. A null coupon, including one
                                // caused by a missing body or object, leads to onError(null).
                                if (couponValue == "fanatics") it.isFanatics() else if (couponValue
                                        == "plus"
                                ) it.isPlus() else if (couponValue != null) it.noFan() else it.onError(
                                        null
                                )
                            }
                        }
                    }

                    // Only a failed call passes a real throwable. The null-coupon case above
                    // passes null.
                    override fun onFailure(call: Call<GVAccountCouponResponse>, t: Throwable) {
                        listener?.let { ui { it.onError(t) } }
                    }
                }))
            }

    }

    /**
     * Each getAccountCupon call invokes at most one of these methods, always on the main thread.
     */
    interface GetAccountCuponListener {
        fun noFan()
        fun isFanatics()
        fun isPlus()
        fun onError(e: Throwable?)
    }

    /**
     * A new Handler is made on the main looper for each post, so listener code runs on the main
     * thread whichever thread delivered the response.
     */
    private fun ui(run: Runnable) {
        Handler(Looper.getMainLooper()).post(run)
    }
}
