package com.jalnerix.mangalife.app.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.HomeListStaticAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home (J3): the server's cards, opening a comic into the detail pager (J3c, J12) and marking it (J4). */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val witch8 = 9784904151563L // released today (catalog.json)

    @Test
    fun homeCardOpensItsComicIntoTheDetailPagerAndMarksIt() {
        val activity = startOnHome()
        val today = row(screen(activity), R.id.rv_home, "今日発売のコミック")
        val cards = activity.findViewById<RecyclerView>(R.id.rv_home).adapter as HomeListStaticAdapter
        assertEquals(listOf("sequel", "today", "new", "trend", "boarding", "nav"),
            (0 until cards.itemCount).map { cards.getItem(it).key })

        today.findViewById<View>(R.id.cv_home_row_left).performClick()
        AppHost.waitFor { "高瀬ひより" in AppHost.texts(screen(activity)) }
        assertEquals(R.id.comicSlideFragment, nav(activity).currentDestination?.id)
        val page = AppHost.texts(screen(activity))
        assertTrue(page.toString(), page.containsAll(listOf("今日発売のコミック 1/4", "星降る港の魔女 (8)", "翠風社", "星降る港の魔女 (7)")))
        activity.findViewById<View>(R.id.btn_comic_amazon).performClick()
        assertEquals("https://www.amazon.co.jp/dp/4904151569", shadowOf(activity).nextStartedActivity.dataString)

        // J4 on the page: favourite, then purchased (which adds the auto keywords)
        activity.findViewById<View>(R.id.button_page_selected).performClick()
        assertTrue(AppHost.waitFor { stored(witch8)?.action == 1 })
        activity.findViewById<View>(R.id.button_page_purchased).performClick()
        assertTrue(AppHost.waitFor { stored(witch8)?.action == 2 })
        assertTrue(AppHost.waitFor { db { it.comicDB.keywordsDao().allAsList() }.map { it.text }.containsAll(listOf("星降る港の魔女", "高瀬ひより")) })

        // back home, today's favourites card (J3) carries it with its detail
        activity.onBackPressedDispatcher.onBackPressed()
        val favourite = row(screen(activity), R.id.rv_home, "本日発売のお気に入り")
        assertTrue(AppHost.texts(favourite).toString(), "星降る港の魔女 (8)" in AppHost.texts(favourite))
    }
}
