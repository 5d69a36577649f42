package com.google.firebase.firestore

// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), whose servers can't be
// reached here. Documents are read as JSON from the back end through the backend.url setting:
// a document is https://firestore.example/<collection>/<id>, a collection is
// https://firestore.example/<collection>, a JSON object of documents keyed by id. Documents read
// once are kept in a cache, which Source.CACHE reads.

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrivan.core.app.network.BackendHost
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

enum class Source { DEFAULT, SERVER, CACHE }

class FieldPath private constructor(val name: String) {
    companion object {
        private val DOCUMENT_ID = FieldPath("__name__")

        @JvmStatic
        fun documentId(): FieldPath = DOCUMENT_ID
    }
}

class FirebaseFirestore private constructor() {

    internal val cache = ConcurrentHashMap<String, Map<String, Any?>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun <T> task(block: () -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        Thread {
            try {
                source.setResult(block())
            } catch (e: Exception) {
                source.setException(e)
            }
        }.start()
        return source.task
    }

    internal fun read(path: String): String {
        val connection = URL(BackendHost.url(BASE_URL) + path).openConnection() as HttpURLConnection
        try {
            // Any status but 200 fails the task, so a missing document or collection is an error
            // here; Firestore gives a snapshot that does not exist, or an empty query result.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw FileNotFoundException(path)
            return connection.inputStream.bufferedReader().readText()
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val BASE_URL = "https://firestore.example/"
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class DocumentSnapshot(val id: String, private val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun get(field: String): Any? = data?.get(field)

    fun getData(): Map<String, Any?>? = data
}

class QuerySnapshot(val documents: List<DocumentSnapshot>)

class DocumentReference(private val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun get(): Task<DocumentSnapshot> = get(Source.DEFAULT)

    fun get(source: Source): Task<DocumentSnapshot> = db.task {
        val cached = db.cache[path]
        when {
            source == Source.CACHE -> DocumentSnapshot(id, cached ?: throw FirebaseFirestoreException("$path is not in the cache"))
            else -> {
                // Gson reads every JSON number as a Double; Firestore returns whole numbers as
                // Long.
                val data: Map<String, Any?> = Gson().fromJson(db.read(path), object : TypeToken<Map<String, Any?>>() {}.type)
                db.cache[path] = data
                DocumentSnapshot(id, data)
            }
        }
    }
}

open class Query internal constructor(
    protected val db: FirebaseFirestore,
    val path: String,
    private val maxId: String? = null,
    private val ordered: Boolean = false,
    private val limit: Long = Long.MAX_VALUE,
    private val descending: Boolean = false
) {
    enum class Direction { ASCENDING, DESCENDING }

    /**
     * field is ignored and ids are compared as strings with value.toString(), so this comes close
     * to Firestore only for FieldPath.documentId().
     */
    fun whereLessThanOrEqualTo(field: FieldPath, value: Any): Query = Query(db, path, value.toString(), ordered, limit, descending)

    fun orderBy(field: FieldPath, direction: Direction): Query = Query(db, path, maxId, true, limit, direction == Direction.DESCENDING)

    fun limit(limit: Long): Query = Query(db, path, maxId, ordered, limit, descending)

    fun get(): Task<QuerySnapshot> = db.task {
        val documents: Map<String, Map<String, Any?>> =
            Gson().fromJson(db.read(path), object : TypeToken<Map<String, Map<String, Any?>>>() {}.type)
        var ids = documents.keys.filter { maxId == null || it <= maxId }
        // Ordering is always by id, whatever field orderBy names; without orderBy the ids keep the
        // JSON's order, where Firestore sorts by document id.
        if (ordered) ids = if (descending) ids.sortedDescending() else ids.sorted()
        QuerySnapshot(ids.take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).map { id ->
            db.cache["$path/$id"] = documents.getValue(id)
            DocumentSnapshot(id, documents[id])
        })
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun document(documentPath: String) = DocumentReference(db, "$path/$documentPath")
}

class FirebaseFirestoreException(message: String) : Exception(message)
