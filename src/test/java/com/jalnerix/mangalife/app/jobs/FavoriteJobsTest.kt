package com.jalnerix.mangalife.app.jobs

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // every row on screen
class FavoriteJobsTest {
    private val app = AppHost.boot()
    private val repository get() = Repository.getInstance(app)

    private fun comic(id: Long, title: String, days: Long, action: Int = 1) = Comic(id, title, "作者$id", "出版社",
        "レーベル", LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("yyMMdd")).toInt(), "500",
        9784000000000 + id, 0, action, "2026/01/01 10:00:00", -1)

    /** Starts on home with the comics marked as the release list's checkbox marks them, then opens the favourites tab. */
    private fun favourites(vararg comics: Comic): MainActivity {
        PreferenceHelper(app).isWelcomeFinished = true
        comics.forEach { repository.insertOrReplaceItemInDb(it) }
        val activity = AppHost.launch()
        activity.binding.bottomNav.selectedItemId = R.id.favoriteFragment
        AppHost.waitFor { titles(activity).size >= comics.size }
        return activity
    }

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.rv_favorite)
    private fun titles(activity: MainActivity) = AppHost.texts(list(activity)).filter { it.startsWith("T") || "売" in it }
    private fun check(activity: MainActivity, vararg titles: String) = titles.forEach { title ->
        val rv = list(activity)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { title in AppHost.texts(it) }
            .findViewById<CheckBox>(R.id.cb_select).performClick()
    }

    @Test
    fun favouritesSplitIntoReleasedAndUnreleasedAndKeepTheSortOrder() {
        val activity = favourites(comic(1, "T1", -3), comic(2, "T2", 0), comic(3, "T3", 5))
        assertEquals(listOf("発売済", "T1", "T2", "未発売", "T3"), titles(activity))
        list(activity).getChildAt(0).findViewById<View>(R.id.ib_header_sort).performClick()
        AppHost.waitFor { false }
        assertEquals(listOf("未発売", "T3", "発売済", "T2", "T1"), titles(activity))
        assertEquals(false, PreferenceHelper(app).orderOfFavoriteList)
    }
}
