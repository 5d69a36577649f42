/*
 * Stores, finishes and uploads recorded tracks through the Room-backed LocalDatabase, working on
 * TrackEntity rows, their TrackPointEntity points and SubTrackEntity segments. A recording starts
 * with createTrack, which inserts an "unsaved" row and records its id as the current track; points
 * and sub-tracks are then inserted against that id. finishTrack either keeps and names the track
 * or deletes it with all its children, and route tracks are then queued for upload. Uploads and
 * the callback readers run their database work inside the inherited thread block, and most readers
 * first retag untyped tracks through correctUntaggedTypes.
 */
package com.syrivan.core.app.database.helpers

import android.content.Context
import android.os.Build
import android.view.View
import com.syrivan.core.app.database.LocalDatabase
import com.syrivan.core.app.database.model.SubTrackEntity
import com.syrivan.core.app.database.model.TrackEntity
import com.syrivan.core.app.database.model.TrackPointEntity
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.UploadQueue
import com.syrivan.skitudelibrary.databaseroom.DBManager
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.auth.FirebaseAuth
import com.hypertrack.hyperlog.HyperLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TrackHelper: DBManager() {

    /**
     * finishTrack keeps a track only if it has at least this many points; with 3 points the track,
     * its points and its sub-tracks are deleted.
     */
    private const val MIN_NUMBER_OF_POINTS = 4

    private fun database(context: Context): LocalDatabase {
        return LocalDatabase.get(context)
    }

    @UiThread
    fun insertTrack(context: Context, track: TrackEntity): Int {
        return database(context).trackDao().insertAndGetId(track).toInt()
    }

    @UiThread
    fun updateTrack(context: Context, track: TrackEntity) {
        database(context).trackDao().update(track)
    }

    @UiThread
    fun deleteTrack(context: Context, trackId: Int) {
        // Nothing happens for an unknown id; otherwise the row, its points and its sub-tracks are
        // removed, and the global current track id is reset to 0.
        database(context).trackDao().getById(trackId).firstOrNull()?.let {
            database(context).trackDao().delete(it)
            database(context).trackPointDao().deleteTrackPoints(trackId)
            database(context).subTrackDao().deleteByTrack(trackId)
            Globalvariables.setCurrentTrackId(0)
        }
    }

    @UiThread
    fun finishTrack(context: Context, track: TrackEntity,  durationInMillis: Long, isRouteTrack: Boolean, trackType: String) {
        thread {

            // Counts the stored points, so points must be inserted before finishing.
            if (database(context).trackPointDao().getTrackNumberOfPoints(track.id) >= MIN_NUMBER_OF_POINTS) {
                val trackName = if (isRouteTrack) {
                    // Route tracks take their name from the stored challenge title; others are
                    // named by the finish time, e.g. "05-03-2024 14:20:11".
                    CorePreferences.getGenericKey(context, "challengeTitle", "").toString()
                } else {
                    SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis())).trim()
                }
                if (isRouteTrack) {
                    // An empty trackType on a route track falls back to "walking" in summer and
                    // "randonnee" otherwise.
                    track.type = trackType.ifEmpty {  if (CorePreferences.isSummer(context))  "walking" else "randonnee"  }
                }
                track.name = trackName
                track.duration = durationInMillis
                track.description = "Description"
                // Sets sync to 1 and writes the changes back before any upload, so the queued data
                // matches the stored row.
                track.sync = 1
                updateTrack(context, track)
                if (isRouteTrack) {
                    // Only route tracks are uploaded right away; other finished tracks wait for a
                    // later retrieveAndUploadTracks(context, null).
                    retrieveAndUploadTracks(context, track.id)
                }
            } else {
                deleteTrack(context, track.id)
            }
        }
    }

    @UiThread
    fun insertTrackPoint(context: Context, trackPoint: TrackPointEntity) {
        database(context).trackPointDao().insert(trackPoint)
    }

    @UiThread
    fun insertSubTrack(context: Context, trackId: Int): Int {
        val subTrack = SubTrackEntity(trackId = trackId.toLong())
        return database(context).subTrackDao().insertAndGetId(subTrack).toInt()
    }

    @UiThread
    fun updateSubTrack(context: Context, subTrackEntity: SubTrackEntity) {
        database(context).subTrackDao().update(subTrackEntity)
    }

    @UiThread
    fun retrieveAndUploadTracks(context: Context, idTrack: Int?) {
        // A null idTrack means every stored track is queued; a non-null one queues just that
        // track, so the !! below cannot fail.
        val onlyOne = idTrack != null
        val currentUser = FirebaseAuth.getInstance().currentUser
        // Signed-out or anonymous users return without queuing anything.
        if (currentUser == null || currentUser.isAnonymous) {
            return
        }
        else {
            if (onlyOne) {
                getTrackById(context, idTrack!!) {
                    uploadTracks(context, listOf(it))
                }
            }
            else {
                getTracks(context) {
                    uploadTracks(context, it)
                }
            }
        }
    }

    @UiThread
    private fun uploadTracks(context: Context, tracks: List<TrackEntity?>) {
        for (track in tracks) {
            HyperLog.i("upload track pendent: ", "id= idTrack")
            // Each value is turned into text with toString on a nullable receiver, so a null track
            // or field is sent as the text "null" rather than skipped.
            val map = hashMapOf(
                "app_timestamp" to track?.timestamp.toString(),
                "name" to track?.name.toString(),
                "time" to track?.time.toString(),
                "date" to track?.date.toString(),
                "privacity" to track?.privacy.toString(),
                "description" to track?.description.toString(),
                "duration" to track?.duration.toString(),
                "resort_id" to Globalvariables.getIdResort(context).toString(),
                "distance" to track?.distance.toString(),
                "max_speed" to track?.maxSpeed.toString(),
                "mean_speed" to track?.meanSpeed.toString(),
                "height_diff" to track?.heightDiff.toString(),
                "type" to track?.type.toString(),
                "height_diff_pos" to track?.positiveHeightDiff.toString(),
                "height_diff_neg" to track?.negativeHeightDiff.toString(),
                "distance_pos" to track?.positiveDistance.toString(),
                "distance_neg" to track?.negativeDistance.toString(),
                "num_drops_ascend" to track?.numberOfAscendingDrops.toString(),
                "num_drops_descend" to track?.numberOfDescendingDrops.toString(),
                "mean_incline_ascend" to track?.ascendInclineMean.toString(),
                "mean_incline_descend" to track?.descendInclineMean.toString(),
                "max_height" to track?.maxHeight.toString(),
                "min_height" to track?.minHeight.toString(),
                "device" to Build.MANUFACTURER + " " + Build.MODEL + " " + Build.PRODUCT + " , Android " + Build.VERSION.RELEASE,
                "challenge_id" to track?.challengeId.toString(),
                "responsetype" to "json"
            )
            val gender = CorePreferences.getGenderPref(context, "")
            val genderValues = context.resources.getStringArray(R.array.Gender_values)
            // The gender key is added only when the saved preference exactly equals one of the
            // Gender_values resource entries.
            val genderValue = genderValues.find { it == gender }

            if (!genderValue.isNullOrEmpty()) map["gender"] = genderValue

            // One upload operation of type "track" per entity, tagged with the local track id as
            // text.
            UploadQueue.getInstance().addOperation(context, "track", map, track?.id.toString())
        }
    }

    @UiThread
    fun createTrack(context: Context, challengeId: String, trackType: String?): TrackEntity {
        val milliseconds = System.currentTimeMillis()
        // The stored timestamp is in seconds: 1700000000123 ms becomes 1700000000.
        val seconds = milliseconds / 1000
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(milliseconds))
        val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(milliseconds))
        // "" or "0" give -1; a non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        val challengeIdInt = if (challengeId.isNotEmpty() && Integer.parseInt(challengeId) != 0) {
             Integer.parseInt(challengeId)
        } else -1
        val type: String
        // Type priority: explicit trackType, then the user's last activity, then "ski" in winter
        // or "walking" otherwise.
        type = if (!trackType.isNullOrEmpty()) {
            trackType
        } else if (!CorePreferences.getUserLastActivity(context).isNullOrEmpty()) {
            CorePreferences.getUserLastActivity(context)
        } else {
            if (CorePreferences.isWinter(context)) "ski" else "walking"
        }
        val track = TrackEntity(
            time = time,
            date = date,
            idResort = Globalvariables.getIdResort(context),
            type = type,
            challengeId = challengeIdInt,
            timestamp = seconds,
            status = "unsaved"
        )
        // The generated row id becomes both the global current track id and the entity's id, so
        // later point and sub-track inserts can refer to it.
        val id = insertTrack(context, track)
        Globalvariables.setCurrentTrackId(id.toLong())
        track.id = id
        return track
    }

    @UiThread
    fun getTrackById(context: Context, trackId: Int, callback: (TrackEntity?) -> Unit) {
        thread {
            // Retags untyped tracks before reading, so the callback sees corrected types.
            correctUntaggedTypes(context)
            val track = database(context).trackDao().getById(trackId).firstOrNull()
            // The result is passed to the callback through ui, after the read inside the thread
            // block.
            ui {
                callback(track)
            }
        }
    }

    @UiThread
    fun getTrackById(context: Context, trackId: Int): TrackEntity? {
        return database(context).trackDao().getById(trackId).firstOrNull()
    }

    @UiThread
    private fun getTracks(context: Context, callback: (List<TrackEntity>) -> Unit) {
        thread {
            correctUntaggedTypes(context)
            val tracks = database(context).trackDao().get()
            ui {
                callback(tracks)
            }
        }
    }

    @UiThread
    fun getUnsynchronisedTracks(context: Context, username: String, callback: (List<TimelineItem>) -> Unit) {
        thread {
            // The DAO query selects unsynchronised rows; only those whose status is "saved" below
            // end up in the list.
            val dbTasks = database(context).trackDao().getUnsynchronised()
            val timelineItemList: MutableList<TimelineItem> = mutableListOf()
            dbTasks.forEach {
                val item = TimelineItem()
                item.userName = username
                item.id = it.id
                item.type = "track"
                item.activityName = it.name
                item.date = it.date
                val time = DateAndTimeHelper.getMediumTime(it.duration)
                item.time = time
                item.trackType = it.type
                item.setIsLocal(true)
                var meanSpeed = it.meanSpeed.toString()
                // Cuts the speed text to two decimals without rounding: "12.3456" becomes "12.34",
                // while "12.3" and "12" stay as they are.
                if (meanSpeed.contains(".")) {
                    if (meanSpeed.length >= meanSpeed.indexOf(".") + 3) {
                        meanSpeed = meanSpeed.substring(
                            0,
                            meanSpeed.indexOf(".") + 3
                        )
                    }
                }
                item.meanSpeed = meanSpeed
                item.timestamp = it.timestamp.toInt()
                item.activityThumbnail = ""
                item.trackUrl = ""
                // Distance is converted to the user's unit system with 2 decimals and shown as
                // "value unit".
                val distance =
                    UnitConverter.getDistanceWithCurrentUnitSystem(
                        it.distance,
                        CorePreferences.getUnitSystem(context),
                        2
                    )
                item.distance = distance.first.toString() + " " + distance.second.toString()
                // Climb and drop are filled only when non-zero, leaving them unset for flat
                // tracks.
                if (it.positiveHeightDiff != 0f) {
                    val climb = UnitConverter.getSkiableDropWithCurrentUnitSystem(it.positiveHeightDiff, CorePreferences.getUnitSystem(context))
                    item.climb = climb.first.toString() + " " + climb.second.toString()
                }
                if (it.negativeHeightDiff != 0.0f) {
                    val drop =
                        UnitConverter.getSkiableDropWithCurrentUnitSystem(
                            it.negativeHeightDiff,
                            CorePreferences.getUnitSystem(
                                context
                            ))
                    item.drop = drop.first.toString() + " " + drop.second.toString()
                }
                item.layoutVisivility = View.VISIBLE
                if (it.status == "saved") {
                    timelineItemList.add(item)
                }
            }
            // The callback is invoked directly inside the thread block, not through ui as
            // getTrackById does.
            callback(timelineItemList.toList())
        }
    }

    @UiThread
    fun getLastUnsynchronisedTask(context: Context): TrackEntity? {
        return database(context).trackDao().getLastUnsynchronised()
    }

    @UiThread
    fun getTrackPointsFromTrack(context: Context, trackId: Int): List<TrackPointEntity> {
        return database(context).trackPointDao().getByTrackId(trackId)
    }

    @UiThread
    fun getNextTrackingPointId(context: Context, trackId: Int): Int {
        // Numbering continues from the highest stored point id, so a track whose highest point id
        // is 41 gets 42 next.
        return database(context).trackPointDao().getTrackHighestPointIdNumber(trackId) + 1
    }

    @UiThread
    fun getCoordinatesAndPlaceMarks(context: Context, trackId: Int): List<String> {
        // Builds KML-style fragments and returns three strings in order: all coordinates, all
        // Placemarks, and the LineStrings split at pause points.
        var sb = StringBuilder()
        var sbLineString = StringBuilder()
        var sbCoordinates = StringBuilder()
        var sbPlaceMark = StringBuilder()
        var sbLineStringFull = StringBuilder()
        var list = mutableListOf<String>()
        var track = getTrackPointsFromTrack(context, trackId)
        track.forEach {
            // Point timestamps are divided by 1000 for the when element, turning milliseconds into
            // seconds.
            var timeStamp = it.timestamp / 1000
            var pause = if (it.pause == 1) "<pause>1</pause>" else ""
            // sb is cleared and reused for each point; its "lon,lat,alt " text is copied into the
            // other builders.
            sb.delete(0, sb.length)
            sb.append(it.longitude).append(",")
            sb.append(it.latitude).append(",")
            sb.append(it.altitude).append(" ")
            sbLineString.append(sb)
            sbLineStringFull.append(sb)
            // Every point gets a hidden Placemark carrying its time, coordinates and speed;
            // inclination is always 0 and a pause tag is added only when pause is 1.
            sbPlaceMark.append("<Placemark>")
                .append("<visibility>")
                .append("0")
                .append("</visibility>")
                .append("<TimeStamp>")
                .append("<when>")
                .append(timeStamp)
                .append("</when>")
                .append("</TimeStamp>")
                .append("<Point>")
                .append("<coordinates>")
                .append(sb.toString())
                .append("</coordinates>")
                .append("</Point>")
                .append("<speed>")
                .append(it.speed)
                .append("</speed>")
                .append("<inclination>")
                .append(0)
                .append("</inclination>")
                .append(pause)
                .append("</Placemark>")
            // A pause point closes the current LineString, itself included, and starts a new one;
            // for points p1, p2 (paused), p3 the third string holds one segment p1–p2, and p3
            // appears only in the first string.
            if (it.pause == 1) {
                sbCoordinates.append("<LineString>")
                    .append("<extrude>")
                    .append("1")
                    .append("</extrude>")
                    .append("<tessellate>")
                    .append("1")
                    .append("</tessellate>")
                    .append("<altitudeMode>")
                    .append("clampToGround")
                    .append("</altitudeMode>")
                    .append("<coordinates>")
                    .append(sbLineString.toString())
                    .append("</coordinates>")
                    .append("</LineString>")
                sbLineString.delete(0, sbLineString.length)
            }
        }
        list.add(sbLineStringFull.toString())
        list.add(sbPlaceMark.toString())
        list.add(sbCoordinates.toString())
        return list.toList()
    }

    @UiThread
    fun getSubTrackById(context: Context, id: Int): SubTrackEntity? {
        // Returns null both when the DAO returns null and when no row has that id.
        return database(context).subTrackDao().getById(id)?.firstOrNull()
    }

    @UiThread
    fun getSubTracksIdsFromTrackId(context: Context, trackId: Int): List<Int> {
        return database(context).subTrackDao().getByTrackId(trackId.toLong()).map { it.id }
    }

    @UiThread
    private fun correctUntaggedTypes(context: Context) {
        // The three retagging updates run in this fixed order before any track read that calls
        // this method.
        database(context).trackDao().updateFirstUntaggedType()
        database(context).trackDao().updateSecondUntaggedType()
        database(context).trackDao().updateThirdUntaggedType()
    }

}
