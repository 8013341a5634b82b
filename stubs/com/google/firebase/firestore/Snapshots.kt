// Stands in for Cloud Firestore's snapshots (see FirebaseFirestore.kt): a document's id and fields as they were when
// the snapshot was taken, and the documents of a collection; toObject maps the fields to a class through Mapper.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {

    fun exists(): Boolean = data != null

    open fun <T : Any> toObject(valueType: Class<T>): T? = data?.let { Mapper.toObject(it, valueType) }
}

/** A document that a query found, so it exists. */
class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) : DocumentSnapshot(id, data) {

    override fun <T : Any> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(private val found: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {

    val documents: List<DocumentSnapshot> get() = found

    val isEmpty: Boolean get() = found.isEmpty()

    override fun iterator(): Iterator<QueryDocumentSnapshot> = found.iterator()
}
