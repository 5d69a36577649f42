package com.syrivan.skitudelibrary.database

import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.menu.domain.items.SnowReportMenuItem
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.gson.GsonBuilder
import kotlinx.coroutines.tasks.await

/**
 * Single source of truth for all Firestore reads.
 *
 * Firestore structure
 * -------------------
 * resorts/{id}/conditions            <- snow report
 * resorts/{id}/weather               <- weather/forecast
 * resorts/{id}/single_data_widget    <- single data widget
 * versions/{version}
 */
class FirestoreDb {

    // ------------------------------------------------------------------ //
    //  DOCUMENT ACCESS
    // ------------------------------------------------------------------ //

    /**
     * Marks the snow report as expired and fetches the resort document.
     */
    fun getResortData(context: Context) {
        // The flag is set before the read starts and does not wait for its outcome. The returned
        // task is not observed, so the only effect of the read is refreshing Firestore's local
        // cache.
        SnowReportMenuItem.setHasExpired(true)
        getResortDocument(context).get()
    }

    /**
     * Fetches the weather field of the selected resort document.
     * Tries cache first, falls back to server on miss.
     */
    fun getResortForecast(context: Context, callback: (String) -> Unit) {
        val resortDocument = getResortDocument(context)
        readData(resortDocument, { document ->
            val weatherInfo = document.get(FIELD_WEATHER)
            val json = GsonBuilder().serializeNulls().create().toJson(weatherInfo)
            // Gson writes a missing or null field as the text "null". That is mapped to "", so
            // callers get the same empty string for an absent field and for a failed read.
            callback(json.takeUnless { it.equals("null", ignoreCase = true) }.orEmpty())
        }, {
            callback("")
        })
    }

    /**
     * Fetches the single data widget field of the selected resort document
     * as a JSON string.
     */
    fun getSingleDataWidget(context: Context, callback: (String) -> Unit) {
        val resortDocument = getResortDocument(context)
        readData(resortDocument, { document ->
            val singleDataWidget = document.get(FIELD_SINGLE_DATA_WIDGET)
            val json = GsonBuilder().serializeNulls().create().toJson(singleDataWidget)
            callback(json.takeUnless { it.equals("null", ignoreCase = true) }.orEmpty())
        }, {
            callback("")
        })
    }

    /**
     * Fetches the snow report field of the selected resort document.
     * Tries cache first, falls back to server on miss.
     */
    fun getSnowReport(context: Context, callback: (String) -> Unit) {
        val resortDocument = getResortDocument(context)
        readData(resortDocument, { document ->
            val snowReport = document.get(FIELD_SNOW_REPORT)
            val json = GsonBuilder().serializeNulls().create().toJson(snowReport)
            callback(json.takeUnless { it.equals("null", ignoreCase = true) }.orEmpty())
        }, {
            callback("")
        })
    }

