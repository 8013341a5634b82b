/*
 * Tests the release schedule tab and the publisher filter on an app started on home. Rows are
 * found by their text through row, which scrolls the list until a bound row holds that text. The
 * first test ticks a release row and checks the stored comic and the favourite tab badge, then the
 * jump-to-today control. The second hides a publisher through the filter dialog. It then checks
 * the release list, and after a relaunch the home card and the release list again.
 */
package com.jalnerix.mangalife.app.jobs

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The release schedule and the publisher filter. */
@RunWith(RobolectricTestRunner::class)
class ReleaseJobsTest {
    @Test
    fun releaseScheduleJumpsToTodayAndTickingAFavouriteBadgesTheFavouriteTab() {
        val activity = startOnHome()
        activity.findViewById<View>(R.id.releaseFragment).performClick()
        val moon3 = row(screen(activity), R.id.rv_release, "ＭＯＯＮ ＲＵＮＮＥＲ (3)")
        moon3.findViewById<CheckBox>(R.id.cb_select_release).performClick()
        // Polls the stored comic with this ISBN until ticking the row has set its action to 1; the
        // badge is checked only after that.
        assertTrue(AppHost.waitFor { stored(9784915481215L)?.action == 1 })
        assertNotNull(activity.binding.bottomNav.getBadge(R.id.favoriteFragment))

        val rv = activity.findViewById<RecyclerView>(R.id.rv_release)
        // Starting from the top makes the jump to today show up as a first visible position above
        // 0.
        rv.scrollToPosition(0)
        activity.findViewById<View>(R.id.tv_release_today).performClick()
        // Lays the list out on every poll, so the scrolled-to children are placed before the
        // position and texts are read.
        AppHost.waitFor { relayout(rv); false }
        assertTrue((rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
        val today = android.text.format.DateFormat.format("MM/dd", Util.today()).toString()
        // Each row's first text is its day in MM/dd form; one row among the laid-out children must
        // carry today's.
        assertTrue((0 until rv.childCount).any { AppHost.texts(rv.getChildAt(it))[0] == today }) // brought into view
    }

    @Test
    fun hiddenPublishersLeaveReleaseAndHomeAndStayHiddenAfterARestart() {
        var activity = startOnHome()
        activity.findViewById<View>(R.id.releaseFragment).performClick()
        row(screen(activity), R.id.rv_release, "ミナト書店")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.publisherFilterListDialog))
        AppHost.waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        row(dialog.window!!.decorView, R.id.rv_publisher_filter_list, "ミナト書店")
            .findViewById<CheckBox>(R.id.cb_list_item_filter).performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { "ミナト書店" !in AppHost.texts(screen(activity)) })
        // The filter is kept as a preference, which is what carries it across the relaunch that
        // follows.
        assertEquals(setOf("ミナト書店"), PreferenceHelper(activity).filteredPublisherList)

        // A second launch reads the stored filter; the home card for today's releases must no
        // longer hold 放課後ダンジョン部 (3).
        activity = startOnHome()
        val today = row(screen(activity), R.id.rv_home, "今日発売のコミック")
        assertFalse(AppHost.texts(today).toString(), "放課後ダンジョン部 (3)" in AppHost.texts(today))
        activity.findViewById<View>(R.id.releaseFragment).performClick()
        // Waiting for another publisher's row shows the list has loaded before the hidden
        // publisher is checked as absent.
        row(screen(activity), R.id.rv_release, "翠風社")
        assertFalse("ミナト書店" in AppHost.texts(screen(activity)))
    }
}
