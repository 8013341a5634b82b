/*
 * Runs a daily background job through WorkManager. Each run first queues its own next run for the
 * following day, then does the day's work. The work checks a stored year-month-day in
 * PreferenceHelper. When a day has passed, it may post a notification listing today's selected
 * comics and then uploads favorites, keywords and the user profile through the Repository
 * singleton. The stored day is overwritten after every run that gets that far.
 */
package com.jalnerix.mangalife.app.worker

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util
import java.util.concurrent.TimeUnit
import kotlin.ranges.IntRange
import kotlin.ranges.random

class AlarmWorker (ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    private val TAG = AlarmWorker::class.toString()

    companion object {
        const val WORKER_TAG = "mangalife_alarm"
        const val UNIQUE_NAME = "mangalife_alarm_worker"
    }

    override fun doWork(): Result {
        // The next run is queued before the daily work, so an exception in that work does not stop
        // the schedule. The catch turns any Throwable into Result.failure, which WorkManager does
        // not retry.
        setNextWork()

        return try {
            intervalAction(applicationContext)
            Result.success()
        } catch (e: Throwable) {
            Log.d(TAG, "$e")
            Result.failure()
        }
    }

    private fun setNextWork() {
        // Dividing by 1000 gives the delay in seconds, the unit passed to setInitialDelay below.
        var delay = Util.delayUntilTomorrow() / 1000
        Log.d("Alarm", "delay = $delay [s] (" + delay / 3600.0 + ")")

        // This adds 0 to 30 whole minutes, both ends included. For example, a draw of 17 adds 1020
        // seconds.
        delay += IntRange(0, 30).random() * 60 // [0:30] min

        val next = OneTimeWorkRequestBuilder<AlarmWorker>()
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .addTag(WORKER_TAG)
            .build()

        // This is a plain enqueue, so each run adds one new one-time request.
        WorkManager.getInstance(applicationContext).enqueue(next)
    }

    private fun intervalAction(context: Context) {
        Log.d(TAG, "run alarm task")
        Util.updateTime()
        val pref = PreferenceHelper(context)
        val last = pref.lastNotification

        // The notification and the uploads happen only when Util.dayPassed reports a new day since
        // the stored value.
        if (Util.dayPassed(last)) {
            if (pref.isNotificationEnabled) {
                intervalNotification(context)
            }
            intervalUpload(context)
        }
        // The day is written whether or not a day passed, so the next check compares against this
        // run.
        pref.lastNotification = Util.getYearMonthDay()
    }

    private fun intervalNotification(context: Context) {
        Util.updateTime()
        val repository = Repository.getInstance(context)
        val todayCount = repository.countSelectedItemsOfToday()
        if (todayCount > 0) {
            val comicList: List<Comic> = repository.loadAllSelectedOfTodayAsList()
            var comicTitles = ""
            val size = comicList.size
            // The titles are joined with " , " and there is no trailing separator. For example, A,
            // B and C become "A , B , C".
            for (itr in 0 until size) {
                comicTitles += comicList[itr].title
                if (itr != comicList.size - 1) {
                    comicTitles += " , "
                }
            }
            // The title is the resource text, then the count, a space and the unit suffix.
            val tit =
                context.getString(R.string.notification_title) + todayCount.toString() + " " + context.getString(
                    R.string.comic_unit_suffix
                )
            showNotify(tit, comicTitles)
        }
    }

    private fun showNotify(title: String, msg: String) {
        val context = applicationContext
        val nextIntent = Intent(context, MainActivity::class.java)
        nextIntent.action = "intent_action"
        nextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val reqCode = 2000

        // The fixed request code 2000 makes every run refer to the same PendingIntent slot.
        val pendingIntent = PendingIntent.getActivity(context, reqCode, nextIntent, PendingIntent.FLAG_IMMUTABLE)
        val channelID = context.getString(R.string.default_notification_channel_id)
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

        val notification = NotificationCompat.Builder(context, channelID).apply {
            setContentTitle(title)
            setContentText(msg)
            setSmallIcon(R.drawable.ic_stat_name)
            setLargeIcon(largeIcon)
            setTicker(context.getString(R.string.notification_ticker))
            setAutoCancel(true)
            setDefaults(Notification.DEFAULT_ALL)
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_HIGH
        }.build()

        val manager = NotificationManagerCompat.from(context)
        // The fixed id 0 makes each new notification replace the previous one.
        manager.notify(0, notification)
    }

    /**
     * The uploads run in order. If one throws, the later ones are skipped and doWork returns
     * failure.
     */
    private fun intervalUpload(context: Context) {
        Repository.getInstance(context).uploadFavoriteList()
        Repository.getInstance(context).uploadKeywordList()
        Repository.getInstance(context).uploadUserProfile()
    }
}
