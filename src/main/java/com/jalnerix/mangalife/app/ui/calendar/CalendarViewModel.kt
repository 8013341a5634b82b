/*
 * Keeps a copy of calendar items and a selected item taken from that copy. updateCalendarItems
 * must run first, because both select methods read only this list.
 */
package com.jalnerix.mangalife.app.ui.calendar

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.jalnerix.mangalife.app.CalendarItem
import com.jalnerix.mangalife.app.Repository

class CalendarViewModel(application: Application) : AndroidViewModel(application) {

    val repository = Repository.getInstance(application)

    val calendarItems = mutableListOf<CalendarItem>()
    var selectedItem: CalendarItem? = null
        private set

    fun updateCalendarItems(list: List<CalendarItem>) {
        calendarItems.clear()
        calendarItems.addAll(list)
    }

    fun selectItemAt(position: Int) {
        // Throws for a position outside the list, for example position 0 after an update with an
        // empty list.
        this.selectedItem = calendarItems[position]
    }

    fun selectItemById(id: Long) {
        // Leaves the selection null when no item has the id.
        this.selectedItem = calendarItems.firstOrNull { it.id == id }
    }
}
