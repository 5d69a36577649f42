/*
 * Links locally stored geotagged photos to the upload pipeline. A photo whose url is null counts
 * as not yet synchronised: uploadToQueue turns each such row into an UploadQueue photo operation,
 * getNonSynchronisedPhotos turns them into local TimelineItems, and updateUrl fills in the url
 * that removes a row from both sets. All work runs in the inherited thread block except updateUrl.
 */
package com.syrivan.core.app.database.helpers

import android.content.Context
import android.net.Uri

import com.syrivan.core.app.database.LocalDatabase
import com.syrivan.core.app.database.model.GeoPhotoEntity
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.UploadQueue
import com.syrivan.skitudelibrary.databaseroom.DBManager
import com.google.firebase.auth.FirebaseAuth

object GeoPhotosHelper : DBManager() {
    private fun database(context: Context): LocalDatabase {
        return LocalDatabase.get(context)
    }

    fun insert(context: Context, geoPhoto: GeoPhotoEntity) {
        thread { database(context).geoPhotosDao().insert(geoPhoto) }
    }

    fun delete(context: Context, id: String) {
        thread {
            // first() throws NoSuchElementException when no photo has this id.
            val photo = database(context).geoPhotosDao().getById(id = id).first()
            database(context).geoPhotosDao().delete(photo)
        }
    }

    /**
     * Reads and updates on the caller's thread rather than inside thread; first() throws if the id
     * is missing.
     */
    fun updateUrl(context: Context, id: String, url: String) {
        val photo = database(context).geoPhotosDao().getById(id = id).first()
        photo.url = url
        database(context).geoPhotosDao().update(photo)
    }

    fun uploadToQueue(context: Context, listener: (() -> Unit)? = {}) {
        // Signed-out and anonymous users return here without the listener being called.
        if (FirebaseAuth.getInstance().currentUser == null || FirebaseAuth.getInstance().currentUser?.isAnonymous == true) {
            return
        }
        thread {
            val photosToUpload = database(context).geoPhotosDao().getItemsWithNullUrls()
            if (photosToUpload.isEmpty()) {
                ui { listener?.invoke() }
                return@thread
            }
            for (p in photosToUpload) {
                val body: HashMap<String, String?> = hashMapOf(
                    "id_resort" to p.resortId,
                    "date" to p.date,
                    "path" to p.path,
                    "name" to p.name,
                    "id_track" to p.trackId.toString(),
                    "lat" to p.latitude.toString(),
                    "long" to p.longitude.toString()
                )
                // A string template is never empty, even for a null timestamp, which renders as
                // "null", so app_timestamp is always set.
                if ("${p.timestamp}".isNotEmpty()) {
                    body["app_timestamp"] = "${p.timestamp}"
                }
                if (!p.time.isNullOrEmpty()) {
                    body["time"] = p.time!!
                }
                if (!p.challengeId.isNullOrEmpty()) {
                    body["challenge_id"] = p.challengeId!!
                }
                // The url is not set here, so queued rows stay in getItemsWithNullUrls until
                // updateUrl runs for them.
                UploadQueue.getInstance().addOperation(context, "photo", body, "${p.timestamp}")
            }
            ui { listener?.invoke() }
        }
    }

    fun getNonSynchronisedPhotos(context: Context, username: String?, listener: ((localPhotos: List<TimelineItem>) -> Unit)? = {}) {
        thread {
            val localPhotos = arrayListOf<TimelineItem>()
            val photosToUpload = database(context).geoPhotosDao().getItemsWithNullUrls()
            if (photosToUpload.isEmpty()) {
                ui { listener?.invoke(localPhotos) }
                return@thread
            }
            for (p in photosToUpload) {
                val item = TimelineItem().apply {
                    // toInt throws NumberFormatException if the id, or below the timestamp text,
                    // is not a valid Int.
                    id = p.id.toInt()
                    imageUri = Uri.parse(p.path)
                    activityThumbnail = p.path
                    userName = username
                    lat = p.latitude
                    lon = p.longitude
                    timestamp = "${p.timestamp}".toInt()
                    activityName = p.name
                    setIsLocal(true)
                    // A null or blank isVideo marks a photo; any other text marks a video.
                    type = if (p.isVideo.isNullOrBlank()) "photo" else "video"
                }
                localPhotos.add(item)
            }
            ui { listener?.invoke(localPhotos) }
        }
    }

}
