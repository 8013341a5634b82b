/*
 * Drives the main activity through the trend ranking and search with real taps, then checks stored
 * favourites, the bottom navigation and started intents. The ranking test ticks a ranked comic,
 * finds it in the favourites tab, then opens another comic's page and uses its favourite and shop
 * buttons. The search test submits a keyword and pages through server results.
 */
package com.jalnerix.mangalife.app.jobs

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The trend ranking with the single-comic page, and search. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    @Test
    fun trendRankingTicksAFavouriteAndOpensTheComicPage() {
        val activity = startOnHome()
        activity.findViewById<View>(R.id.recommendFragment).performClick()
        val ranked = row(screen(activity), R.id.rv_recommend, "星降る港の魔女 (8)")
        db { it.comicDB.itemsDao().delete() } // not stored, as a ranked comic from before the 1st of last month
        ranked.findViewById<CheckBox>(R.id.cb_select_trend).performClick()
        // A ticked comic is stored with action 1, the value every favourite check in these tests
        // expects.
        assertTrue(AppHost.waitFor { stored(9784904151563L)?.action == 1 })
        assertNotNull(activity.binding.bottomNav.getBadge(R.id.favoriteFragment))
        activity.findViewById<View>(R.id.favoriteFragment).performClick()
        // Finding the same title in the favourites tab shows the tick reached that list.
        row(screen(activity), R.id.rv_favorite, "星降る港の魔女 (8)")
        activity.findViewById<View>(R.id.recommendFragment).performClick()

        row(screen(activity), R.id.rv_recommend, "鋼鉄のアルカディア (13)").findViewById<View>(R.id.whole_trend).performClick()
        // Waits for the comic page to show its author line before checking the navigation
        // destination.
        assertTrue(AppHost.waitFor { "真島 剛" in AppHost.texts(screen(activity)) })
        assertEquals(R.id.comicFragment, nav(activity).currentDestination?.id)
        activity.findViewById<View>(R.id.fab_comic_favorite).performClick()
        assertTrue(AppHost.waitFor { stored(9784908261282L)?.action == 1 })
        activity.findViewById<View>(R.id.btn_comic_rakuten).performClick()
        // The shop intent carries 9784908261282, the same number just stored as a favourite.
        assertEquals("https://books.rakuten.co.jp/search?sitem=9784908261282", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun searchListsThisMonthsReleasesAndPagesOfServerResults() {
        val activity = startOnHome()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.searchFragment))
        // waitFor with a condition that never holds serves only as a pause for the search screen
        // to open; its result is ignored.
        AppHost.waitFor { false }
        val keyword = activity.binding.etSearchKeyword
        keyword.setText("の")
        // Only a key-down Enter is dispatched, and the rows found below show it is enough to
        // submit the search.
        keyword.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        row(screen(activity), R.id.rv_search, "今月の発売予定")
        row(screen(activity), R.id.rv_search, "Amazonの検索結果")
        // The button shows page / total: tapping it at 2 / 3 loads the next page, after which it
        // reads 3 / 3.
        row(screen(activity), R.id.rv_search, "さらに結果をみる (2 / 3)").findViewById<View>(R.id.btn_button_title).performClick()
        row(screen(activity), R.id.rv_search, "さらに結果をみる (3 / 3)")
    }
}
