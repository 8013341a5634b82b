/*
 * Changes a comic's action state, saves the change through the repository and, when a
 * CalendarHelper is given, mirrors it in the calendar. setAction changes the passed Comic in place
 * before handing it to the repository, so the caller's object shows the new action, actionDate and
 * eventId. The repository is obtained from Repository.getInstance with the application.
 */
package com.jalnerix.mangalife.app.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    val repository: Repository = Repository.getInstance(application)

    /**
     * Starts at 0; nothing in this class reads or changes it.
     */
    var scrollPosition = 0

    /**
     * Any other pair of current and requested action falls through every branch and changes
     * nothing, including a request for the action already set. With a null calendarHelper, only
     * the repository is updated.
     */
    fun setAction(comic: Comic, action: Int, calendarHelper: CalendarHelper? = null) {
        // Handles the transitions 0 -> 1, 2 -> 1, 1 -> 2 and 1 -> 0, keeping calendar and database in sync
        if (comic.action == 0 && action == 1) {
            comic.action = 1
            comic.actionDate = Util.getDateStringOfNow()
            if (calendarHelper != null) {
                // A negative result leaves comic.eventId unchanged.
                var eventId = calendarHelper.addItemToCalendar(comic)
                if (eventId >= 0) {
                    comic.eventId = eventId
                }
            }
            // This path inserts or replaces the row; the other paths call update or undo methods
            // instead.
            repository.insertOrReplaceItemInDb(comic)
            // Only comics whose itemId is below -100000 also get updateSearchedItem: itemId
            // -100001 makes this call, and -5 does not.
            if (comic.itemId < -100000L) {
                repository.updateSearchedItem(comic)
            }
        } else if (comic.action == 2 && action == 1) {
            val now = Util.getDateStringOfNow()
            comic.action = 1
            comic.actionDate = now
            // An eventId of 0 or more marks a comic that already has a calendar event; without
            // one, no calendar call is made.
            if (comic.eventId >= 0 && calendarHelper != null) {
                calendarHelper.updateItem(comic, "")
            }
            repository.undoPurchaseInDb(listOf(comic))
        } else if (comic.action == 1 && action == 2) {
            val now = Util.getDateStringOfNow()
            comic.action = 2
            comic.actionDate = now
            if (comic.eventId >= 0 && calendarHelper != null) {
                // The prefix string is the only difference from the 2 -> 1 path, which passes an
                // empty string.
                calendarHelper.updateItem(comic, "購入済:")
            }
            repository.updateItemsInDb(listOf(comic))
            repository.addKeywords(listOf(comic))
        } else if (comic.action == 1 && action == 0) {
            val now = Util.getDateStringOfNow()
            comic.action = 0
            comic.actionDate = now
            if (comic.eventId >= 0 && calendarHelper != null) {
                // eventId is reset to -1 only when deleteItem returns more than zero, so a failed
                // delete keeps the old id in the saved row.
                if (calendarHelper.deleteItem(comic) > 0) {
                    comic.eventId = -1
                }
            }
            repository.updateItemsInDb(listOf(comic))
        }
    }
}
