// Stands in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central; its server
// can't be had): the members FirebaseRepository calls. Users live in memory: an anonymous sign-in gives a user with a
// new uid; a Google credential (from the id token of the Google sign-in step) signs in the user that its Google
// account belongs to, or a new one, and links to a user unless the account already belongs to another user.
// Tasks complete at once; their listeners run on the main looper as the real ones do.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import org.json.JSONObject
import java.util.UUID

class FirebaseAuth private constructor() {
    private val usersByGoogleId = HashMap<String, FirebaseUser>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<FirebaseUser> = signIn(FirebaseUser(UUID.randomUUID().toString(), this))

    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<FirebaseUser> =
        signIn(usersByGoogleId.getOrPut(credential.googleId) {
            FirebaseUser(UUID.randomUUID().toString(), this).also { it.google = credential }
        })

    @Synchronized
    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<FirebaseUser> {
        if (usersByGoogleId[credential.googleId].let { it != null && it !== user }) {
            return Tasks.forException(FirebaseAuthUserCollisionException(
                "This credential is already associated with a different user account."))
        }
        usersByGoogleId[credential.googleId] = user
        user.google = credential
        return Tasks.forResult(user)
    }

    fun signOut() {
        currentUser = null
    }

    private fun signIn(user: FirebaseUser): Task<FirebaseUser> {
        currentUser = user
        return Tasks.forResult(user)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, private val auth: FirebaseAuth) {
    internal var google: AuthCredential? = null

    val email: String? get() = google?.email

    val isAnonymous: Boolean get() = google == null

    fun linkWithCredential(credential: AuthCredential): Task<FirebaseUser> = auth.link(this, credential)
}

/** A Google account, read from the claims `sub` and `email` of an id token. */
class AuthCredential internal constructor(internal val googleId: String, internal val email: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential {
        val claims = JSONObject(String(Base64.decode(idToken!!.split(".")[1], Base64.URL_SAFE)))
        return AuthCredential(claims.getString("sub"), claims.optString("email", null))
    }
}

class FirebaseAuthUserCollisionException(message: String) : FirebaseException(message)
