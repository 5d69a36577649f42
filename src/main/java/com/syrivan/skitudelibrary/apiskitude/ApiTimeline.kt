/*
 * Fetches one page of timeline entries from the backend on a background thread and converts them
 * into TimelineItem objects for a listener. timelineGet first gets a user token from
 * CorePreferences, then builds the getTimeline request from stored preferences, device locale and
 * time zone, and enqueues it wrapped in CustomCallback. Error bodies, a missing total, thrown
 * exceptions and transport failures all end in onError. A successful body ends in onComplete,
 * carrying the list built by timelineResponseProcess and the server's total.
 * timelineResponseProcess maps each entry field by field, putting empty strings or zeros in place
 * of absent values.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import android.view.View
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.likes.Likes
import com.melmenex.v4.models.TimelineResponse
import com.melmenex.v4.models.TimelineResponseAllOfObject
import com.melmenex.v4.models.TimelineResponseAllOfObjectData
import com.melmenex.v4.models.TimelineResponseAllOfObjectStatistics
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.TimeZone
import kotlin.concurrent.thread

object ApiTimeline {
	@JvmStatic
	fun timelineGet(
		activity: Activity,
		userUuid: String?,
		perPage: String,
		page: String,
		filter: String?,
		type: String,
		resorts: String?,
		listener: TimelineGetListener
	) {
		// The whole call runs off the caller's thread; the catch below calls onError from this
		// worker thread, so listeners cannot assume the main thread.
		thread(start = true) {
			try {
				CorePreferences.getUserTokenForApiRefreshing { userToken ->
					val context = activity as Context
					// Null filter, resorts and userUuid are sent as empty strings, season mode
					// defaults to "winter", and the current time goes as Unix seconds.
					ApiClient.timelineApi.getTimeline(
						Globalvariables.getApplicationToken(context),
						userToken,
						CorePreferences.getSeasonMode(context, "winter"),
						CorePreferences.getUnitSystem(context),
						Utils.getLang(context),
						perPage,
						(System.currentTimeMillis() / 1000L).toString(),
						filter ?: "",
						resorts ?: "",
						userUuid ?: "",
						TimeZone.getDefault().id,
						type,
						java.util.Locale.getDefault().toString(),
						page,
						CorePreferences.getTemperatureUnitSystem(context)
					).enqueue(CustomCallback(context, object : Callback<TimelineResponse> {
						override fun onResponse(call: Call<TimelineResponse>, response: Response<TimelineResponse>) {
							try {
								// The error body is parsed as JSON with a "description" field; if
								// it is not, JSONObject throws and the catch reports that
								// exception's message instead.
								if (response.errorBody() != null) {
									listener.onError(
										JSONObject(response.errorBody()!!.string()).getString("description")
									)
								} else if (response.body()?.`object` != null) {
									val total = response.body()?.`object`?.total

									// A body without a total counts as an error with an empty
									// message rather than completing with zero items.
									if (total != null) {
										// intValueExact throws if total cannot be held exactly as
										// an Int, which also ends in the catch as onError.
										listener.onComplete(
											timelineResponseProcess(response.body()!!.`object`, activity),
											type,
											response.body()!!.`object`!!.total!!.intValueExact()
										)
									} else {
										listener.onError("")
									}
								} else {
									listener.onError("")
								}
							} catch (e: Exception) {
								e.printStackTrace()
								listener.onError(e.message ?: "")
							}
						}

						override fun onFailure(call: Call<TimelineResponse>, t: Throwable) {
							// Any transport failure is reported as the no-internet string,
							// whatever the throwable was.
							listener.onError(activity.getString(R.string.ERR_NO_INTERNET))
						}
					}))
				}
			} catch (e: Exception) {
				e.printStackTrace()
				listener.onError("")
			}
		}
	}

	/**
	 * Returns an empty list when response or its data is null; context is force-unwrapped only
	 * when an entry has a resort uuid, so it may be null otherwise.
	 */
	fun timelineResponseProcess(
		response: TimelineResponseAllOfObject?, context: Context?
	): ArrayList<TimelineItem> {
		val out = ArrayList<TimelineItem>()
		if (response?.data != null) {
			val data: List<TimelineResponseAllOfObjectData> = response.data!!
			val length: Int = data.size
			var i: Int = 0

			while (i < length) {
				val itemData: TimelineResponseAllOfObjectData = data[i]

				val itemMap = TimelineItem()
				itemMap.userName = itemData.user?.username ?: ""
				itemMap.userImageUrlOrPath = itemData.user?.avatar ?: ""
				itemMap.activityThumbnail = itemData.thumbnailUrl ?: ""
				itemMap.type = itemData.type ?: ""
				itemMap.trackType = itemData.activity ?: ""
				itemMap.activityName = itemData.name ?: ""
				itemData.location?.let {
					it.lat?.let { lat -> itemMap.lat = lat.toDouble() }
					it.lon?.let { lon -> itemMap.lon = lon.toDouble() }
				}
				itemMap.timestamp = itemData.timestamp ?: 0
				itemData.resort?.let {
					it.uuid?.let { uuid ->
						itemMap.resort_id = DBManagerAppData.getResortIDfromUUID(context!!, uuid)
						itemMap.resort_uuid = uuid
					}
				}
				itemMap.shareUrl = itemData.shareUrl ?: ""
				itemMap.privacy = itemData.privacity ?: 0
				itemMap.resortName = itemData.resort?.name ?: ""
				itemMap.city = itemData.city ?: ""
				itemMap.uuid = itemData.uuid ?: ""
				itemMap.userUuid = itemData.user?.uuid ?: ""
				itemMap.kmlUrl = itemData.kml ?: ""
				itemMap.photoUrl = itemData.thumbnailUrl ?: ""
				itemMap.isValid = itemData.valid == 1
				// The timestamp gives a formatted date first, but a server-sent date string below
				// replaces it; likewise hour sets time, which a "time" statistic can overwrite
				// again.
				itemData.timestamp?.let {
					itemMap.date = DateAndTimeHelper.getDateTimeline(it.toLong(), context)
				}
				itemMap.resortName = itemData.resort?.name ?: ""
				if (itemData.date != null) {
					itemMap.date = itemData.date
				}
				if (itemData.hour != null) {
					itemMap.time = itemData.hour
				}
				itemData.likes?.let { like ->
					val liked = like.likedByUser ?: false
					// A missing like total counts as 0 and a missing likedByUser as false.
					val count = like.total?.toInt() ?: 0
					itemMap.likes = Likes(liked, count, like.likedUsersPreview)
				}

				if (itemData.statistics != null) {
					itemMap.layoutVisivility = View.VISIBLE

					// Keys past the first three entries are ignored, so for example a "descend" at
					// index 3 leaves drop unset.
					itemData.statistics?.let { statistics ->
						// Only the first three statistics are shown
						for (j in 0 until minOf(statistics.size, 3)) {
							val act: TimelineResponseAllOfObjectStatistics = statistics[j]

							if (act.key == "distance") {
								itemMap.distance = act.value
							}
							if (act.key == "time") {
								itemMap.time = act.value
							}
							if (act.key == "ascent") {
								// Ascent is stored as text with " m" appended, so 350 becomes "350
								// m".
								itemMap.climb = act.value.toString() + " m"
							}
							if (act.key == "mean_speed") {
								itemMap.meanSpeed = act.value
							}
							if (act.key == "descend") {
								itemMap.drop = act.value.toString()
							}
						}
					}


				} else {
					itemMap.layoutVisivility = View.GONE
				}

				out.add(itemMap)

				i++;
			}
		}

		return out
	}

	/**
	 * onComplete receives the mapped items, the type passed to timelineGet, and the server total.
	 */
	interface TimelineGetListener {
		fun onComplete(trao: ArrayList<TimelineItem>, type: String, total: Int)
		fun onError(error: String)
	}
}
