/*
 * Runs the daily worker under Robolectric and checks what it posts, through the notification
 * shadow, and what it sends to the test server. Before each run the test records the server's
 * count for each upload type. After the run it waits until those counts rise past the recorded
 * values.
 */
package com.jalnerix.mangalife.app.jobs

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import apiserver.ApiServer
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.worker.AlarmWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The daily worker notifies today's favourites once a day and uploads the lists and the profile. */
@RunWith(RobolectricTestRunner::class)
class AlarmWorkerTest {
    private val app = AppHost.boot()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Upload types in a fixed order. Index 0 is the favourites upload, which the second test
     * expects to stay at its count.
     */
    private val uploads = listOf("upload", "keyword_upload", "upload_profile")

    /** One daily run of the worker, off the main thread as WorkManager runs it. */
    private fun run(): ListenableWorker.Result {
        var result: ListenableWorker.Result? = null
        // doWork is called directly on a new thread and join waits for it, so result is set before
        // it is read. If doWork throws, result stays null and the !! fails.
        thread { result = TestListenableWorkerBuilder<AlarmWorker>(app).build().doWork() }.join()
        return result!!
    }

    /**
     * zip pairs counts and before values by position, so both lists must be in the same order; the
     * drop(1) applied to both keeps them aligned.
     */
    private fun uploaded(types: List<String>, before: List<Int>) =
        AppHost.waitFor { types.map { ApiServer.count(it) }.zip(before).all { it.first > it.second } }

    @Test
    fun favouritesOfTodayNotifiedOnceADayAndUploaded() {
        // With i at 0 and 1, the two comics get 9784000000010 and 9784000000020, both dated
        // Util.getYearMonthDay(). Waiting for the second number below means both are stored before
        // the run.
        listOf("T1", "T2").forEachIndexed { i, t ->
            db { it.insertOrReplaceItemInDb(Comic(i + 1L, t, "作者", "出版社", "レーベル", Util.getYearMonthDay(), "500",
                9784000000010 + i * 10L, 0, 1, "2026/01/01 10:00:00")) }
        }
        AppHost.waitFor { stored(9784000000020) != null }
        val before = uploads.map { ApiServer.count(it) }

        assertEquals(ListenableWorker.Result.success(), run())
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(app.getString(R.string.notification_title) + "2 " + app.getString(R.string.comic_unit_suffix),
            shown.extras.getString("android.title"))
        assertEquals("T1 , T2", shown.extras.getCharSequence("android.text").toString())
        assertTrue(uploaded(uploads, before))

        // Cleared so the empty check after the second run sees only what that run posted.
        manager.cancelAll()
        run() // the same day again: nothing new
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun dayWithoutFavouritesOrPurchasesPostsNoneButStillUploadsTheRestAndIsDone() {
        val before = uploads.map { ApiServer.count(it) }
        assertEquals(ListenableWorker.Result.success(), run())
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertTrue(uploaded(uploads.drop(1), before.drop(1)))
        assertEquals(before[0], ApiServer.count("upload")) // no favourites this month: nothing to send
        // Even with nothing posted, the run stores the day as lastNotification.
        assertEquals(Util.getYearMonthDay(), PreferenceHelper(app).lastNotification)
    }
}
