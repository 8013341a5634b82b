/*
 * Tests two settings flows on an app launched on home. home() signs out of FirebaseAuth and skips
 * the welcome guide before launch. settings() opens the settings destination from the menu and
 * returns the fragment currently shown in the nav host. The first test checks that turning
 * notifications off cancels the enqueued AlarmWorker job only once settings is left, and that
 * turning them back on enqueues it again. The second adds a local calendar to the provider and
 * stores two favourites released today. It then drives the calendar screen to pick that calendar,
 * export the favourites and delete the events.
 */
package com.jalnerix.mangalife.app.jobs

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.databinding.CalendarFragmentBinding
import com.jalnerix.mangalife.app.worker.AlarmWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app = AppHost.boot()

    private fun home(): MainActivity {
        FirebaseAuth.getInstance().signOut() // a new user: the stand-in's users outlive a test
        PreferenceHelper(app).apply { isFirstLaunch = false; isWelcomeFinished = true }
        return AppHost.launch()
    }
    private fun settings(activity: MainActivity): PreferenceFragmentCompat {
        shadowOf(activity).clickMenuItem(R.id.settingsFragment)
        AppHost.waitFor { nav(activity).currentDestination?.id == R.id.settingsFragment }
        return shown(activity) as PreferenceFragmentCompat
    }
    /**
     * The nav host's primary navigation fragment is the destination on screen; callers cast it to
     * a preferences screen and fail if it is another kind.
     */
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragment_nav_host)!!
        .childFragmentManager.primaryNavigationFragment!!
    private fun click(screen: PreferenceFragmentCompat, key: String) {
        // performClick runs the preference's click handling as a tap would, including any
        // navigation it starts.
        screen.findPreference<Preference>(key)!!.performClick()
        AppHost.waitFor { true }
    }
    /**
     * get() blocks until WorkManager answers; only jobs still waiting to run are counted, so
     * cancelled or finished ones drop out.
     */
    private fun alarms() = WorkManager.getInstance(app).getWorkInfosByTag(AlarmWorker.WORKER_TAG).get()
        .count { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun leavingSettingsAppliesTheNotificationSwitch() {
        val activity = home()
        // A launch with notifications on enqueues exactly one alarm job.
        assertEquals(1, alarms())
        val screen = settings(activity)
        click(screen, "is_notification_enabled")
        click(screen, "upload_always") // on since the first launch's initial upload
        // Unlike the notification switch, this one takes effect at once in both the repository and
        // the preferences.
        assertTrue(!Repository.getInstance(app).uploadAlways && !PreferenceHelper(app).uploadAlways)
        assertEquals(1, alarms()) // applied only once the user leaves settings
        activity.onBackPressedDispatcher.onBackPressed() // the device's Back key
        AppHost.waitFor { true }
        assertEquals(0, alarms())
        // Back leaves settings for home, restoring its title and showing the bottom navigation
        // again.
        assertEquals(listOf(R.id.homeFragment, app.getString(R.string.title_home), View.VISIBLE), listOf(
            nav(activity).currentDestination?.id, activity.binding.toolbar.title, activity.binding.bottomNav.visibility))
        // The expand button on home's today card opening the comic list shows home works normally
        // after returning from settings.
        row(screen(activity), R.id.rv_home, "今日発売のコミック").findViewById<View>(R.id.ib_home_row_expand).performClick()
        AppHost.waitFor { true }
        assertEquals(R.id.comicListFragment, nav(activity).currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()

        // Leaving settings through the account preference also applies the switch, which is turned
        // back on here, so one alarm is enqueued again.
        click(settings(activity), "is_notification_enabled")
        click(shown(activity) as PreferenceFragmentCompat, "account")
        assertEquals(R.id.accountFragment, nav(activity).currentDestination?.id)
        assertEquals(1, alarms())
    }

    @Test
    fun calendarScreenExportsTheFavouritesToTheChosenCalendar() {
        // Its row id in the provider is the value the app must store as calendarId once the
        // calendar is chosen.
        val id = ContentUris.parseId(app.contentResolver.insert(Calendars.CONTENT_URI, ContentValues().apply {
            put(Calendars.CALENDAR_DISPLAY_NAME, "Private"); put(Calendars.ACCOUNT_TYPE, "LOCAL") })!!)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val today = Util.getYearMonthDay()
        // Two comics released today with distinct ISBNs, stored before launch so the export has
        // two events to write.
        listOf(1L, 2L).forEach { Repository.getInstance(app).insertOrReplaceItemInDb(
            Comic(it, "T$it", "A", "P", "L", today, "500", 9784000000000 + it * 10, 0, 1, "", -1)) }
        val activity = home()
        click(settings(activity), "calendar")
        val calendar = CalendarFragmentBinding.bind(shown(activity).requireView())
        calendar.btnCalendarSelect.performClick()
        // Item 0 picks the only calendar; the button then labels it as its name followed by its
        // account type in parentheses.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals(id, PreferenceHelper(app).calendarId)
        assertEquals("Private (LOCAL)", calendar.btnCalendarSelect.text)

        fun events() = app.contentResolver.query(Events.CONTENT_URI, null, null, null, null)!!.use { it.count }
        calendar.btnCalendarAddAll.performClick()
        // The export writes one event per stored favourite, so the count reaches 2.
        AppHost.waitFor { events() == 2 }
        calendar.cbCalendarAddAuto.performClick()
        // After the auto-add box is clicked, calendar sync is off in preferences.
        assertEquals(false, PreferenceHelper(app).isCalendarSyncEnabled)
        calendar.btnCalendarDeleteAll.performClick()
        assertTrue(AppHost.waitFor { events() == 0 })
        calendar.btnCalendarCancel.performClick()
        // Cancel clears the chosen calendar, which is stored as -1.
        assertEquals(-1L, PreferenceHelper(app).calendarId)
    }
}
