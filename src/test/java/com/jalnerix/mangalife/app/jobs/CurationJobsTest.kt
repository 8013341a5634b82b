/*
 * Checks the curation tab from the article list down to the series pages opened from an article's
 * comic carousel. Each test calls curation(), which sets the launch flags, starts the activity,
 * switches the bottom navigation to curation and waits for four article rows; rows are then looked
 * up by title text. Likes are read back after a second boot to show they belong to the device.
 * Following a series is checked both in the local keyword table and in the signed-in user's
 * Firestore keywords.
 */
package com.jalnerix.mangalife.app.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLEncoder

/**
 * The 3000dp height lets all four articles and their carousels be laid out at once, which
 * articles() needs because a RecyclerView only has children for attached rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CurationJobsTest {
    private val app = AppHost.boot()

    /** Starts on home and opens the curation tab. */
    private fun curation(): MainActivity {
        // Set before launch so the activity starts on home.
        PreferenceHelper(app).apply { isFirstLaunch = false; isWelcomeFinished = true }
        val activity = AppHost.launch()
        activity.binding.bottomNav.selectedItemId = R.id.curationFragment
        // Four is the number of articles the list test expects; waiting for it keeps later lookups
        // from running on a half-filled list.
        AppHost.waitFor { articles(activity).size == 4 }
        return activity
    }

    /**
     * Attached child views in layout order; with the tall screen that is every article.
     */
    private fun articles(activity: MainActivity): List<View> =
        activity.findViewById<RecyclerView>(R.id.rv_curation).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * First article whose texts contain the title; first throws NoSuchElementException when none
     * does.
     */
    private fun article(activity: MainActivity, title: String) = articles(activity).first { title in AppHost.texts(it) }

    private fun like(activity: MainActivity, title: String) {
        article(activity, title).findViewById<ImageButton>(R.id.ib_curation_item_liked).performClick()
        // A pause with a condition that never holds, so the new count is drawn before the caller
        // reads it.
        AppHost.waitFor { false }
    }

    @Test
    fun articlesNewestFirstWithTagsComicsLikesAndLinkAndTheLikeStays() {
        var activity = curation()
        // Each row's texts in order: title, like count, then tags, with the rows in the order the
        // test name calls newest first.
        assertEquals(listOf(
            listOf("冬休みに一気読みしたい長編シリーズ", "3", "特集", "一気読み", "ファンタジー", "バトル"),
            listOf("今年デビューの新人作家", "0", "新人", "デビュー作"),
            listOf("心がほどける日常系コミック", "1", "日常", "癒し"),
            listOf("部活と青春のコミック特集", "2", "青春", "部活")), articles(activity).map { AppHost.texts(it) })
        val carousels = article(activity, "冬休みに一気読みしたい長編シリーズ").findViewById<ViewGroup>(R.id.rv_curation_item)
        // The first article holds two carousels of two comics each, counted from the RecyclerViews
        // among its children.
        assertEquals(listOf(2, 2), (0 until carousels.childCount).map { carousels.getChildAt(it) }
            .filterIsInstance<RecyclerView>().map { it.childCount })

        article(activity, "部活と青春のコミック特集").findViewById<View>(R.id.btn_curation_item_link).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://example.com/mangalife/articles/club-stories", link.dataString)

        // A like on a count of 0 gives 1.
        like(activity, "今年デビューの新人作家")
        assertEquals("1", AppHost.texts(article(activity, "今年デビューの新人作家"))[1])
        // Two likes on the same article leave its count at 2, the same as before, so the second
        // tap takes back the first.
        like(activity, "部活と青春のコミック特集")
        like(activity, "部活と青春のコミック特集")
        assertEquals("2", AppHost.texts(article(activity, "部活と青春のコミック特集"))[1])

        // The app starts again on this device: the like is its own, seen from the device token.
        AppHost.boot()
        // After the reboot curation() launches a new activity. The article liked once shows count
        // 1 and the filled icon, and the one liked twice shows the border icon.
        activity = curation()
        val liked = article(activity, "今年デビューの新人作家")
        assertEquals("1", AppHost.texts(liked)[1])
        assertEquals(R.drawable.ic_favorite_accent_24dp,
            shadowOf(liked.findViewById<ImageButton>(R.id.ib_curation_item_liked).drawable).createdFromResId)
        assertEquals(R.drawable.ic_gray_favorite_border_24, shadowOf(article(activity, "部活と青春のコミック特集")
            .findViewById<ImageButton>(R.id.ib_curation_item_liked).drawable).createdFromResId)
    }

    @Test
    fun seriesPagesOfACuratedComicSwipeFollowAndSearchTheShop() {
        FirebaseAuth.getInstance().signOut() // a new install: its first start uploads and turns on auto-sync
        val activity = curation()
        // Opens the comic at index in the first carousel of the first article. Index 1 is the
        // second comic, which the toolbar shows as 2/2.
        fun openComic(index: Int) {
            val carousel = article(activity, "冬休みに一気読みしたい長編シリーズ").findViewById<ViewGroup>(R.id.rv_curation_item)
                .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.filterIsInstance<RecyclerView>().first()
            carousel.getChildAt(index).performClick()
            AppHost.waitFor { false }
        }
        openComic(1)
        val pager = activity.findViewById<ViewPager2>(R.id.pager_series)
        // The toolbar title joins the article title, the tag and the position in the series pager.
        assertEquals("冬休みに一気読みしたい長編シリーズ ファンタジー 2/2", activity.binding.toolbar.title)
        assertTrue("白銀の剣士と黒の姫 (5)" in AppHost.texts(pager))

        // Moving to page 0 changes the position in the title to 1/2.
        pager.currentItem = 0
        AppHost.waitFor { false }
        assertEquals("冬休みに一気読みしたい長編シリーズ ファンタジー 1/2", activity.binding.toolbar.title)
        // ViewPager2 keeps its pages in an inner RecyclerView, so child 0 of that view is the
        // first page.
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertTrue("星降る港の魔女 (1)" in AppHost.texts(page))
        page.findViewById<View>(R.id.btn_series_follow).performClick()
        AppHost.waitFor { false }
        // Following adds one keyword of type TITLE whose text is the title without the trailing "
        // (1)".
        val keywords = db { it.comicDB.keywordsDao().allAsList() }
        assertEquals(listOf(Keyword.KeywordType.TITLE to "星降る港の魔女"), keywords.map { it.type to it.text })
        // get().result reads the Task at once, so this relies on the query having completed.
        // Because of the sign-out at the start, this user holds only the one keyword.
        assertEquals(listOf("星降る港の魔女"), FirebaseFirestore.getInstance().collection("users")
            .document(FirebaseAuth.getInstance().currentUser!!.uid).collection("keywords").get().result.map { it.data!!["text"] })

        page.findViewById<View>(R.id.btn_series_amazon).performClick()
        val shop = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, shop.action)
        // Only the start is compared: the search carries the full volume title, URL-encoded as
        // UTF-8, and anything after it is not checked.
        assertTrue(shop.dataString!!.startsWith("https://www.amazon.co.jp/s?k=" + URLEncoder.encode("星降る港の魔女 (1)", "UTF-8")))

        // Seen again from the curation tab, the comic shows as followed.
        activity.onSupportNavigateUp()
        AppHost.waitFor { false }
        // Opening the first comic again brings back that series page, whose follow button is now
        // checked.
        openComic(0)
        val again = (activity.findViewById<ViewPager2>(R.id.pager_series).getChildAt(0) as RecyclerView).getChildAt(0)
        assertTrue(again.findViewById<MaterialButton>(R.id.btn_series_follow).isChecked)
    }
}
