/*
 * Exercises FirebaseRepository against Firebase Auth and Firestore inside Robolectric. Before each
 * test the default FirebaseApp is initialized and any user is signed out. startApp then builds the
 * repository in the activity's start order and drains the main looper, so Firebase callbacks have
 * landed before anything is asserted. The tests cover the anonymous start and first upload,
 * linking a Google account to the anonymous user, switching to an account that already owns a
 * users document, and toggling likes on a curation article.
 */
package com.jalnerix.mangalife.app

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInScreen
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseRepositoryTest {
    /**
     * The same Application feeds initializeApp and the repository's ResourceResolver.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    private lateinit var repository: FirebaseRepository

    @Before
    fun startFirebase() {
        // What FirebaseInitProvider does at process start, from the same string resources.
        FirebaseApp.initializeApp(context)
        // The stand-in's users live as long as the JVM: each test starts signed out.
        auth.signOut()
    }

    /**
     * Deleting the default app lets the next test's initializeApp create it again instead of
     * clashing with the existing one.
     */
    @After
    fun stopFirebase() = FirebaseApp.getInstance().delete()

    /** As MainActivity starts: setup() in onCreate, setCurrentUser() in onStart. */
    private fun startApp() {
        repository = FirebaseRepository(ResourceResolver(context))
        // setup has to run before setCurrentUser, and a bare created Activity is enough for it
        // here.
        repository.setup(Robolectric.buildActivity(Activity::class.java).create().get())
        repository.setCurrentUser()
        // Without this idle the sign-in started by setCurrentUser would still be pending when the
        // test reads currentUser.
        idle()
    }

    /**
     * Each test calls this after every Firebase call because results are posted to the main looper
     * and only run when it is drained.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startUpSignsInAnonymouslyAndTheFirstUploadCreatesTheUserDocument() {
        startApp()
        val user = auth.currentUser!!
        assertTrue(user.isAnonymous)
        // Status 2 follows the anonymous start, while both Google sign-in tests expect 0
        // afterwards.
        assertEquals(2, repository.signInStatus.value)
        // No document yet: Repository answers shouldInitialUpload with an upload.
        assertTrue(repository.shouldInitialUpload.value)
        // Even with two empty lists the upload writes the user document; afterwards dbVersion is
        // 3, the same "ver" the other test writes by hand.
        repository.upload(emptyList(), emptyList())
        idle()

        assertEquals(FirebaseRepository.UploadStatus.UPLOADED.ordinal, repository.uploadStatus.value)
        assertEquals(3, repository.dbVersion)
        // The user document's id is the Firebase uid, while its token field holds the repository's
        // own uid value.
        val document = FirebaseFirestore.getInstance().collection("users").get().result.documents.single { it.id == user.uid }
        assertEquals(repository.uid.value, document.data!!["token"])
    }

    @Test
    fun googleSignInLinksTheAnonymousUser() {
        startApp()
        val anonymous = auth.currentUser!!.uid
        repository.onSignIn(GoogleSignInScreen.resultFor("linked@example.com"))
        idle()

        // An unchanged uid shows the Google credential was linked to the anonymous user rather
        // than replacing it.
        assertEquals(anonymous, auth.currentUser!!.uid)
        assertEquals(0, repository.signInStatus.value)
        assertEquals("linked@example.com", repository.userEmail)
    }

    @Test
    fun googleAccountOfAnotherUserSignsInAsThatUserInstead() {
        // The account already belongs to a user who uploaded from another device.
        val signIn = GoogleSignInScreen.resultFor("owner@example.com")
        // Signing in directly with the account's id token creates the owner's uid before the app
        // starts, so the document below has an owner.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(
            GoogleSignIn.getSignedInAccountFromIntent(signIn).result.idToken, null))
        val owner = auth.currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(owner)
            .set(hashMapOf("ver" to "3", "timestamp" to "2024/05/01 10:00:00", "sync" to true), SetOptions.merge())
        // Signing out lets startApp begin as a fresh anonymous user, as a new install would.
        auth.signOut()

        startApp()
        repository.onSignIn(signIn)
        idle()

        // Because the account already had a user, the repository switches to that uid instead of
        // linking.
        assertEquals(owner, auth.currentUser!!.uid)
        assertEquals(0, repository.signInStatus.value)
        // The owner's document is listened to now, and its sync flag was reset once.
        assertEquals("最終更新 2024/05/01 10:00:00", repository.timestampText)
        assertEquals(false, repository.syncStatus.value)
        assertFalse(repository.syncRequest)
    }

    @Test
    fun likeAddsAndRemovesTheDeviceTokenOnTheArticle() {
        startApp()
        repository.loadCurationContents()
        idle()
        // The like list stores this token, so adding and then removing it must leave the article's
        // likes as they were.
        val token = repository.uid.value!!
        val article = repository.curationContents.value.first()
        assertFalse(article.isLiked)

        // The article is looked up again after each change because curationContents is replaced
        // with updated items.
        repository.changeLikes(article.uid!!, true)
        idle()
        val liked = repository.curationContents.value.single { it.uid == article.uid }
        assertTrue(liked.isLiked)
        assertEquals(article.likes + token, liked.likes)

        repository.changeLikes(article.uid!!, false)
        idle()
        val unliked = repository.curationContents.value.single { it.uid == article.uid }
        assertFalse(unliked.isLiked)
        assertEquals(article.likes, unliked.likes)
    }
}
