/*
 * Toggles whether a comic is selected, stamps the change with the current date and saves the item
 * through the shared repository. When a calendar helper is given, it also adds or removes a
 * matching calendar event.
 */
package com.jalnerix.mangalife.app.ui.comic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util

class ComicViewModel(application: Application) : AndroidViewModel(application) {
    val repository: Repository = Repository.getInstance(application)

    fun selectItem(item: Comic, calendarHelper: CalendarHelper? = null) {
        // Only 0 flips to 1; any other value, including 1, becomes 0.
        item.action = if (item.action == 0) 1 else 0
        item.actionDate = Util.getDateStringOfNow()
        if (calendarHelper != null) {
            if (item.action == 1) {
                // add
                val id = calendarHelper.addItemToCalendar(item)
                // Negative ids are treated as failure, so eventId keeps its old value.
                if (id >= 0) item.eventId = id
            } else if (item.action == 0 && item.eventId >= 0) {
                // remove
                val id = calendarHelper.deleteItem(item)
                // Reset to -1 so a later deselect skips the delete branch.
                if (id > 0) item.eventId = -1
            }
        }
        // Saved whether or not a calendar call succeeded.
        repository.insertOrReplaceItemInDb(item)
    }
}
