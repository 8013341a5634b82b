// Stands in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging): the served
// one fails getToken() here (MISSING_INSTANCEID_SERVICE: its token comes from Google Play services and the push
// server, which can't be had). getToken() gives a token made once for the install and kept in the app's preferences,
// the identity that curation likes are keyed by. Like the real one it belongs to the started default FirebaseApp.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {

    fun getToken(): Task<String> = synchronized(FirebaseMessaging::class.java) {
        val preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        val token = preferences.getString("token", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("token", it).apply() }
        Tasks.forResult(token)
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(FirebaseApp.getInstance().applicationContext)
    }
}
