/*
 * Downloads GeoJSON text over HTTP with Retrofit on background threads and either hands it to a
 * listener or writes it to geoJson/<name>.geojson under the app's files directory. The track,
 * resort and style entry points all go through download, which first sends a HEAD request. Track
 * paths always fetch the body. Other paths fetch it only when the server's ETag, with quotes
 * removed, differs from the value stored in CorePreferences under the given key. getGeoJson runs
 * the GET on a second thread and saveJson writes the file when no listener is given.
 */
package com.syrivan.skitudelibrary.geojson

import android.content.Context
import android.text.TextUtils
import com.syrivan.core.app.network.BackendHost
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.hypertrack.hyperlog.HyperLog
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Url
import java.io.File

class DownloadGeoJson {
    companion object {
        /**
         * A new Retrofit instance is built for every request, and the base URL goes through
         * BackendHost.url first.
         */
        private fun <T> buildService(service: Class<T>, url: String): T {
            val retrofit = Retrofit.Builder()
                .baseUrl(BackendHost.url(url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(service)
        }

        interface GeoJsonEndpoint {
            @GET()
            fun getAppJson(@Url url: String): Call<ResponseBody>
        }
        /**
         * Used only to read the ETag response header without transferring the body.
         */
        interface EtagGeoJsonEndpoint {
            @HEAD()
            fun getEtag(@Url url: String): Call<Void>
        }

        /**
         * The key and file name are empty here because download sees "tracks" in the path and
         * skips the ETag check; since a listener is always given, the body goes to it and nothing
         * is written to disk.
         */
        fun downloadTrackGeojson(context: Context, fileName: String, listener: TrackGeoJsonListener) {
            download(context, "", "", "https://userdata.example/", "/tracks/geojson/" + fileName, listener)
        }

        /**
         * Both methods are called on a background thread; onError receives the exception message,
         * or "" when it has none.
         */
        interface TrackGeoJsonListener {
            fun onComplete(geoJson: String)
            fun onError(error: String);
        }


        /**
         * The resort id is used as the file name, so the result is written to
         * geoJson/<id>.geojson; the call returns at once without reporting completion.
         */
        fun downloadResortGeojson(context: Context){
            download(context, "etag_resort", Globalvariables.getIdResort(context).toString(), "https://data.example/", "/resorts/geojson/" + Globalvariables.getIdResort(context)  + ".geojson", null)
        }

        /**
         * The callback also runs when the ETag is unchanged or a request fails, but not when
         * Utils.isInternetActive reports no connection.
         */
        fun downloadResortGeojson(context: Context, callback: () -> Unit){
            download(context, "etag_resort", Globalvariables.getIdResort(context).toString(), "https://data.example/", "/resorts/geojson/" + Globalvariables.getIdResort(context)  + ".geojson", null, callback)
        }

        fun downloadStylesGeojson(context: Context, fileName: String, url: String, keyShared: String){
            download(context, keyShared, fileName, "https://maps.example/", if(url.contains("https://maps.example/")) "/" + url.replace("https://maps.example/", "") else url, null)
        }

        /**
         * When there is no connection nothing runs, and neither the listener nor the callback is
         * called.
         */
        private fun download(context: Context, keyShared: String, fileName:String, baseUrl: String, endpoint: String, listener: TrackGeoJsonListener?, callback: () -> Unit = {}){
            if(Utils.isInternetActive(context)){
                val thread = Thread {
                    try {
                        val apiSkitude = buildService(EtagGeoJsonEndpoint::class.java, baseUrl)
                        // Dropping the leading slash makes the path resolve relative to the base
                        // URL's path instead of the host root.
                        val call = apiSkitude.getEtag(endpoint.removePrefix("/"))
                        // execute blocks this worker thread; an HTTP error status does not throw,
                        // so only transport or setup failures reach the catch.
                        val response = call.execute()
                        // For track paths the HEAD response is not used.
                        if(endpoint.contains("tracks")){
                            getGeoJson(context, fileName, baseUrl, endpoint, listener)
                        } else {
                            val etag = response.headers().get("etag")
                            // The default "" means a first run always downloads, e.g. a server
                            // value of "\"abc\"" becomes "abc", which differs from "".
                            val storedEtag = CorePreferences.getGenericKey(context, keyShared, "")
                            if (!TextUtils.isEmpty(etag)) {
                                // Only download again when the server's ETag differs from the stored one
                                if (etag!!.replace("\"", "") != storedEtag) {
                                    // The new ETag is saved only once the body has arrived, so a
                                    // failed download is tried again on the next check.
                                    val newEtag = etag.replace("\"", "")
                                    getGeoJson(context, fileName, baseUrl, endpoint, object : TrackGeoJsonListener {
                                        override fun onComplete(geoJson: String) {
                                            // With a listener the text goes to it instead of to
                                            // disk.
                                            if (listener != null) listener.onComplete(geoJson) else saveJson(fileName, geoJson, context)
                                            CorePreferences.setGenericKey(context, keyShared, newEtag)
                                        }
                                        override fun onError(error: String) {
                                            listener?.onError(error)
                                        }
                                    }, callback)
                                    // Returning skips the callback() call below, because
                                    // getGeoJson's thread calls it once the body has been handled.
                                    return@Thread
                                }
                            } else {
                                HyperLog.e("DownloadGeoJson err: ", "No eTag found")
                            }
                        }

                        // Runs after the HEAD check when no body download was started; a started
                        // one calls it once its file is written.
                        callback()
                    } catch (e: Exception) {
                        HyperLog.e("DownloadGeoJson err: ", e.message)
                        // The listener hears about HEAD failures as well as body failures.
                        listener?.onError(e.message ?: "")
                        callback()
                    }
                }
                thread.start()
            }
        }

        /**
         * Starts a second thread, which catches its own failures and reports them to the listener;
         * this try block only covers creating and starting the thread.
         */
        private fun getGeoJson(context: Context, fileName: String, baseUrl: String, endpoint: String, listener: TrackGeoJsonListener?, callback: () -> Unit = {}) {
            try {
                val myThread = Thread(Runnable {
                    try {
                    val apiGeo = buildService(GeoJsonEndpoint::class.java, baseUrl).getAppJson(endpoint.removePrefix("/"))
                            .execute().body()
                    val json = apiGeo?.string()
                    // An empty or missing body leads to no save, no onComplete and no onError, but
                    // the callback below still runs.
                    if (!TextUtils.isEmpty(json)) {
                        if(listener != null){
                            listener.onComplete(json!!)
                        }else{
                            saveJson(fileName, json!!, context)
                        }

                    }
                    } catch (e: Exception) {
                        HyperLog.e("getGeoJson err", e.message)
                        listener?.onError(e.message ?: "")
                    }
                    // Runs after a save, an empty body or a failure alike.
                    callback()
                })
                myThread.start()
            } catch (e: Exception) {
                HyperLog.e("getGeoJson err", e.message)
            }
        }

        private fun saveJson(fileName: String, jsonString: String, context: Context) {
            val directory =
                context.filesDir.toString() + "/geoJson"
            val dir = File(directory)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // An existing file is overwritten; if the directory could not be created, writeText
            // throws into the caller's catch in getGeoJson.
            val fullPath = "$directory/$fileName.geojson"
            val path = File(fullPath)
            path.writeText(jsonString)
        }
    }
}