    /**
     * Suspend version of [getSnowReport] with a single default-source read.
     * Returns an empty string on any failure.
     */
    suspend fun getSnowReportSync(context: Context): String {
        // get() without a source uses the default behaviour: server first, falling back to cache
        // when offline. Any read failure returns "" before parsing is attempted.
        val snapshot = try {
            getResortDocument(context).get().await()
        } catch (e: Exception) {
            return ""
        }

        // A separate guard so that serialization errors also yield "" instead of propagating to
        // the coroutine.
        return try {
            val snowReport = snapshot.get(FIELD_SNOW_REPORT)
            val json = GsonBuilder().serializeNulls().create().toJson(snowReport)
            json.takeUnless { it.equals("null", ignoreCase = true) }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Fetches the profile layout field of the versions document.
     * Tries cache first, falls back to server on miss.
     */
    suspend fun getProfileLayout(context: Context, callback: (String) -> Unit) {
        // Resolving the versions document suspends and can throw. That happens outside readData,
        // so the failure callback does not cover it.
        val resortDocument = getVersionsDocument()
        readData(resortDocument, { document ->
            val weatherInfo = document.get(FIELD_PROFILE_LAYOUT)
            val json = GsonBuilder().serializeNulls().create().toJson(weatherInfo)
            callback(json.takeUnless { it.equals("null", ignoreCase = true) }.orEmpty())
        }, {
            callback("")
        })
    }

    /**
     * Reads the versions document field whose name is the current season mode, defaulting to
     * "winter". Returns the field as JSON, or "" when the field is absent or both reads fail.
     * Suspends while the versions document is resolved, before any read starts.
     */
    suspend fun getProfileItemsLayout(context: Context, callback: (String) -> Unit) {
        val resortDocument = getVersionsDocument()
        readData(resortDocument, { document ->
            val weatherInfo = document.get(CorePreferences.getSeasonMode(context, "winter"))
            val json = GsonBuilder().serializeNulls().create().toJson(weatherInfo)
            callback(json.takeUnless { it.equals("null", ignoreCase = true) }.orEmpty())
        }, {
            callback("")
        })
    }

    // ------------------------------------------------------------------ //
    //  PRIVATE HELPERS
    // ------------------------------------------------------------------ //

    /**
     * Cache-first read with automatic server fallback.
     * Avoids a server round-trip when cache data is already available.
     */
    private fun readData(
        documentReference: DocumentReference,
        onSuccessListener: (documentSnapshot: DocumentSnapshot) -> Unit,
        onFailureListener: (Exception) -> Unit
    ) {
        // A cache miss surfaces as a failure, and only then is the server queried. A cache hit is
        // returned as is, so the data may be stale and the server is never consulted.
        tryReadingFromSource(
            source = Source.CACHE,
            documentReference = documentReference,
            onSuccessListener = onSuccessListener,
            onFailureListener = {
                tryReadingFromSource(
                    source = Source.SERVER,
                    documentReference = documentReference,
                    onSuccessListener = onSuccessListener,
                    onFailureListener = onFailureListener
                )
            }
        )
    }

    private fun tryReadingFromSource(
        source: Source,
        documentReference: DocumentReference,
        onSuccessListener: (documentSnapshot: DocumentSnapshot) -> Unit,
        onFailureListener: (Exception) -> Unit
    ) {
        // These listeners are registered without an executor, so they run on the main thread. The
        // callbacks passed to the public methods therefore run there too.
        documentReference.get(source)
            .addOnSuccessListener { documentSnapshot -> onSuccessListener(documentSnapshot) }
            .addOnFailureListener { exception -> onFailureListener(exception) }
    }

    /**
     * Returns the DocumentReference for resorts/{resortId}.
     * Prefers the in-memory selected resort;
     * falls back to the stored resort id.
     */
    private fun getResortDocument(context: Context): DocumentReference {
        val firestoreDb = FirebaseFirestore.getInstance()
        // The selected resort takes precedence over the stored id. The id is converted to a string
        // because Firestore document ids are strings.
        val idResort = Globalvariables.getSelectedResort()?.id
            ?: Globalvariables.getIdResort(context)
        return firestoreDb.collection(COLLECTION_RESORTS)
            .document(idResort.toString())
    }

    /**
     * Returns the reference of the versions document with the highest id not above the app
     * version.
     */
    private suspend fun getVersionsDocument(): DocumentReference {
        // Converted to a string so it can be compared against document ids.
        val appVersion = Globalvariables.getAppVersion().toString()

        val firestoreDb = FirebaseFirestore.getInstance()
        val collectionReference = firestoreDb.collection(COLLECTION_VERSIONS)

        val query = collectionReference.whereLessThanOrEqualTo(FieldPath.documentId(), appVersion)
            .orderBy(FieldPath.documentId(), Query.Direction.DESCENDING).limit(1)

        val result = query.get().await()

        // Takes the first returned document. It throws IndexOutOfBoundsException when no
        // document matches.
        val documentId = result.documents[0].id

        return collectionReference.document(documentId)
    }

    companion object {
        private const val COLLECTION_RESORTS = "resorts"
        private const val COLLECTION_VERSIONS = "versions"
        private const val FIELD_SNOW_REPORT = "conditions"
        private const val FIELD_WEATHER = "weather"
        private const val FIELD_SINGLE_DATA_WIDGET = "single_data_widget"
        private const val FIELD_PROFILE_LAYOUT = "profile_layout"
    }
}
