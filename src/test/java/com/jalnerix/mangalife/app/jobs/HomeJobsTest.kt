/*
 * Drives the home screen against the test server's catalog. It covers the card order, opening a
 * comic from a card into the detail pager, a card's full list and publisher filter, surviving a
 * recreate, a closed card staying closed, the sequel card, the boarding picks and the
 * year-in-review slideshow. Most tests start on home, find a card row by its heading text and tap
 * a view in it. They then wait for the expected texts or navigation destination, and read stored
 * state back through the comic and keyword tables and PreferenceHelper.
 */
package com.jalnerix.mangalife.app.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.adapter.HomeListStaticAdapter
import androidx.appcompat.app.AlertDialog
import com.android.internal.view.menu.ContextMenuBuilder
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.PreferenceHelper
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home: the server's cards, opening a comic into the detail pager and marking it. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val witch8 = 9784904151563L // released today (catalog.json)

    @Test
    fun homeCardOpensItsComicIntoTheDetailPagerAndMarksIt() {
        val activity = startOnHome()
        val today = row(screen(activity), R.id.rv_home, "今日発売のコミック")
        val cards = activity.findViewById<RecyclerView>(R.id.rv_home).adapter as HomeListStaticAdapter
        // Card keys in adapter order; sequel is the one the restart test later expects to be gone.
        assertEquals(listOf("sequel", "today", "new", "trend", "boarding", "nav"),
            (0 until cards.itemCount).map { cards.getItem(it).key })

        // The left card of today's row is the first of four comics, so the pager title ends in
        // 1/4.
        today.findViewById<View>(R.id.cv_home_row_left).performClick()
        AppHost.waitFor { "高瀬ひより" in AppHost.texts(screen(activity)) }
        assertEquals(R.id.comicSlideFragment, nav(activity).currentDestination?.id)
        val page = AppHost.texts(screen(activity))
        // Besides the volume, the page shows its publisher and the previous volume, (7).
        assertTrue(page.toString(), page.containsAll(listOf("今日発売のコミック 1/4", "星降る港の魔女 (8)", "翠風社", "星降る港の魔女 (7)")))
        activity.findViewById<View>(R.id.btn_comic_amazon).performClick()
        // The shop link uses the ten-digit form of witch8, 4904151569.
        assertEquals("https://www.amazon.co.jp/dp/4904151569", shadowOf(activity).nextStartedActivity.dataString)

        // On the page: favourite, then purchased (which adds the auto keywords)
        activity.findViewById<View>(R.id.button_page_selected).performClick()
        // Favouriting stores action 1. Purchasing then moves it to 2 and adds the title and the
        // author as keywords.
        assertTrue(AppHost.waitFor { stored(witch8)?.action == 1 })
        activity.findViewById<View>(R.id.button_page_purchased).performClick()
        assertTrue(AppHost.waitFor { stored(witch8)?.action == 2 })
        assertTrue(AppHost.waitFor { db { it.comicDB.keywordsDao().allAsList() }.map { it.text }.containsAll(listOf("星降る港の魔女", "高瀬ひより")) })

        // back home, today's favourites card carries it with its detail
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on home, the card of today's favourites still lists the volume after it was marked
        // purchased.
        val favourite = row(screen(activity), R.id.rv_home, "本日発売のお気に入り")
        assertTrue(AppHost.texts(favourite).toString(), "星降る港の魔女 (8)" in AppHost.texts(favourite))
    }

    @Test
    fun cardOpensItsFullListWhereALongPressHidesThePublisher() {
        val activity = startOnHome()
        // The expand button opens the card's full list on comicListFragment.
        row(screen(activity), R.id.rv_home, "今日発売のコミック").findViewById<View>(R.id.ib_home_row_expand).performClick()
        assertTrue(AppHost.waitFor { "ゼロ番線の探偵 (1)" in AppHost.texts(screen(activity)) })
        assertEquals(R.id.comicListFragment, nav(activity).currentDestination?.id)
        val menu = ContextMenuBuilder(activity) // what a long press gives the card
        activity.findViewById<View>(R.id.cv_comic_list_row_left).createContextMenu(menu)
        // The publisher filter item opens a dialog; confirming it stores one publisher in
        // filteredPublisherList.
        menu.performIdentifierAction(R.id.publisherFilterDialog, 0)
        assertTrue(AppHost.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { PreferenceHelper(activity).filteredPublisherList == setOf("翠風社") })

        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor { nav(activity).currentDestination?.id == R.id.homeFragment }
        // Back on home, today's card keeps only these two volume titles, picked out as the texts
        // with a parenthesis.
        val expected = listOf("放課後ダンジョン部 (3)", "ゼロ番線の探偵 (1)")
        assertTrue(AppHost.waitFor { AppHost.texts(row(screen(activity), R.id.rv_home, "今日発売のコミック")).filter { "(" in it } == expected })
    }

    @Test
    fun fullListShowsItsTitleAndBackLeadsHomeAfterARotation() {
        // The flags are set on a fresh boot and the activity is launched through a controller, so
        // the test can recreate it.
        PreferenceHelper(AppHost.boot()).apply { isFirstLaunch = false; isWelcomeFinished = true }
        val controller = AppHost.launchController()
        row(screen(controller.get()), R.id.rv_home, "今日発売のコミック").findViewById<View>(R.id.ib_home_row_expand).performClick()
        assertTrue(AppHost.waitFor { "ゼロ番線の探偵 (1)" in AppHost.texts(screen(controller.get())) })
        assertEquals("今日発売のコミック", controller.get().binding.toolbar.title)

        // recreate rebuilds the activity as a configuration change does. controller.get() then
        // returns the new instance, so it is read again each time.
        controller.recreate()
        AppHost.waitFor { false }
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.waitFor { nav(controller.get()).currentDestination?.id == R.id.homeFragment })
        row(screen(controller.get()), R.id.rv_home, "今日発売のコミック")
    }

    @Test
    fun closedSequelCardStaysClosedAfterARestart() {
        var activity = startOnHome()
        // ib_home_row on the sequel card closes it, and the heading no longer appears.
        row(screen(activity), R.id.rv_home, "続編とおすすめ：なし").findViewById<View>(R.id.ib_home_row).performClick()
        assertTrue(AppHost.waitFor { AppHost.texts(screen(activity)).none { it.startsWith("続編とおすすめ") } })
        // A second launch: if the sequel key is missing from the adapter, the closed state was
        // kept.
        activity = startOnHome()
        row(screen(activity), R.id.rv_home, "今日発売のコミック")
        val cards = activity.findViewById<RecyclerView>(R.id.rv_home).adapter as HomeListStaticAdapter
        assertFalse((0 until cards.itemCount).any { cards.getItem(it).key == "sequel" })
    }

    @Test
    fun sequelCardListsNewReleasesOfTheKeywordsAndTicksThem() {
        // A TITLE_USER keyword is inserted before launch for the sequel card to match.
        val activity = startOnHome { db { it.comicDB.keywordsDao().insertAll(listOf(Keyword(0, Keyword.KeywordType.TITLE_USER, "鋼鉄のアルカディア"))) } }
        val count = if (Util.today().get(Calendar.DAY_OF_MONTH) > 12) 2 else 1 // (13) came out 12 days ago: kept within this month
        // The heading therefore reads 2 from day 13 of the month on and 1 before it. Tapping the
        // card opens the related items list.
        row(screen(activity), R.id.rv_home, "続編とおすすめ：$count").findViewById<View>(R.id.cardView_home_row).performClick()
        val arcadia14 = row(screen(activity), R.id.rv_related_items, "鋼鉄のアルカディア (14)")
        // Ticking (14) stores it with action 1 under 9784908261350.
        arcadia14.findViewById<View>(R.id.btn_ri_select).performClick()
        assertTrue(AppHost.waitFor { stored(9784908261350L)?.action == 1 })
    }

    @Test
    fun boardingStoresThePicksOfBothSteps() {
        val activity = startOnHome()
        row(screen(activity), R.id.rv_home, "お気に入りを登録しよう").findViewById<View>(R.id.cardView_home_row).performClick()
        // Each step taps the first boarding row whose texts contain a parenthesis, then moves on
        // with the next button.
        val first = row(screen(activity), R.id.rv_boarding, "(")
        first.performClick()
        activity.findViewById<View>(R.id.btn_boarding_next).performClick()
        val second = row(screen(activity), R.id.rv_boarding, "(")
        second.performClick()
        activity.findViewById<View>(R.id.btn_boarding_next).performClick()
        // After the second step both a favourite and a keyword are stored, and isBoardingOpened is
        // set.
        assertTrue(AppHost.waitFor { db { it.comicDB.itemsDao().allFavoriteAsList() }.isNotEmpty() })
        assertTrue(AppHost.waitFor { db { it.comicDB.keywordsDao().allAsList() }.isNotEmpty() })
        assertTrue(PreferenceHelper(activity).isBoardingOpened)
    }

    @Test
    fun yearInReviewShowsTwelveMonthlyTopTensAndTheSummary() {
        val activity = startOnHome()
        row(screen(activity), R.id.rv_home, "今年のふりかえり").findViewById<View>(R.id.cardView_home_row).performClick()
        // The year is "20" followed by getPreviousFirstDate() / 10000; the integer division keeps
        // all but the last four digits.
        assertTrue(AppHost.waitFor { activity.binding.toolbar.title == "20${Util.getPreviousFirstDate() / 10000}年をマンガで振り返る" })
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_slideshow)
        // Thirteen pages: one per month for indexes 0 to 11, and the summary at index 12, where
        // the purchased-count text appears.
        assertEquals(13, pager.adapter?.count)
        assertTrue(AppHost.waitFor { "ランキング" in AppHost.texts(screen(activity)) })
        pager.currentItem = 12
        assertTrue(AppHost.waitFor { "購入した冊数" in AppHost.texts(screen(activity)) })
    }
}
