/*
 * Tests the calendar helper against a real CalendarProvider run under Robolectric. setUp registers
 * the provider and inserts one local calendar, and each test reads its results back through the
 * same ContentResolver. The event helper fetches one event row by id and returns its calendar,
 * title, start and all-day flag, or null once the row is gone.
 */
package com.jalnerix.mangalife.app

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import androidx.test.core.app.ApplicationProvider
import com.android.providers.calendar.CalendarProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarHelperTest {
    private lateinit var resolver: ContentResolver
    private var calendarId = -1L

    @Before
    fun setUp() {
        // Registered before each test, so the inserts have a provider to reach.
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        resolver = ApplicationProvider.getApplicationContext<Application>().contentResolver
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Private")
            put(CalendarContract.Calendars.ACCOUNT_TYPE, "LOCAL")
        }
        // The new calendar's id is parsed from the returned URI. !! fails the test if the insert
        // returns null.
        calendarId = ContentUris.parseId(resolver.insert(CalendarContract.Calendars.CONTENT_URI, values)!!)
    }

    private fun event(id: Long): List<Any>? =
        resolver.query(ContentUris.withAppendedId(Events.CONTENT_URI, id),
            arrayOf(Events.CALENDAR_ID, Events.TITLE, Events.DTSTART, Events.ALL_DAY), null, null, null)!!.use {
            if (it.moveToFirst()) listOf(it.getLong(0), it.getString(1), it.getLong(2), it.getInt(3)) else null
        }

    @Test
    fun listsTheDevicesCalendars() {
        // The calendar id passed here does not affect listing.
        val list = CalendarHelper(resolver, -1).getCalendarList()
        // Exactly one calendar exists, the one setUp inserted.
        assertEquals(listOf(CalendarItem(calendarId, "Private", "LOCAL")), list)
        assertEquals("Private (LOCAL)", list[0].toDisplayString())
    }

    @Test
    fun releaseDayEventIsAddedRenamedAndDeleted() {
        val helper = CalendarHelper(contentResolver = resolver, calendarId = calendarId)
        val comic = Comic(1, "Title 3", "Author", "Publisher", "Label", 240415, "500", 9784000000001)
        comic.eventId = helper.addItemToCalendar(comic)
        // 2024-04-15 00:00 UTC, all day, in the chosen calendar
        assertEquals(listOf(calendarId, "Title 3", 1713139200000L, 1), event(comic.eventId))

        // One updated row is expected.
        assertEquals(1, helper.updateItem(comic, "購入済:"))
        assertEquals("購入済:Title 3", event(comic.eventId)!![1])
        // An empty prefix restores the plain title.
        helper.updateItem(comic, "")
        assertEquals("Title 3", event(comic.eventId)!![1])

        assertEquals(1, helper.deleteItem(comic))
        assertEquals(null, event(comic.eventId))
        // The row is already gone, so a second delete removes 0 rows.
        assertEquals(0, helper.deleteItem(comic))
    }
}
