// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by Maven Central; its
// server can't be had): the legacy store that FirebaseRepository only reads (old users' lists under users/{uid}).
// An in-memory tree of nested maps, empty here since nothing of the app writes it; single-value and value listeners
// get a snapshot of their path on the main looper, as the real ones do.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

class FirebaseDatabase private constructor() {
    internal val root: Map<String, Any?> = emptyMap()

    /** The tree is local already: nothing to keep on disk. */
    fun setPersistenceEnabled(isEnabled: Boolean) {}

    fun getReference(): DatabaseReference = DatabaseReference(this, "")

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: String) {

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, if (path.isEmpty()) pathString else "$path/$pathString")

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val snapshot = DataSnapshot(database.root).child(path)
        Handler(Looper.getMainLooper()).post { listener.onDataChange(snapshot) }
    }

    /** Nothing changes the tree, so the listener hears its value once. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        addListenerForSingleValueEvent(listener)
        return listener
    }

    /** Listeners are not kept (the tree never changes), so there is none to drop. */
    fun removeEventListener(listener: ValueEventListener) {}
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(private val message: String) {
    fun toException(): Exception = Exception(message)
}
