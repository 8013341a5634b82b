// Stands in for Cloud Firestore's references, batched writes, write options, field transforms and listener types
// (see FirebaseFirestore.kt), with the signatures of the real ones that FirebaseRepository calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class CollectionReference internal constructor(private val store: FirebaseFirestore, private val path: String) {

    fun document(documentPath: String): DocumentReference = DocumentReference(store, "$path/$documentPath")

    fun get(): Task<QuerySnapshot> = Tasks.forResult(store.query(path))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        store.listen(path, true) { listener.onEvent(it as QuerySnapshot, null) }
}

class DocumentReference internal constructor(private val store: FirebaseFirestore, internal val path: String) {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(store, "$path/$collectionPath")

    fun set(data: Any, options: SetOptions): Task<Void> =
        store.commit(listOf(FirebaseFirestore.Write(path, Mapper.fields(data), true, false)))

    fun update(data: MutableMap<String, Any>): Task<Void> =
        store.commit(listOf(FirebaseFirestore.Write(path, Mapper.fields(data), true, true)))

    fun delete(): Task<Void> = store.commit(listOf(FirebaseFirestore.Write(path, null, false, false)))

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        store.listen(path, false) { listener.onEvent(it as DocumentSnapshot, null) }
}

/** Writes that are applied together by commit(). */
class WriteBatch internal constructor(private val store: FirebaseFirestore) {
    private val writes = ArrayList<FirebaseFirestore.Write>()

    fun set(documentRef: DocumentReference, data: Any): WriteBatch =
        apply { writes.add(FirebaseFirestore.Write(documentRef.path, Mapper.fields(data), false, false)) }

    fun commit(): Task<Void> = store.commit(writes.toList())
}

/** Only merge() is used: set() then keeps the fields that the data doesn't name. */
class SetOptions private constructor() {
    companion object {
        private val MERGE = SetOptions()

        @JvmStatic
        fun merge(): SetOptions = MERGE
    }
}

/** A transform of the array held by a field, applied when the write is. */
class FieldValue private constructor(private val transform: (List<Any?>) -> List<Any?>) {

    internal fun applyTo(current: Any?): List<Any?> = transform(current as? List<Any?> ?: emptyList())

    companion object {
        /** Adds each element that the array doesn't hold yet. */
        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue =
            FieldValue { array -> array + elements.filter { it !in array }.distinct() }

        /** Removes every instance of each element. */
        @JvmStatic
        fun arrayRemove(vararg elements: Any?): FieldValue = FieldValue { array -> array.filter { it !in elements } }
    }
}

fun interface ListenerRegistration {
    fun remove()
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

class FirebaseFirestoreException(message: String) : FirebaseException(message)
