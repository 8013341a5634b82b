package com.jalnerix.mangalife.app

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import java.util.Calendar
import java.util.TimeZone

/**
 * A comic's release day as an all-day event in the calendar calendarId, through the calendar
 * provider. The event id is kept in Comic.eventId by the callers.
 */
class CalendarHelper(private val contentResolver: ContentResolver, private val calendarId: Long) {

    fun getCalendarList(): List<CalendarItem> {
        val list = mutableListOf<CalendarItem>()
        val projection = arrayOf(Calendars._ID, Calendars.CALENDAR_DISPLAY_NAME, Calendars.ACCOUNT_TYPE)
        contentResolver.query(Calendars.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                list.add(CalendarItem(cursor.getLong(0), cursor.getString(1) ?: "", cursor.getString(2) ?: ""))
            }
        }
        return list
    }

    /**
     * Returns the new event id, or -1 when the provider refused the event.
     */
    fun addItemToCalendar(comic: Comic): Long {
        // All-day events start at midnight UTC of the day (date is YYMMDD).
        val start = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(2000 + comic.date / 10000, comic.date / 100 % 100 - 1, comic.date % 100)
        }.timeInMillis
        val values = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, comic.title)
            put(Events.DTSTART, start)
            put(Events.DTEND, start + 24 * 60 * 60 * 1000L)
            put(Events.ALL_DAY, 1)
            put(Events.EVENT_TIMEZONE, "UTC")
        }
        val uri = contentResolver.insert(Events.CONTENT_URI, values) ?: return -1
        return ContentUris.parseId(uri)
    }

    fun updateItem(comic: Comic, prefix: String): Int {
        val values = ContentValues().apply { put(Events.TITLE, prefix + comic.title) }
        return contentResolver.update(ContentUris.withAppendedId(Events.CONTENT_URI, comic.eventId), values, null, null)
    }

    fun deleteItem(comic: Comic): Int {
        return contentResolver.delete(ContentUris.withAppendedId(Events.CONTENT_URI, comic.eventId), null, null)
    }
}
