/*
 * Drives the Repository singleton, built as the app builds it, against a local ApiServer that
 * starts before each test and stops after it. Room and OkHttp work on their own threads and
 * Retrofit answers on the main looper, so await keeps draining the looper until a value appears or
 * ten seconds pass. LiveData is observed forever so that its queries run at all. The tests cover
 * merging the downloaded release list, search paging, inquiry and upload reporting, and what a
 * failed download leaves behind.
 */
package com.jalnerix.mangalife.app

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Repository as the app builds it (getInstance), against the web API stand-in on R.string.baseUrl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryWebApiTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val today = Util.getYearMonthDay()

    @Before
    fun setUp() {
        // Each test gets the app's singleton afresh, on its own database.
        Repository::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        ApiServer.start()
    }

    @After
    fun tearDown() = ApiServer.stop()

    /** Runs the main looper (Retrofit answers there) until the value is there; Room and OkHttp use their own threads. */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait, so Boolean checks use takeIf { it } to turn
            // false into null and keep waiting.
            value()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The short sleep gives Room and OkHttp threads time to make progress between drains.
            Thread.sleep(20)
        }
    }

    /**
     * An observer makes the LiveData active; Room only runs a LiveData query while it is observed.
     */
    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever {} }

    /**
     * Matches by prefix against Robolectric's captured log lines for the tag, for results that
     * show only in the log.
     */
    private fun logged(tag: String, msg: String) = ShadowLog.getLogsForTag(tag).any { it.msg.startsWith(msg) }

    @Test
    fun releaseListOfTodayLandsInTheDatabaseKeepingTheUsersMarks() {
        PreferenceHelper(context).lastReleaseUpdate = today // no download at start: the mark comes first
        val repository = Repository.getInstance(context)
        val releases = repository.releaseList.observed()
        // Row 1008 is dated today and carries the user's marks: action 2, eventId 42 and an action
        // date.
        repository.insertOrReplaceItemInDb(Comic(1008, "old", "", "", "", today, "0", 9784904151563, 0, 2,
            "2026/01/02 10:00:00", 42))
        // Waiting for this single row confirms the mark is stored before the download has to merge
        // with it.
        await { releases.value?.singleOrNull() }

        repository.updateReleaseList()
        // A list longer than one means the downloaded rows have joined the marked one.
        val list = await { releases.value?.takeIf { it.size > 1 } }
        val todays = list.filter { it.date == today }
        assertEquals(listOf(1008L, 1017L, 1031L, 1037L), todays.map { it.itemId }.sorted())
        val marked = todays.first { it.itemId == 1008L }
        assertEquals("星降る港の魔女 (8)", marked.title)
        // The download replaced the title of 1008 but kept its action, eventId and actionDate.
        assertEquals(listOf(2, 42L, "2026/01/02 10:00:00"), listOf(marked.action, marked.eventId, marked.actionDate))
        // Rows that were new locally get action 0 and eventId -1.
        assertTrue(todays.filter { it.itemId != 1008L }.all { it.action == 0 && it.eventId == -1L })
        // After a successful download the last update date becomes today.
        assertEquals(today, PreferenceHelper(context).lastReleaseUpdate)
    }

    @Test
    fun searchPagesThroughTheServersResults() {
        val repository = Repository.getInstance(context)
        val result = repository.getSearchResultList("高瀬ひより").observed()
        val first = await { result.value?.takeIf { it.isListFromWebDone } }
        // The first page brings 10 results and reports page 1 of 2, so another page is available.
        assertEquals(listOf(10, 1, 2), listOf(first.listFromWeb.size, first.currentPage, first.totalPages))
        assertTrue(first.hasMorePage())

        repository.loadSearchResult()
        val all = await { result.value?.takeIf { it.listFromWeb.size > 10 } }
        // The second page adds 2 results, giving 12 distinct ISBNs, and no further page remains.
        assertEquals(12, all.listFromWeb.map { it.isbn }.distinct().size)
        assertFalse(all.hasMorePage())
        repository.loadSearchResult() // no page left: nothing is asked
        shadowOf(Looper.getMainLooper()).idle()
        // currentPage still being 2 shows the extra call asked nothing.
        assertEquals(2, result.value!!.currentPage)
    }

    @Test
    fun inquiryAndUploadReportSuccess() {
        PreferenceHelper(context).lastReleaseUpdate = today // no download at start to overwrite the favourite
        val repository = Repository.getInstance(context)
        // Counting before the call makes the check exactly one more request, whatever earlier
        // tests sent.
        val inquiries = ApiServer.count("request")
        val sent = repository.postRequestMessage("山田", "reader@example.com", "この作品を追加してください").observed()
        // 0 is the result this LiveData holds when the post succeeds.
        assertEquals(0, await { sent.value })
        assertEquals(inquiries + 1, ApiServer.count("request"))

        val uploads = ApiServer.count("upload")
        val selected = repository.selectedList.observed()
        repository.insertOrReplaceItemInDb(Comic(1017, "ひだまり喫茶へようこそ (4)", "小野寺ゆず", "翠風社", "翠風ガールズ",
            today, "660", 9784904151846, 0, 1, Util.getDateStringOfNow()))
        await { selected.value?.singleOrNull() }
        // uploadFavoriteList runs its query synchronously, so it needs a plain thread; its success
        // shows only as a log line.
        Thread { repository.uploadFavoriteList() }.start() // its query must run off the main thread
        await { logged("uploadFavoriteList", "Successful").takeIf { it } }
        assertEquals(uploads + 1, ApiServer.count("upload"))
    }

    @Test
    fun unreachableServerLeavesTheDownloadDueAndTheTrendEmpty() {
        // Stopping the server before getInstance makes the start-up download fail.
        ApiServer.stop()
        val repository = Repository.getInstance(context) // the start downloads the release list: it fails
        val releases = repository.releaseList.observed()
        await { logged("Repository", "updateReleaseList | ").takeIf { it } }
        // The failed download leaves the last update at 0, so the next start tries again.
        assertEquals(0, PreferenceHelper(context).lastReleaseUpdate) // tried again at the next start
        assertTrue(await { releases.value }.isEmpty())

        val trend = repository.trendList_2.observed()
        // Waiting for the status to leave 0 and expecting -1 separates a failure from work still
        // in progress.
        assertEquals(-1, await { repository.trendDataStatus.value?.takeIf { it != 0 } })
        assertTrue(trend.value!!.isEmpty())
    }
}
