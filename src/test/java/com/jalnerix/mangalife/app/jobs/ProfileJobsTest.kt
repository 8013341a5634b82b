/*
 * Checks the profile screen against four stored purchases and four keywords of mixed types, and
 * that opening it sends the profile for scoring. The purchases span three series and three labels;
 * the earliest purchase day is the one expected as the start. Keywords are marked as initialised
 * so that the stored keywords stay exactly as given. The profile_score count is read before the
 * screen opens, so the wait can tell that a new score request reached ApiServer.
 */
package com.jalnerix.mangalife.app.jobs

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.github.mikephil.charting.charts.RadarChart
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.Keyword.KeywordType
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reading profile: purchase and keyword counts on screen and on the radar chart, and the profile sent for its score. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Author, price and ISBN follow from id: id 3 gives author 作者3, price 503 and ISBN
     * 9784000000030.
     */
    private fun bought(id: Long, title: String, label: String, day: String) = Comic(id, title, "作者$id", "出版社", label,
        260101, "${500 + id}", 9784000000000 + id * 10, 0, 2, "$day 21:30:00")

    @Test
    fun theProfileCountsPurchasesAndKeywordsAndIsSentForItsScore() {
        val activity = startOnHome {
            PreferenceHelper(ApplicationProvider.getApplicationContext()).isKeywordInitialized = true // built on an earlier launch
            db {
                it.comicDB.itemsDao().insertAll(listOf(bought(1, "鋼鉄のアルカディア (1)", "Aコミックス", "2026/03/05"),
                    bought(2, "鋼鉄のアルカディア (2)", "Aコミックス", "2025/12/24"),
                    bought(3, "星の庭 (3)", "Bコミックス", "2026/04/01"), bought(4, "海の庭 (5)", "Cコミックス", "2026/02/11")))
                // The expected 2 titles and 1 author count TITLE and TITLE_USER as titles and
                // AUTHOR_USER as an author, and leave the INVALID keyword out.
                it.comicDB.keywordsDao().insertAll(listOf(Keyword(0, KeywordType.TITLE, "鋼鉄のアルカディア"),
                    Keyword(0, KeywordType.TITLE_USER, "星の庭"), Keyword(0, KeywordType.AUTHOR_USER, "作者3"),
                    Keyword(0, KeywordType.INVALID, "海の庭")))
            }
        }
        val scored = ApiServer.count("profile_score")
        shadowOf(activity).clickMenuItem(R.id.profileFragment)
        val text = { id: Int -> activity.findViewById<TextView>(id)?.text?.toString() }
        // Waits until the screen shows all four items and the server has counted a new
        // profile_score request.
        AppHost.waitFor { text(R.id.tv_profile_items) == "4" && ApiServer.count("profile_score") > scored }
        assertEquals(R.id.profileFragment, nav(activity).currentDestination?.id)
        // titles, authors, items, labels and the first purchase day
        assertEquals(listOf("2", "1", "4", "3", "2025/12/24"), listOf(R.id.tv_profile_title, R.id.tv_profile_author,
            R.id.tv_profile_items, R.id.tv_profile_label, R.id.tv_profile_start).map(text))
        val chart = activity.findViewById<RadarChart>(R.id.radar_chart).data!!.dataSets.single()
        // The radar chart's values follow the first four counts in the same order: titles,
        // authors, items, labels.
        assertEquals(listOf(2f, 1f, 4f, 3f), chart.entries.map { it.value })
        assertTrue(ApiServer.count("profile_score") > scored)
    }
}
