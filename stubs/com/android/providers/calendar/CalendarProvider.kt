/*
 * Serves only the calendars and events tables from an in-memory SQLite database, so any other
 * calendar URI, such as instances or reminders, throws IllegalArgumentException here, unlike the
 * platform provider.
 */
package com.android.providers.calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract

/**
 * Stand-in for the device's calendar provider (authority com.android.calendar): the tables
 * `calendars` and `events` in an in-memory SQLite database, with the columns the app reads and
 * writes. Not declared in the app's manifest: tests and the start register it with Robolectric
 * (Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)).
 */
class CalendarProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(CalendarContract.AUTHORITY, "calendars", 0)
        addURI(CalendarContract.AUTHORITY, "calendars/#", 1)
        addURI(CalendarContract.AUTHORITY, "events", 2)
        addURI(CalendarContract.AUTHORITY, "events/#", 3)
    }

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT, " +
                "account_type TEXT, name TEXT, calendar_displayName TEXT, calendar_access_level INTEGER, " +
                "ownerAccount TEXT, visible INTEGER DEFAULT 1, sync_events INTEGER DEFAULT 1)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER NOT NULL, " +
                "title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER DEFAULT 0, " +
                "eventTimezone TEXT)")
        return true
    }

    private fun table(uri: Uri) = when (matcher.match(uri)) {
        0, 1 -> "calendars"
        2, 3 -> "events"
        else -> throw IllegalArgumentException("Unknown URI $uri")
    }

    /** For calendars/# and events/# the row id joins the selection. */
    private fun where(uri: Uri, selection: String?, args: Array<out String>?): Pair<String?, Array<String>?> {
        if (matcher.match(uri) % 2 == 0) return Pair(selection, args?.map { it }?.toTypedArray())
        val id = ContentUris.parseId(uri).toString()
        val sel = if (selection.isNullOrEmpty()) "_id = ?" else "_id = ? AND ($selection)"
        return Pair(sel, arrayOf(id) + (args ?: emptyArray()))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val (sel, args) = where(uri, selection, selectionArgs)
        return db.query(table(uri), projection?.map { it }?.toTypedArray(), sel, args, null, null, sortOrder)
    }

    /**
     * No column is required here, while the platform provider rejects an event insert that lacks
     * dtstart or eventTimezone.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val id = db.insert(table(uri), null, values)
        return if (id < 0) null else ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val (sel, args) = where(uri, selection, selectionArgs)
        return db.update(table(uri), values, sel, args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val (sel, args) = where(uri, selection, selectionArgs)
        return db.delete(table(uri), sel, args)
    }

    /**
     * Null for every URI, unlike the platform provider, which gives a MIME type.
     */
    override fun getType(uri: Uri): String? = null
}
