/*
 * Exercises the favourites tab: the released and unreleased split with its sort toggle, the bottom
 * sheet's actions on ticked rows, and the purchased and hold lists that undo them. Each test
 * stores comics through the repository, launches the activity on the favourites tab, ticks rows by
 * their checkbox, taps sheet buttons and waits for the list texts to change. Results are read back
 * from the repository's LiveData, the calendar provider and started intents. The action passed to
 * comic decides the starting list: 1 for favourites, 2 for purchased, 3 for hold.
 */
package com.jalnerix.mangalife.app.jobs

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // every row on screen
class FavoriteJobsTest {
    private val app = AppHost.boot()
    /**
     * A getter, so each use asks Repository.getInstance again rather than keeping one reference.
     */
    private val repository get() = Repository.getInstance(app)

    /**
     * The date is today plus days, formatted yyMMdd and parsed as an Int, so -3 is in the past, 0
     * is today and 5 is in the future. The id also sets the long number: id 3 gives 9784000000030.
     */
    private fun comic(id: Long, title: String, days: Long, action: Int = 1) = Comic(id, title, "作者$id", "出版社",
        "レーベル", LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("yyMMdd")).toInt(), "500",
        9784000000000 + id * 10, 0, action, "2026/01/01 10:00:00", -1)

    /** Starts on home with the comics marked as the release list's checkbox marks them, then opens the favourites tab. */
    private fun favourites(vararg comics: Comic): MainActivity {
        PreferenceHelper(app).isWelcomeFinished = true
        comics.forEach { repository.insertOrReplaceItemInDb(it) }
        val activity = AppHost.launch()
        activity.binding.bottomNav.selectedItemId = R.id.favoriteFragment
        // Headers count toward the size too, since titles() keeps them.
        AppHost.waitFor { titles(activity).size >= comics.size }
        return activity
    }

    private fun list(activity: MainActivity, id: Int = R.id.rv_favorite) = activity.findViewById<RecyclerView>(id)
    /**
     * Keeps the row titles, which start with T in these tests, and the section headers, which
     * contain 売. Other texts, such as authors, are dropped.
     */
    private fun titles(activity: MainActivity, id: Int = R.id.rv_favorite) =
        AppHost.texts(list(activity, id)).filter { it.startsWith("T") || "売" in it }
    /**
     * Finds the first attached row containing each title and taps its checkbox; a title that is
     * not on screen makes first throw.
     */
    private fun check(activity: MainActivity, vararg titles: String, id: Int = R.id.rv_favorite) = titles.forEach { title ->
        val rv = list(activity, id)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { title in AppHost.texts(it) }
            .findViewById<CheckBox>(R.id.cb_select).performClick()
    }
    /**
     * Rows without a cb_select checkbox give null and are skipped by mapNotNull.
     */
    private fun checked(activity: MainActivity) = list(activity).let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<CheckBox>(R.id.cb_select)?.isChecked } }
    /**
     * Observing forever makes the LiveData active so it loads. The function returns the value once
     * waitFor sees one, or null if none arrives.
     */
    private fun <T> LiveData<T>.now(): T? = also { observeForever {} }.takeIf { AppHost.waitFor { value != null } }?.value
    /**
     * Titles of all calendar events, sorted by title and read until moveToNext is false; use
     * closes the cursor.
     */
    private fun events(): List<String> = app.contentResolver.query(Events.CONTENT_URI, arrayOf(Events.TITLE), null, null,
        Events.TITLE)!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun favouritesSplitIntoReleasedAndUnreleasedAndKeepTheSortOrder() {
        val activity = favourites(comic(3, "T1", -3), comic(2, "T2", 0), comic(1, "T3", 5)) // ids against the dates
        // The released header comes first, with T1 (three days back) before T2 (today), then the
        // unreleased header with T3. The order follows the dates, not the ids.
        assertEquals(listOf("発売済", "T1", "T2", "未発売", "T3"), titles(activity))
        // Child 0 is the first header, which carries the sort button.
        list(activity).getChildAt(0).findViewById<View>(R.id.ib_header_sort).performClick()
        AppHost.waitFor { titles(activity)[0] == "未発売" }
        // The toggle flips both the sections and the rows within them, and stores
        // orderOfFavoriteList as false.
        assertEquals(listOf("未発売", "T3", "発売済", "T2", "T1"), titles(activity))
        assertEquals(false, PreferenceHelper(app).orderOfFavoriteList)
    }

    @Test
    fun theSheetPurchasesHoldsRemovesLinksTheCartAndFillsTheCalendar() {
        // A local calendar is inserted and its id saved before launch, so the sheet's calendar
        // button has a calendar to add events to.
        PreferenceHelper(app).calendarId = ContentUris.parseId(app.contentResolver.insert(Calendars.CONTENT_URI,
            ContentValues().apply { put(Calendars.CALENDAR_DISPLAY_NAME, "Private"); put(Calendars.ACCOUNT_TYPE, "LOCAL") })!!)
        // T1 and T2 are released (-3 and 0 days); T3 and T4 are not yet released.
        val activity = favourites(comic(1, "T1", -3), comic(2, "T2", 0), comic(3, "T3", 5), comic(4, "T4", 6))
        val sheet = activity.binding
        check(activity, "T1", "T2")
        assertEquals(View.VISIBLE, sheet.bottomSheetFavorite.visibility)
        // The cart lists the two ticked comics by ten-digit numbers, each with quantity 1. For
        // example, id 1's 9784000000010 appears as 4000000012, and id 2's 9784000000020 as
        // 4000000020.
        sheet.ibBsCart.performClick()
        val cart = shadowOf(activity).nextStartedActivity.data.toString()
        assertTrue(cart, cart.startsWith("https://www.amazon.co.jp/gp/aws/cart/add.html?ASIN.1=") &&
            listOf("4000000012", "4000000020").all { "=$it&Quantity" in cart } && cart.endsWith("Quantity.2=1&AWSAccessKeyId=&AssociateTag="))
        sheet.ibBsCalendarAdd.performClick()
        // The calendar button adds one event per ticked comic, titled with the comic.
        assertEquals(listOf("T1", "T2"), events())
        // After the action the sheet hides and every tick clears, so the same rows can be ticked
        // again.
        AppHost.waitFor { !sheet.bottomSheetFavorite.isShown && checked(activity).none { it } }

        check(activity, "T1", "T2")
        sheet.ibBsPurchase.performClick()
        // Purchased comics leave the list. With no released rows left, only the unreleased header,
        // T3 and T4 remain.
        AppHost.waitFor { titles(activity) == listOf("未発売", "T3", "T4") }
        // There are still exactly two events, now titled with the purchased prefix.
        assertEquals(listOf("購入済:T1", "購入済:T2"), events())
        assertEquals(listOf("T1", "T2"), repository.purchasedList.now()!!.map { it.title })
        val keywords = repository.keywordAll.also { it.now() }
        // Purchasing also adds keywords of both the TITLE and AUTHOR types. keywordAll is observed
        // first so that its value gets filled in.
        assertTrue(AppHost.waitFor { keywords.value?.map { it.type }?.toSet() == setOf(Keyword.KeywordType.TITLE, Keyword.KeywordType.AUTHOR) })

        check(activity, "T3")
        // Hold moves T3 into holdList. Remove then drops T4, which empties the list and hides the
        // sheet.
        sheet.ibBsHold.performClick()
        AppHost.waitFor { titles(activity) == listOf("未発売", "T4") }
        check(activity, "T4")
        sheet.ibBsRemove.performClick()
        AppHost.waitFor { titles(activity).isEmpty() }
        assertEquals(listOf("T3"), repository.holdList.now()!!.map { it.title })
        assertEquals(View.GONE, sheet.bottomSheetFavorite.visibility)
    }

    @Test
    fun purchasedListUndoesAPurchase() {
        // action = 2 starts T1 in the purchased list.
        val activity = favourites(comic(1, "T1", -3, action = 2))
        activity.findViewById<View>(R.id.btn_favorite_purchased).performClick()
        AppHost.waitFor { titles(activity, R.id.rv_purchased).isNotEmpty() }
        check(activity, "T1", id = R.id.rv_purchased)
        // Undoing the purchase empties the purchased list and returns T1 to the favourites under
        // the released header.
        activity.binding.ibBsUndoPurchased.performClick()
        AppHost.waitFor { titles(activity, R.id.rv_purchased).isEmpty() }
        nav(activity).navigateUp()
        assertTrue(AppHost.waitFor { titles(activity) == listOf("発売済", "T1") })
    }

    @Test
    fun holdListUndoesOrRemovesAHold() {
        // Both comics start held. Undo sends T1 back to favourites and remove deletes T2, so the
        // hold list ends empty and only T1 returns.
        val activity = favourites(comic(1, "T1", -3, action = 3), comic(2, "T2", -2, action = 3))
        activity.findViewById<View>(R.id.btn_favorite_hold).performClick()
        AppHost.waitFor { titles(activity, R.id.rv_hold).size == 2 }
        check(activity, "T1", id = R.id.rv_hold)
        activity.binding.ibBsUndoHold.performClick()
        AppHost.waitFor { titles(activity, R.id.rv_hold) == listOf("T2") }
        check(activity, "T2", id = R.id.rv_hold)
        activity.binding.ibBsRemoveHold.performClick()
        AppHost.waitFor { titles(activity, R.id.rv_hold).isEmpty() }
        nav(activity).navigateUp()
        assertTrue(AppHost.waitFor { titles(activity) == listOf("発売済", "T1") })
        assertEquals(emptyList<Comic>(), repository.holdList.now())
    }
}
