/*
 * Drives account sign-in and cloud sync through the real screens, with Firebase Auth and Firestore
 * behind them. cloudAccount first creates a Google user with one comic and one keyword in
 * Firestore, then signs out, so the app starts as a new install. signIn answers the sign-in
 * activity the app started with that account's result Intent. The first test signs in from
 * settings, downloads, uploads and signs out; the second takes the welcome screen's existing-user
 * path and checks Back after a rotation.
 */
package com.jalnerix.mangalife.app.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** Account sign-in and cloud sync, and the welcome screen's "existing user" path. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app = AppHost.boot()
    private val auth = FirebaseAuth.getInstance()
    private val cloud = FirebaseFirestore.getInstance().collection("users")
    /**
     * A getter rather than a stored value, so each use asks getInstance for the current singleton.
     */
    private val repository get() = Repository.getInstance(app)

    /**
     * The item id is the ISBN minus 9784900000000; action 1 and a fixed action date make each
     * comic a selected favourite.
     */
    private fun comic(isbn: Long, title: String) = Comic(isbn - 9784900000000, title, "作者", "出版社", "レーベル", 240110,
        "500", isbn, 0, 1, "2024/05/01 10:00:00")

    /** The Google account's user uploaded from another device; this device starts as a new install. */
    private fun cloudAccount(email: String): Intent {
        // The same Intent later answers the app's own sign-in request for this account.
        val signIn = GoogleSignInScreen.resultFor(email)
        auth.signInWithCredential(GoogleAuthProvider.getCredential(
            GoogleSignIn.getSignedInAccountFromIntent(signIn).result.idToken, null))
        val user = cloud.document(auth.currentUser!!.uid)
        // The merge writes the user document with sync true, then a comic and a keyword under that
        // uid's subcollections.
        user.set(hashMapOf("ver" to "3", "timestamp" to "2024/05/01 10:00:00", "sync" to true), SetOptions.merge())
        user.collection("comics").document("9784904151075").set(comic(9784904151075, "星降る港の魔女 (1)"), SetOptions.merge())
        user.collection("keywords").document("1").set(Keyword(1, Keyword.KeywordType.TITLE, "星降る港の魔女"), SetOptions.merge())
        // Signing out leaves the account's data in the cloud while the app starts with no user.
        auth.signOut()
        return signIn
    }

    /**
     * Both cloud readers use the current user's uid, so they only fit while that user is signed
     * in.
     */
    private fun cloudComics() = cloud.document(auth.currentUser!!.uid).collection("comics").get().result.map { it.data!!["title"] }
    private fun cloudKeywords() = cloud.document(auth.currentUser!!.uid).collection("keywords").get().result.map { it.data!!["text"] }
    private fun localComics() = db { it.comicDB.itemsDao().allFavoriteAsList().map { it.title } }
    private fun localKeywords() = db { it.comicDB.keywordsDao().allAsList().map { it.text } }

    private fun signIn(activity: Activity, result: Intent) {
        // Takes the activity the app started for a result and feeds it RESULT_OK with the
        // account's Intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        // The condition never holds, so this only gives pending sign-in work as long as waitFor
        // allows to settle.
        AppHost.waitFor { false }
    }

    /**
     * The visible texts under the nav host, in view order, which the index checks below rely on.
     */
    private fun screen(activity: MainActivity) = AppHost.texts(activity.findViewById(R.id.fragment_nav_host))

    @Test
    fun accountSignsInDownloadsUpdatesAndSignsOut() {
        val signIn = cloudAccount("reader@example.com")
        // Skipping the welcome flags makes the launch open the home screen.
        PreferenceHelper(app).apply { isFirstLaunch = false; isWelcomeFinished = true }
        repository.insertOrReplaceItemInDb(comic(9784908261077, "鋼鉄のアルカディア (10)"))
        repository.insertOrReplaceKeyword(Keyword(0, Keyword.KeywordType.TITLE_USER, "アルカディア"))
        val activity = AppHost.launch()
        // The first start uploads this device's data (an anonymous user) and keeps the cloud in sync from then on.
        assertEquals(listOf("鋼鉄のアルカディア (10)"), cloudComics())
        assertEquals(listOf("アルカディア"), cloudKeywords())
        activity.onOptionsItemSelected(RoboMenuItem(R.id.settingsFragment))
        AppHost.waitFor { false }
        val settings = activity.supportFragmentManager.findFragmentById(R.id.fragment_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat
        // The upload_always switch reports the sync that the first start turned on.
        assertTrue(settings.findPreference<SwitchPreferenceCompat>("upload_always")!!.isChecked)

        settings.findPreference<Preference>("account")!!.performClick()
        AppHost.waitFor { false }
        assertTrue("ログインしていません" in screen(activity))
        activity.findViewById<View>(R.id.btn_account_login).performClick()
        signIn(activity, signIn)
        // After sign-in the account screen shows these nine texts after the first one.
        assertEquals(listOf("ログイン中 (reader@example.com)", "ログアウト", "データ", "お気に入りの同期", "同期待ち", "バックアップ",
            "最終更新 2024/05/01 10:00:00", "ダウンロード", "上書き保存"), screen(activity).subList(1, 10))

        activity.findViewById<View>(R.id.btn_account_download).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Downloading asks for confirmation, and accepting replaces the local lists with the
        // cloud's.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { !dialog.isShowing })
        // The locally added comic and keyword are gone; only the cloud's remain.
        assertEquals(listOf("星降る港の魔女 (1)"), localComics())
        assertEquals(listOf("星降る港の魔女"), localKeywords())
        assertTrue("同期済み" in screen(activity))

        activity.findViewById<View>(R.id.btn_account_update).performClick()
        AppHost.waitFor { false }
        // The update writes a new timestamp to the user document, and the eighth text shows it.
        assertEquals("最終更新 " + cloud.get().result.documents.single { it.id == auth.currentUser!!.uid }.data!!["timestamp"],
            screen(activity)[7])
        assertTrue(screen(activity)[7] != "最終更新 2024/05/01 10:00:00")

        activity.findViewById<View>(R.id.btn_account_logout).performClick()
        AppHost.waitFor { false }
        // Signing out falls back to an anonymous user rather than no user.
        assertTrue(auth.currentUser!!.isAnonymous)
        assertEquals("ログインしていません", screen(activity)[1])
    }

    @Test
    fun existingUserOfTheWelcomeScreenEndsOnHomeWithTheTransferredData() {
        val signIn = cloudAccount("returning@example.com")
        // The controller is kept so the activity can be recreated later.
        val controller = AppHost.launchController()
        var activity = controller.get()
        activity.findViewById<View>(R.id.button_welcome_users).performClick()
        signIn(activity, signIn)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's positive button is enabled only once the transfer has finished.
        assertTrue(AppHost.waitFor { dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled })
        assertEquals("おかえりなさい\n\n引継ぎ完了", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.waitFor { false }

        assertEquals(R.id.homeFragment, nav(activity).currentDestination?.id)
        assertTrue(PreferenceHelper(app).isWelcomeFinished)
        assertEquals(listOf("星降る港の魔女 (1)"), localComics())
        assertEquals(listOf("星降る港の魔女"), localKeywords())
        // The welcome screen keeps Back to itself: from home's settings it leads home again,
        // also after a rotation.
        controller.recreate()
        AppHost.waitFor { false }
        activity = controller.get()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.settingsFragment))
        AppHost.waitFor { false }
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor { false }
        assertEquals(R.id.homeFragment, nav(activity).currentDestination?.id)
    }
}
