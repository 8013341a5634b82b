/*
 * Boots the whole app through AppHost and drives MainActivity as a user would. Screens are
 * compared as a triple: the current nav destination, the bottom bar's visibility, and whether the
 * toolbar shows menu items. Room queries go through db on the IO dispatcher because Room rejects
 * the main thread. One test walks from the first launch's welcome screen to the home screen, the
 * bottom bar and settings; the other picks chips and a suggested comic on the new-user path and
 * checks what was stored.
 */
package com.jalnerix.mangalife.app

import android.app.NotificationManager
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.auth.FirebaseAuth
import com.jalnerix.mangalife.app.adapter.ReleaseListAdapter
import com.jalnerix.mangalife.app.db.ComicDatabase
import com.jalnerix.mangalife.app.worker.AlarmWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The booted Application is shared by every helper in this class.
     */
    private val app = AppHost.boot()

    /**
     * Gives null before the nav host has a destination, so it can be polled while navigation is
     * still pending.
     */
    private fun at(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.fragment_nav_host).currentDestination?.id

    /** The screen, the bottom bar's visibility, whether the toolbar shows menu items. */
    private fun screen(activity: MainActivity) = with(activity) {
        listOf(at(this), binding.bottomNav.visibility, binding.toolbar.menu.hasVisibleItems())
    }

    /** Room refuses the main thread. */
    private fun <T> db(query: (ComicDatabase) -> T): T =
        runBlocking(Dispatchers.IO) { query(Repository.getInstance(app).getComicDatabase()) }

    @Test
    fun firstLaunchShowsWelcomeLaterLaunchesHomeWithTodaysReleases() {
        // Signing out makes this first launch create the anonymous user checked below.
        FirebaseAuth.getInstance().signOut() // the stand-in's users outlive a test
        val first = AppHost.launch()
        // The first launch shows the welcome screen with no bottom bar and no toolbar items.
        assertEquals(listOf(R.id.welcomeFragment, View.GONE, false), screen(first))
        // The first launch also stores a UUID, sets up keywords, creates the default notification
        // channel and signs in anonymously.
        assertTrue(PreferenceHelper(app).hasValidUUID())
        assertTrue(AppHost.waitFor { PreferenceHelper(app).isKeywordInitialized })
        assertNotNull(app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(app.getString(R.string.default_notification_channel_id)))
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)

        // With welcome marked finished, the next launch starts on the home screen.
        PreferenceHelper(app).isWelcomeFinished = true
        val second = AppHost.launch()
        assertEquals(listOf(R.id.homeFragment, View.VISIBLE, true), screen(second))
        val today = Util.getYearMonthDay()
        val releases = Repository.getInstance(app).releaseList.apply { observeForever {} }
        // Today's releases arrive from the web API, so this waits until some row carries today's
        // date.
        assertTrue(AppHost.waitFor { releases.value.orEmpty().any { it.date == today } })
        assertEquals(listOf(1008L, 1017L, 1031L, 1037L), releases.value!!.filter { it.date == today }.map { it.itemId })
        val alarms = WorkManager.getInstance(app).getWorkInfosByTag(AlarmWorker.WORKER_TAG).get()
        // Exactly one alarm job is enqueued after two launches.
        assertEquals(1, alarms.count { it.state == WorkInfo.State.ENQUEUED })

        // The bottom bar reaches its five screens, the options menu its own.
        for (id in listOf(R.id.curationFragment, R.id.releaseFragment, R.id.recommendFragment, R.id.favoriteFragment,
            R.id.homeFragment)) {
            // Setting selectedItemId navigates just as a tap on the bar does.
            second.binding.bottomNav.selectedItemId = id
            AppHost.waitFor { at(second) == id }
            assertEquals(listOf(id, View.VISIBLE, true), screen(second))
        }
        second.onOptionsItemSelected(second.binding.toolbar.menu.findItem(R.id.settingsFragment))
        AppHost.waitFor { at(second) == R.id.settingsFragment }
        // Settings hides both the bottom bar and the toolbar items.
        assertEquals(listOf(R.id.settingsFragment, View.GONE, false), screen(second))
    }

    @Test
    fun newUserPicksTitlesAuthorsAndComicsOnTheWayHome() {
        val activity = AppHost.launch()
        activity.findViewById<View>(R.id.button_welcome_novices).performClick()
        val groups = listOf(R.id.cg_intro_ongoing, R.id.cg_intro_author)
        // Both chip groups fill asynchronously, so the clicks wait until each has at least one
        // chip.
        assertTrue(AppHost.waitFor { groups.all { (activity.findViewById<ChipGroup>(it)?.childCount ?: 0) > 0 } })
        // Clicking the first chip of each group selects it, and its text is kept for the keyword
        // check.
        val picked = groups.map { activity.findViewById<ChipGroup>(it).getChildAt(0) as Chip }
            .map { it.performClick(); it.text.toString() }

        activity.findViewById<View>(R.id.btn_intro_novices).performClick()
        assertTrue(AppHost.waitFor { (activity.findViewById<RecyclerView>(R.id.rv_suggest)?.childCount ?: 0) > 0 })
        val suggested = activity.findViewById<RecyclerView>(R.id.rv_suggest)
        // The first suggested row's checkbox is ticked, which should make its comic the only
        // selected item.
        val row = suggested.getChildViewHolder(suggested.getChildAt(0)) as ReleaseListAdapter.BindingViewHolder
        row.binding.cbSelectRelease.performClick()
        activity.findViewById<View>(R.id.btn_suggest_finish).performClick()

        assertTrue(AppHost.waitFor { at(activity) == R.id.homeFragment })
        assertEquals(listOf(R.id.homeFragment, View.VISIBLE, true), screen(activity))
        assertTrue(PreferenceHelper(app).isWelcomeFinished)
        // Two keywords are expected, one title and one author, matching the two picked chips.
        assertTrue(AppHost.waitFor { db { it.keywordsDao().allAsList() }.size == 2 })
        assertEquals(setOf(Keyword.KeywordType.TITLE to picked[0], Keyword.KeywordType.AUTHOR to picked[1]),
            db { it.keywordsDao().allAsList() }.map { it.type to it.text }.toSet())
        assertEquals(listOf(row.binding.comic!!.itemId), db { it.itemsDao().allSelectedAsList() }.map { it.itemId })
    }
}
