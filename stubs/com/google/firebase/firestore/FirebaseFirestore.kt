// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central; its server can't
// be had): the members FirebaseRepository calls, over an in-memory document store. Documents are kept by path
// ("users/{uid}/comics/{isbn}"); set (replacing, or merging with SetOptions.merge()), update (the document must exist;
// FieldValue.arrayUnion/arrayRemove), delete and batched writes change them; snapshot listeners on a document or a
// collection hear the current state at once and again after each write that changes it, on the main looper, until
// removed. The curation articles of the `items` collection are loaded from items.json (next to this file) when the
// store starts. Objects are mapped to and from fields by Mapper.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor() {
    private val documents = LinkedHashMap<String, Map<String, Any?>>()
    private val listeners = ArrayList<Listener>()

    private class Listener(val path: String, val onCollection: Boolean, val deliver: (Any) -> Unit) {
        @Volatile
        var active = true
    }

    internal class Write(val path: String, val fields: Map<String, Any?>?, val merge: Boolean, val mustExist: Boolean)

    init {
        val items = FirebaseFirestore::class.java.getResourceAsStream("items.json")!!.bufferedReader().use {
            JSONObject(it.readText())
        }
        for (id in items.keys()) {
            @Suppress("UNCHECKED_CAST")
            documents["items/$id"] = fromJson(items.get(id)) as Map<String, Any?>
        }
    }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    fun batch(): WriteBatch = WriteBatch(this)

    @Synchronized
    internal fun document(path: String): DocumentSnapshot = DocumentSnapshot(path.substringAfterLast('/'), documents[path])

    @Synchronized
    internal fun query(collectionPath: String): QuerySnapshot = QuerySnapshot(documents.filterKeys {
        it.substringBeforeLast('/') == collectionPath
    }.map { (path, fields) -> QueryDocumentSnapshot(path.substringAfterLast('/'), fields) })

    /** Applies all writes or, when one updates a missing document, none. */
    @Synchronized
    internal fun commit(writes: List<Write>): Task<Void> {
        writes.firstOrNull { it.mustExist && !documents.containsKey(it.path) }?.let {
            return Tasks.forException(FirebaseFirestoreException("NOT_FOUND: No document to update: ${it.path}"))
        }
        val changed = HashSet<String>()
        for (write in writes) {
            val old = documents[write.path]
            val new = write.fields?.let { fields ->
                val base = if (write.merge) LinkedHashMap(old.orEmpty()) else LinkedHashMap()
                fields.forEach { (key, value) -> base[key] = if (value is FieldValue) value.applyTo(base[key]) else value }
                base
            }
            if (new == old) continue
            if (new == null) documents.remove(write.path) else documents[write.path] = new
            changed.add(write.path)
        }
        listeners.filter { l -> changed.any { if (l.onCollection) it.substringBeforeLast('/') == l.path else it == l.path } }
            .forEach { post(it) }
        return Tasks.forResult(null)
    }

    @Synchronized
    internal fun listen(path: String, onCollection: Boolean, deliver: (Any) -> Unit): ListenerRegistration {
        val listener = Listener(path, onCollection, deliver)
        listeners.add(listener)
        post(listener)
        return ListenerRegistration {
            synchronized(this) { listeners.remove(listener) }
            listener.active = false
        }
    }

    /** The snapshot is taken now (the caller holds the lock) and handed over on the main looper. */
    private fun post(listener: Listener) {
        val snapshot: Any = if (listener.onCollection) query(listener.path) else document(listener.path)
        Handler(Looper.getMainLooper()).post { if (listener.active) listener.deliver(snapshot) }
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        is Int -> value.toLong()
        JSONObject.NULL -> null
        else -> value
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
