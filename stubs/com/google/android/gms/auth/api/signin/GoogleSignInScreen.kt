// Stands in for the Google sign-in step: the account chooser that GoogleSignInClient.signInIntent opens belongs to
// Google Play services, which can't be had here, so the served play-services-auth can't be driven to a signed-in
// account. resultFor(email) gives what that screen hands back when the user picks the account: the result Intent
// that the real GoogleSignIn.getSignedInAccountFromIntent reads, with a real GoogleSignInAccount whose id token
// (unsigned, with the claims sub and email) the Firebase Auth stand-in reads.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import android.util.Base64
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import org.json.JSONObject
import java.util.UUID

object GoogleSignInScreen {

    fun resultFor(email: String): Intent {
        val id = UUID.nameUUIDFromBytes(email.toByteArray()).toString()
        val idToken = listOf(JSONObject().put("alg", "none"), JSONObject().put("sub", id).put("email", email))
            .joinToString(".", postfix = ".") { encode(it.toString()) }
        // zaa: GoogleSignInAccount's own factory (public in the served 21.4.0, name as shipped)
        val account = GoogleSignInAccount.zaa(id, idToken, email, null, null, null, null,
            System.currentTimeMillis() / 1000 + 3600, id, HashSet<Scope>())
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    private fun encode(text: String) =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
